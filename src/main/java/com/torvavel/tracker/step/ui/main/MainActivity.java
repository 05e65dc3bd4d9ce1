/*
 * Builds the five tab pages once in initView, puts them in a NoScrollViewPager through a
 * FragmentPagerAdapter, and keeps the bottom bar in step with the page that is shown. Every tab
 * click and the initial setup go through selectTab, which moves the pager and then sets each tab's
 * image selection and title colour. The TAB_ constants serve both as pager positions and as the
 * order in which fragments are added, so they must stay aligned with the fragments list.
 */
package com.torvavel.tracker.step.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.ui.activity.base.AbstractBaseActivity;
import com.torvavel.tracker.step.ui.main.fragment.StepFragment;
import com.torvavel.tracker.step.ui.main.fragment.WalkAchievementFragment;
import com.torvavel.tracker.step.ui.main.fragment.WalkMeFragemnt;
import com.torvavel.tracker.step.ui.main.fragment.WalkRankingFragment;
import com.torvavel.tracker.step.ui.main.fragment.WalkTrackFragment;
import com.torvavel.tracker.step.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: five tabs (steps, trend, achievements, ranking, me) in a pager that does
 * not swipe; the bottom bar switches the page.
 */
public class MainActivity extends AbstractBaseActivity {
    @BindView(R.id.image_step)
    ImageView mImageStep;
    @BindView(R.id.image_track_bottom)
    ImageView mImageTrackBottom;
    @BindView(R.id.text_track_title)
    TextView mTextTrackTitle;
    @BindView(R.id.image_achieve_bottom)
    ImageView mImageAchieveBottom;
    @BindView(R.id.text_achieve_title)
    TextView mTextAchieveTitle;
    @BindView(R.id.image_rank_bottom)
    ImageView mImageRankBottom;
    @BindView(R.id.text_rank_title)
    TextView mTextRankTitle;
    @BindView(R.id.image_me_bottom)
    ImageView mImageMeBottom;
    @BindView(R.id.text_me_title)
    TextView mTextMeTitle;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;

    /**
     * Each value equals the index of its page in fragments and in the pager.
     */
    public static final int TAB_STEP = 0;
    public static final int TAB_TRACK = 1;
    public static final int TAB_ACHIEVE = 2;
    public static final int TAB_RANK = 3;
    public static final int TAB_ME = 4;

    /**
     * The adapter reads pages from this list rather than building them in getItem.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Added in TAB_ order, so pager position i shows fragments.get(i).
        fragments.add(new StepFragment());
        fragments.add(new WalkTrackFragment());
        fragments.add(new WalkAchievementFragment());
        fragments.add(new WalkRankingFragment());
        fragments.add(new WalkMeFragemnt());
        // All pages stay alive, so each keeps receiving step events while another is shown.
        mViewpager.setOffscreenPageLimit(fragments.size() - 1);
        // FragmentPagerAdapter calls getItem only when a page's fragment is not already held by
        // the fragment manager; getCount fixes the pager at five pages.
        mViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Called last, after the adapter is set, so setCurrentItem has pages to move to and the
        // bar starts with the step tab marked.
        selectTab(TAB_STEP);
    }

    @OnClick({R.id.image_step, R.id.linear_track, R.id.linear_achieve, R.id.linear_rank, R.id.linear_me})
    public void onViewClicked(View view) {
        // Only the five ids bound by @OnClick reach this switch, so there is no default case.
        switch (view.getId()) {
            case R.id.image_step:
                selectTab(TAB_STEP);
                break;
            case R.id.linear_track:
                selectTab(TAB_TRACK);
                break;
            case R.id.linear_achieve:
                selectTab(TAB_ACHIEVE);
                break;
            case R.id.linear_rank:
                selectTab(TAB_RANK);
                break;
            case R.id.linear_me:
                selectTab(TAB_ME);
                break;
        }
    }

    /**
     * Shows the page and marks its tab in the bottom bar.
     */
    private void selectTab(int index) {
        // false turns off the scroll animation, so the page switches at once.
        mViewpager.setCurrentItem(index, false);
        // The step tab has no title view here, so only its image's selected state is set.
        mImageStep.setSelected(index == TAB_STEP);
        markTab(mImageTrackBottom, mTextTrackTitle, index == TAB_TRACK);
        markTab(mImageAchieveBottom, mTextAchieveTitle, index == TAB_ACHIEVE);
        markTab(mImageRankBottom, mTextRankTitle, index == TAB_RANK);
        markTab(mImageMeBottom, mTextMeTitle, index == TAB_ME);
    }

    /**
     * Selected tabs colour their title with text_bg and the others with track_time_noselect.
     */
    private void markTab(ImageView image, TextView title, boolean selected) {
        image.setSelected(selected);
        title.setTextColor(ContextCompat.getColor(this, selected ? R.color.text_bg : R.color.track_time_noselect));
    }
}
