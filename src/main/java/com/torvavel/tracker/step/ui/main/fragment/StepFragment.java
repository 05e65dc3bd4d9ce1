/*
 * Drives the daily step screen: loadData reads the stored step goal, the user's walking level, the
 * current achievement and today's stored step entry, pushes them into the views that ButterKnife
 * binds in onCreateView, and starts the star and ripple animations. Later changes arrive as bus
 * events on the main thread: step events refresh the counters and reload from storage when the day
 * has changed, goal events re-scale the ring, and achievement events open a dialog that a Handler
 * closes after three seconds. The fields nextLevel, currentLevel, nextAchievement, lastStep and
 * currentDate carry state between these calls, so loadData has to run before any event is handled.
 * Nested static loggers, each with its own on/off switch, and a set of file and number argument
 * checks are declared alongside.
 */
package com.torvavel.tracker.step.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cg.baselibrary.utils.DensityUtil;
import com.cg.baselibrary.utils.LogUtil;
import com.config.store.AchievementManager;
import com.config.store.AchievementState;
import com.config.store.AchievementStore;
import com.config.store.Analytics;
import com.config.store.ImageLoader;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.torvavel.tracker.step.MyApp;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;
import com.torvavel.tracker.step.constant.entity.UserWalkLevelEntity;
import com.torvavel.tracker.step.constant.event.AchieveDailogEvent;
import com.torvavel.tracker.step.constant.event.StepGoalSGEvent;
import com.torvavel.tracker.step.constant.event.StepSEEvent;
import com.torvavel.tracker.step.core.step.StepCalculator;
import com.torvavel.tracker.step.core.step.entity.TodayWalkStepEntity;
import com.torvavel.tracker.step.dailog.AchievementDialog;
import com.torvavel.tracker.step.ui.activity.AchievementGoActivity;
import com.torvavel.tracker.step.ui.activity.WalkStepActivity;
import com.torvavel.tracker.step.ui.activity.base.BaseFragment;
import com.torvavel.tracker.step.util.DateUtil;
import com.torvavel.tracker.step.view.DonutProgress;
import com.torvavel.tracker.step.view.RippleBackground;
import com.hwangjr.rxbus.thread.EventThread;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

public class StepFragment extends BaseFragment {

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it and the bound
     * view fields are set back to null, which is why the delayed and listener callbacks below test
     * those fields before touching them.
     */
    Unbinder unbinder;

    /**
     * Main level badge; loadData and updateUserLevel load the current level's image into it
     * through ImageLoader.
     */
    @BindView(R.id.image_user_level_main)
    ImageView mImageUserLevelMain;

    /**
     * Bar toward nextAchievement: refreshAchievement sets its max to the achievement's target, and
     * its progress is StepCalculator.toAchievementProgress of the AchievementManager count.
     */
    @BindView(R.id.progress_bar_achieve)
    ProgressBar mProgressBarAchieve;

    /**
     * Image of the achievement the bar tracks; loaded again each time the bar's progress is set.
     */
    @BindView(R.id.image_user_level_achieve)
    ImageView mImageUserLevelAchieve;

    @BindView(R.id.text_achievement_title)
    TextView mTextAchievementTitle;

    /**
     * Ring whose max is the daily step goal, set in loadData and on goal events, and whose
     * progress is today's step count measured against that max.
     */
    @BindView(R.id.donutprogress_step)
    DonutProgress mDonutprogressStep;

    @BindView(R.id.text_step_kcal)
    TextView mTextStepKcal;

    @BindView(R.id.text_step_km)
    TextView mTextStepKm;

    @BindView(R.id.text_today_goal)
    TextView mTextTodayGoal;

    /**
     * Star that startStarAnimation pulses without end; onDestroy clears its animation.
     */
    @BindView(R.id.image_star)
    ImageView mImageStar;

    /**
     * Step area that adjustStepLayout may stretch to the screen height minus a fixed margin.
     */
    @BindView(R.id.rel_step)
    RelativeLayout linearStep;
    /**
     * Bottom strip whose params are cast to RelativeLayout.LayoutParams in adjustStepLayout, so
     * its parent has to be a RelativeLayout for that cast to hold.
     */
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.text_today_step)
    TextView mTextTodayStep;
    @BindView(R.id.text_step_time)
    TextView mTextStepTime;
    @BindView(R.id.rel_achievement)
    RelativeLayout mRelAchievement;

    /**
     * Ripple started one second after loadData and stopped in onDestroy.
     */
    @BindView(R.id.ripplebackground)
    RippleBackground ripplebackground;

    /**
     * The two halves of the star pulse; each one's end listener starts the other, and both are
     * kept as fields so onDestroy can cancel them.
     */
    private ScaleAnimation shrinkAnimation;
    private ScaleAnimation growAnimation;

    /**
     * Level whose threshold the user is working toward; loadData leaves it unset when the stored
     * level is 8, which turns off the promotion check in updateStepDisplay.
     */
    private UserWalkLevelEntity nextLevel;
    /**
     * Level the user holds now; the code only uses it to pick the badge image.
     */
    private UserWalkLevelEntity currentLevel;
    /**
     * Achievement shown in the bar; reloaded by refreshAchievement and handed to the dialog for
     * type 1 events.
     */
    private AchievementWalkEntity nextAchievement;

    /**
     * Last count drawn by updateStepDisplay; starting at -1 makes the first call draw even when
     * today's count is 0, and the day rollover resets it to -1 to force a redraw.
     */
    private int lastStep = -1;

    /**
     * Day on display, taken from DateUtil.getToday in loadData and compared with the current day
     * on every step event; it is null until loadData runs.
     */
    private String currentDate;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; it carries the delayed ripple start and dialog dismissals, and onDestroy
     * empties it.
     */
    private Handler handler = new Handler();

    /**
     * At most one achievement dialog is kept: each achievement event dismisses this one before
     * replacing it, and the delayed runnables clear it.
     */
    private AchievementDialog achievementDialog;

    @Override
    public void adjustStepLayout(View view) {
        // Read once, outside the listener, so every layout pass compares against the same screen
        // height.
        final int screenHeight = MyApp.getScreenHeight();
        if (linearStep != null) {
            // The listener is never removed, so the test below runs on every layout pass; once the
            // area's measured height matches the new fixed height, the strict less-than test no
            // longer passes and the params are left alone.
            linearStep.getViewTreeObserver()
                    .addOnGlobalLayoutListener(() -> {
                        try {
                            // Tested again inside the callback because a layout pass can fire
                            // after the view has been unbound.
                            if (linearStep != null) {
                                int stepHeight = linearStep.getMeasuredHeight();
                                // Example: on a 1920 px tall screen where DensityUtil.dp2px(65.0F)
                                // returns 195, the threshold is 1725, so a 1500 px step area is
                                // given full screen width and 1725 px height, while an 1800 px one
                                // is left as it is.
                                if (stepHeight < screenHeight
                                        - DensityUtil.dp2px(65.0F)) {
                                    final ViewGroup.LayoutParams layoutParam = linearStep.getLayoutParams();
                                    layoutParam.width = MyApp.getScreenWidth();
                                    layoutParam.height = MyApp.getScreenHeight()
                                            - DensityUtil.dp2px(65.0F);
                                    linearStep.setLayoutParams(layoutParam);
                                    // Pins the bottom strip to its parent's bottom edge so it
                                    // follows the lower edge of the taller area.
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearBottom.getLayoutParams();
                                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                    linearBottom.setLayoutParams(layoutParams);
                                }
                                LogUtil.d("moveYDistance", stepHeight + "--" + screenHeight);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        }
    }

    private void startStarAnimation() {
        // Shrinks from full size to half in both axes, with the pivot at 0.5 of the view's own
        // width and height, its centre.
        shrinkAnimation = new ScaleAnimation(
                1f,
                0.5f,
                1f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // The mirror scale, half size back to full, around the same centre, so the star returns to
        // where the shrink began.
        growAnimation = new ScaleAnimation(
                0.5f,
                1f,
                0.5f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // Each half lasts two seconds, so one full pulse takes four.
        shrinkAnimation.setDuration(2000);
        growAnimation.setDuration(2000);
        shrinkAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the shrink ends the grow starts; the null checks end the chain once the
                // view is unbound or the animations are gone.
                if (mImageStar != null &&
                        growAnimation != null) {
                    mImageStar.startAnimation(growAnimation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        growAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closes the loop: the end of the grow starts the shrink again, so the pulse
                // repeats until onDestroy clears and cancels it.
                if (mImageStar != null && shrinkAnimation != null) {
                    mImageStar.startAnimation(shrinkAnimation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Only the first half is started here; the two listeners keep the cycle going from then
        // on.
        if (mImageStar != null) {
            mImageStar.startAnimation(shrinkAnimation);
        }
    }


    private void updateUserLevel(int stepCount) {
        // Reached only from updateStepDisplay after the count has passed nextLevel's threshold, so
        // nextLevel is non-null here.
        Long nextLevelId = nextLevel.getId();
        // Level 8 is the top: reaching it stores level 8 once, and the check on the stored level
        // stops the analytics event and badge load from repeating on later calls; nextLevel keeps
        // pointing at level 8.
        if (nextLevelId == 8) {
            if (AchievementState.getUserLevel() != 8) {
                Analytics.logEvent("page_walking_level_user", nextLevel.getTitle());
                AchievementState.setUserLevel(nextLevel.getId());
                currentLevel = AchievementStore.getWalkLevel(AchievementState
                        .getUserLevel());
                if (currentLevel != null) {
                    ImageLoader.getInstance()
                            .load(getActivity(), currentLevel.getImageUserLevel(), mImageUserLevelMain);
                }
            }
        } else {
            // Below the top, level ids are walked upward from the next level as consecutive
            // integers up to 8 to find the first whose threshold is still above the count; the
            // user is placed one below it. Example: next level 3 at 5000, level 4 at 10000, level
            // 5 at 20000 and a count of 12000 passes 3 and 4, stops at 5, stores level 4 and makes
            // level 5 the next target. If every level up to 8 is at or below the count, the loop
            // ends without storing anything.
            for (int i = new Long(nextLevelId).intValue(); i <= 8; i++) {
                UserWalkLevelEntity userWalkLevelEntity = AchievementStore.getWalkLevel(i);
                if (stepCount < userWalkLevelEntity.getNumValue()) {
                    Analytics.logEvent("page_walking_level_user", userWalkLevelEntity.getTitle());
                    AchievementState.setUserLevel(userWalkLevelEntity.getId() - 1);
                    nextLevel = null;
                    nextLevel = userWalkLevelEntity;
                    // Read back from the stored level, so the badge shows what was just saved.
                    currentLevel = AchievementStore.getWalkLevel(AchievementState.getUserLevel());
                    if (currentLevel != null) {
                        ImageLoader.getInstance()
                                .load(getActivity(), currentLevel.getImageUserLevel(), mImageUserLevelMain);
                    }
                    break;
                }
            }
        }
    }

    private void updateStepDisplay(int step) {
        // The step-derived views are redrawn only when the count changed; a repeated event with
        // the same count goes straight to the walk-time line.
        if (lastStep != step) {
            // Calories and distance text are both computed from the raw step count by
            // StepCalculator.
            mTextStepKcal.setText(StepCalculator.getCaloriesText(step));
            mTextStepKm.setText(StepCalculator.getDistanceText(step));
            mDonutprogressStep.setProgress(step);
            // Appending an empty string turns the int into its decimal text for the TextView.
            mTextTodayStep.setText(step + "");
            AchievementManager achievementManager = AchievementManager.getInstance();

            // Level and achievement progress use the count AchievementManager holds, not the step
            // argument, so they can differ from the number on screen.
            int displayStep = achievementManager.getStepCount();
            // Strictly greater: a count equal to the threshold does not promote. With a threshold
            // of 10000, a count of 10000 leaves the level as it is and 10001 calls
            // updateUserLevel.
            if (nextLevel != null && displayStep > nextLevel
                    .getNumValue()) {
                updateUserLevel(displayStep);
            }
            // The bar moves only while the converted count has not passed the target; with a
            // target of 50 and a converted value of 51 nothing here changes, and the bar stays put
            // until refreshAchievement loads another achievement.
            if (nextAchievement != null && nextAchievement.getNumValue() >= StepCalculator
                    .toAchievementProgress(displayStep)) {
                mProgressBarAchieve.setProgress(StepCalculator.toAchievementProgress(displayStep));
                ImageLoader.getInstance().load(getActivity(),
                        nextAchievement.getImageAchieveImage(),
                        mImageUserLevelAchieve);
            }
            // Stored after drawing, so the next call with the same count skips the redraw.
            lastStep = step;
        }
        // Walk time is refreshed on every call, even when the step count is unchanged, so each
        // event updates the time text.
        long time = AchievementState.getWalkTime();
        mTextStepTime.setText(DateUtil.formatDuration(time));
    }

    private void refreshAchievement() {
        // Looks up the achievement whose id is stored as current; if the lookup returns null, the
        // bar and its image keep whatever they showed before.
        nextAchievement = AchievementStore.getAchievement(AchievementState
                .getCurrentAchievementId());
        if (nextAchievement != null) {
            // The target is narrowed to int because ProgressBar.setMax takes an int.
            int achieveNum = new Long(nextAchievement.getNumValue()).intValue();
            mProgressBarAchieve.setMax(achieveNum);
            // Same conversion as in updateStepDisplay, so the initial fill agrees with later
            // updates.
            mProgressBarAchieve.setProgress(StepCalculator
                    .toAchievementProgress(AchievementManager
                            .getInstance().getStepCount()));
            ImageLoader.getInstance().load(getActivity(), nextAchievement
                    .getImageAchieveImage(), mImageUserLevelAchieve);
        }
    }

    @Override
    public void loadData(Context context) {
        // Records the day on display; subscribeEvent(StepSEEvent) compares against it to spot a
        // new day.
        currentDate = DateUtil.getToday();
        int goalStep = AchievementState.getStepGoal();
        // The ring's max is the goal, so today's count is drawn against it; a goal change later
        // arrives through subscribeEvent(StepGoalSGEvent).
        mDonutprogressStep.setMax(goalStep);
        // The step_goal resource is used as a format string with the goal as its only argument.
        mTextTodayGoal.setText(String.format(getString(R.string.step_goal), goalStep));
        // Below level 8 the next target is the stored level plus one; at level 8 nextLevel is left
        // as it was, which on a fresh fragment is null, so no promotion is attempted.
        if (AchievementState.getUserLevel() < 8) {
            nextLevel = AchievementStore.getWalkLevel(AchievementState
                    .getUserLevel() + 1);
        }
        currentLevel = AchievementStore.getWalkLevel(AchievementState
                .getUserLevel());
        if (currentLevel != null) {
            ImageLoader.getInstance().load(getActivity(), currentLevel
                    .getImageUserLevel(), mImageUserLevelMain);
        }
        // With no stored entry for today the display starts from 0 steps.
        TodayWalkStepEntity todayWalkStepEntity = AchievementStore.getTodayWalkStep(DateUtil.getToday());
        int todayStep = 0;
        if (todayWalkStepEntity != null) {
            todayStep = todayWalkStepEntity.getStep();
        }
        // Has to run before updateStepDisplay, which reads nextAchievement; the level fields above
        // are likewise set first for the same reason.
        refreshAchievement();
        updateStepDisplay(todayStep);
        AchievementState.markStepPageOpened();

        // Started after the first draw; the pulse runs until onDestroy.
        startStarAnimation();
        // The ripple starts one second after loading; the runnable tests the view because it may
        // run after the view is unbound, and onDestroy removes it if it is still pending.
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ripplebackground != null)
                        ripplebackground.startAnimation();
                }
            }, 1000);
        }
        verifyEmptyText();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the view; binding it here fills every @BindView field that the
        // other methods use.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; listeners and posted runnables that can still fire afterwards
        // test the fields for null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending runnable and message on this handler, including
            // the ripple start and any dialog dismissal.
            handler.removeCallbacksAndMessages(null);
        }
        if (ripplebackground != null) {
            // Stopped and cleared here as well, because the star's listeners would otherwise keep
            // restarting the pulse.
            ripplebackground.stopAnimation();
        }
        if (mImageStar != null) {
            mImageStar.clearAnimation();
        }
        if (shrinkAnimation != null) {
            shrinkAnimation.cancel();
        }
        if (growAnimation != null) {
            growAnimation.cancel();
        }
        // Closed here so the dialog does not stay up after the fragment is destroyed; the field is
        // then cleared.
        if (achievementDialog != null && achievementDialog.isShowing()) {
            achievementDialog.dismiss();
        }
        achievementDialog = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_step_1;
    }

    @OnClick({R.id.rel_achievement, R.id.rel_achievement_level})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; both ids are wired by the @OnClick annotation, the
        // level tile opening WalkStepActivity and the achievement tile opening
        // AchievementGoActivity, each after an analytics event.
        switch (view.getId()) {
            case R.id.rel_achievement_level:
                Analytics.logEvent("steps_level_click");
                Intent intent = new Intent(getActivity(), WalkStepActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_achievement:
                Analytics.logEvent("steps_next_achievement_click");
                Intent goachiIntent = new Intent(getActivity(), AchievementGoActivity.class);
                getActivity().startActivity(goachiIntent);
                break;
            default:

                break;
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void subscribeEvent(StepSEEvent event) {
        // Events with a null payload are ignored.
        if (event != null) {
            // New day: the event's own count is dropped and today's stored entry is reloaded, with
            // lastStep reset so it redraws even if the number is unchanged. If no entry exists yet
            // for the new day, nothing is drawn until the next event. currentDate has to be set by
            // loadData before this runs.
            if (!currentDate.equals(DateUtil.getToday()) &&
                    !TextUtils.isEmpty(currentDate)) {
                currentDate = DateUtil.getToday();
                TodayWalkStepEntity todayWalkStepEntity = AchievementStore.getTodayWalkStep(DateUtil.getToday());
                lastStep = -1;
                if (todayWalkStepEntity != null) {
                    updateStepDisplay(todayWalkStepEntity.getStep());
                }
            } else {
                // Same day: the event's count goes straight to the display.
                updateStepDisplay(event.getStep());
            }
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void subscribeEvent(AchieveDailogEvent event) {
        if (event != null) {
            // Type 1 shows the achievement the bar is tracking; types 2 and 3 look up their own
            // stored ids; any other type does nothing.
            if (event.getType() == 1) {
                if (nextAchievement != null) {
                    // A dialog already on screen is dismissed first, so only one is ever shown.
                    if (achievementDialog != null && achievementDialog
                            .isShowing()) {
                        achievementDialog.dismiss();
                    }
                    achievementDialog = null;
                    achievementDialog = new AchievementDialog(getActivity(), nextAchievement);
                    achievementDialog.show();
                    if (handler != null) {
                        // After three seconds the dialog is closed and, if the view is still
                        // bound, the bar reloads whichever achievement is then stored as current.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (achievementDialog != null && achievementDialog
                                        .isShowing()) {
                                    achievementDialog.dismiss();
                                }
                                achievementDialog = null;
                                if (mProgressBarAchieve != null) {
                                    refreshAchievement();
                                }
                            }
                        }, 3000);
                    }
                }
            } else if (event.getType() == 2) {
                // Type 2 reads its achievement from the id stored under getTypeTwoAchievementId; a
                // null lookup shows no dialog.
                AchievementWalkEntity achievementWalkEntity = AchievementStore
                        .getAchievement(AchievementState
                                .getTypeTwoAchievementId());
                if (achievementWalkEntity != null) {
                    if (achievementDialog != null && achievementDialog
                            .isShowing()) {
                        achievementDialog.dismiss();
                    }
                    achievementDialog = null;
                    achievementDialog = new AchievementDialog(getActivity(), achievementWalkEntity);
                    achievementDialog.show();
                    if (handler != null) {
                        // Unlike type 1, this dismissal leaves the bar untouched.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (achievementDialog != null && achievementDialog
                                        .isShowing()) {
                                    achievementDialog.dismiss();
                                }
                                achievementDialog = null;
                            }
                        }, 3000);
                    }
                }
            } else if (event.getType() == 3) {
                // Same flow as type 2, but for the id from getTypeThreeAchievementId.
                AchievementWalkEntity achievementWalkEntity = AchievementStore
                        .getAchievement(AchievementState
                                .getTypeThreeAchievementId());
                if (achievementWalkEntity != null) {
                    if (achievementDialog != null && achievementDialog
                            .isShowing()) {
                        achievementDialog.dismiss();
                    }
                    achievementDialog = null;
                    achievementDialog = new AchievementDialog(getActivity(), achievementWalkEntity);
                    achievementDialog.show();
                    if (handler != null) {
                        // Closes only the dialog; the bar is not reloaded for type 3.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (achievementDialog != null && achievementDialog
                                        .isShowing()) {
                                    achievementDialog.dismiss();
                                }
                                achievementDialog = null;
                            }
                        }, 3000);
                    }

                }
            }
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void subscribeEvent(StepGoalSGEvent event) {
        if (event != null) {
            // The goal is read again from storage rather than from the event, so the event only
            // acts as a signal; the ring's max and the goal text change while its current progress
            // is kept.
            int goalStep = AchievementState.getStepGoal();
            mDonutprogressStep.setMax(goalStep);
            mTextTodayGoal.setText(String.format(getString(R.string.step_goal), goalStep));
        }
    }

    @Override
    public void trackPageView() {
        // Logs a page-view event each time the base class reports this page as viewed.
        Analytics.logEvent("page_steps_pv");
    }

    private void verifyEmptyText() {
        boolean isEmpty = TextUtils.isEmpty("");
    }

    /** Logger that prints only while enabled; also pretty-prints JSON and XML. */
    public final static class StepLog {

        /**
         * Starts false, so every method of this logger does nothing until setEnabled(true); the
         * flag belongs to this class alone, and enabling it leaves the sibling loggers silent.
         */
        private static boolean enabled;
        private static final int logLevel = Log.INFO;
        /**
         * Fixed literal used by the overloads that take no tag; the sibling loggers use StepLog's
         * simple class name instead, so their default lines carry a different tag from this one.
         */
        private static final String tag = "StepFragment$a";

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            StepLog.enabled = enabled;
        }

        private static boolean isBlank(String text) {
            // Only null and zero length count as blank; a string of spaces is not blank and goes
            // on to parsing.
            return (text == null || text.length() == 0);
        }

        private static void printLine(int logLvl, String tag, String msg) {

            // A null message prints nothing; formatArgs and formatThrowable always return a
            // string, so this guards only direct calls.
            if (msg == null) {
                return;
            }

            // Maps an android.util.Log priority to the matching Log call; ASSERT goes to Log.wtf.
            switch (logLvl) {
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                // Any value that is not one of the six priorities is printed at debug level.
                default:
                    Log.d(tag, msg);
                    break;
            }

        }

        private static String formatArgs(String msg, Object... args) {

            String str = null;
            try {
                if (msg != null) {
                    // A null varargs array, as with an explicit (Object[]) null, gives "params is
                    // null"; a single null argument arrives as a one-element array and is
                    // formatted as "null".
                    if (args == null) {
                        str = "params is null";
                    } else if (args.length != 0) {
                        // Formatting happens only when arguments were passed; ("%d steps", 12)
                        // gives "12 steps".
                        str = String.format(msg, args);
                    } else {
                        // With no arguments the message is used as is, so a literal such as "100%"
                        // prints without being read as a pattern.
                        str = msg;
                    }
                } else {
                    str = "message is null";
                }

            } catch (Exception e) {
                // A bad pattern never throws to the caller: ("%d", "x") logs the text of an
                // IllegalFormatConversionException instead.
                str = e.toString();
            }

            return str;

        }

        private static String formatThrowable(Throwable throwable, String msg, Object... args) {

            String str = null;
            try {

                // With a throwable and a message the result is the formatted message, " : ", then
                // the throwable's text; with only a throwable, its text alone.
                if (throwable != null) {
                    if (msg != null) {
                        str = formatArgs(msg, args) + " : " + throwable.toString();
                    } else {
                        str = throwable.toString();
                    }

                } else {
                    // Without a throwable this is plain message formatting.
                    str = formatArgs(msg, args);
                }
            } catch (Exception e) {
                str = e.toString();
            }

            return str;

        }

        public static void debug(String msg, Object... args) {
            // Overloads without a tag forward with this class's tag; the target re-checks the
            // enabled flag.
            debug(tag, msg, args);
        }

        public static void error(Throwable throwable) {
            // Resolves to the four-argument error with a null message, so only
            // throwable.toString() is printed.
            error(tag, throwable, null);
        }

        public static void error(String msg, Object... args) {
            // The cast selects the Throwable overload, which adds the class tag; with no throwable
            // the output is just the formatted message.
            error((Throwable) null, msg, args);
        }

        public static void error(Throwable throwable, String msg, Object... args) {
            error(tag, throwable, msg, args);
        }

        public static void warn(String msg, Object... args) {
            warn(tag, msg, args);
        }

        public static void info(String msg, Object... args) {
            info(tag, msg, args);
        }

        public static void verbose(String msg, Object... args) {
            verbose(tag, msg, args);
        }

        public static void wtf(String msg, Object... args) {
            wtf(tag, msg, args);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        public static void debug(String tag, String msg, Object... args) {

            // Returning before formatting means a disabled logger does no string work at all.
            if (!enabled) {
                return;
            }

            printLine(Log.DEBUG, tag, formatArgs(msg, args));

        }

        public static void error(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatArgs(msg, args));
        }

        public static void error(String tag, Throwable throwable) {

            if (!enabled) {
                return;
            }

            // Called with a null message, so formatThrowable prints only the throwable's text, or
            // "message is null" when the throwable is null too.
            printLine(Log.ERROR, tag, formatThrowable(throwable, null));

        }

        public static void error(String tag, Throwable throwable, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, msg, args));

        }

        public static void warn(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.WARN, tag, formatArgs(msg, args));
        }

        public static void info(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.INFO, tag, formatArgs(msg, args));
        }

        public static void verbose(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.VERBOSE, tag, formatArgs(msg, args));
        }

        public static void wtf(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ASSERT, tag, formatArgs(msg, args));

        }

        public static void json(String tag, String jsonString) {

            if (!enabled) {
                return;
            }

            // Blank input is reported at error level instead of being parsed.
            if (isBlank(jsonString)) {
                printLine(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String message = null;
            try {
                // Only the first character picks the parser: "{" for an object, pretty-printed
                // with four-space indentation.
                if (jsonString.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    message = jsonObject.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }
                // "[" selects an array, printed with the same four-space indentation.
                if (jsonString.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    message = jsonArray.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }

                // Any other first character, including leading whitespace as in " {}", logs this
                // notice at debug level instead of the content.
                printLine(Log.DEBUG, tag, "json content format error");
            } catch (Exception ex) {
                // On a parse error the line is the exception's cause if it has one, otherwise the
                // exception, followed by the raw input on a new line.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + jsonString);
            }
        }

        public static void xml(String tag, String xml) {

            if (!enabled) {
                return;
            }

            if (isBlank(xml)) {
                printLine(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            String message = null;

            try {
                // Input is read from memory and output written to a StringWriter, so nothing
                // touches the file system.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // Set on the factory before newTransformer so the transformer is created with
                    // them; if the first call throws, the second is skipped and formatting carries
                    // on.
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the factory does not support these attributes
                }
                // newTransformer() without a stylesheet copies the document as is, changing only
                // the output properties set below.
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // The Apache-namespaced key asks for two spaces per nesting level.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Adds a line break after the first ">" only; when the transformer writes an XML
                // declaration, that puts the root element on its own line.
                message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLine(Log.DEBUG, tag, message);
            } catch (Exception ex) {
                // Same failure format as json: the cause or exception, then the raw XML.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /** Logger that prints only while enabled; also pretty-prints JSON and XML. */
    public final static class DebugLog {

        /**
         * Separate switch for this logger, false until setEnabled(true); switching StepLog on does
         * not affect it.
         */
        private static boolean enabled;
        private static final int logLevel = Log.INFO;
        /**
         * getSimpleName of the nested class gives "StepLog", so this logger's default lines appear
         * under that tag, not under StepLog's own literal.
         */
        private static final String tag = StepLog.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            DebugLog.enabled = enabled;
        }

        private static boolean isBlank(String text) {
            // Used only by json and xml; message formatting handles null on its own.
            return (text == null || text.length() == 0);
        }

        private static void printLine(int logLvl, String tag, String msg) {

            // Nothing is printed for a null message; every formatter here returns a non-null
            // string.
            if (msg == null) {
                return;
            }

            // Each android.util.Log priority picks its own Log method, which sets the level shown
            // in logcat.
            switch (logLvl) {
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                // Values outside the known priorities fall back to debug output.
                default:
                    Log.d(tag, msg);
                    break;
            }

        }

        private static String formatArgs(String msg, Object... args) {

            String str = null;
            try {
                if (msg != null) {
                    // Only a null array trips this, which happens with an explicit (Object[]) null
                    // argument.
                    if (args == null) {
                        str = "params is null";
                    } else if (args.length != 0) {
                        // With arguments present the message is a java.util.Formatter pattern;
                        // ("%s km", "3.2") gives "3.2 km".
                        str = String.format(msg, args);
                    } else {
                        // An empty argument list skips formatting, so '%' signs in the message are
                        // printed literally.
                        str = msg;
                    }
                } else {
                    str = "message is null";
                }

            } catch (Exception e) {
                // Exceptions from String.format become the logged text rather than escaping to the
                // caller.
                str = e.toString();
            }

            return str;

        }

        private static String formatThrowable(Throwable throwable, String msg, Object... args) {

            String str = null;
            try {

                // Example: a throwable new IOException("disk") with ("save %s", "log") gives "save
                // log : java.io.IOException: disk".
                if (throwable != null) {
                    if (msg != null) {
                        str = formatArgs(msg, args) + " : " + throwable.toString();
                    } else {
                        str = throwable.toString();
                    }

                } else {
                    // No throwable: the result equals formatArgs(msg, args).
                    str = formatArgs(msg, args);
                }
            } catch (Exception e) {
                str = e.toString();
            }

            return str;

        }

        public static void debug(String msg, Object... args) {
            debug(tag, msg, args);
        }

        public static void error(Throwable throwable) {
            // Selects the four-argument error with a null message, so only the throwable's text is
            // printed.
            error(tag, throwable, null);
        }

        public static void error(String msg, Object... args) {
            // The cast picks the Throwable overload; with a null throwable the line is just the
            // formatted message.
            error((Throwable) null, msg, args);
        }

        public static void error(Throwable throwable, String msg, Object... args) {
            error(tag, throwable, msg, args);
        }

        public static void warn(String msg, Object... args) {
            warn(tag, msg, args);
        }

        public static void info(String msg, Object... args) {
            info(tag, msg, args);
        }

        public static void verbose(String msg, Object... args) {
            verbose(tag, msg, args);
        }

        public static void wtf(String msg, Object... args) {
            wtf(tag, msg, args);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        public static void debug(String tag, String msg, Object... args) {

            // Silenced calls return before any formatting work.
            if (!enabled) {
                return;
            }

            printLine(Log.DEBUG, tag, formatArgs(msg, args));

        }

        public static void error(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatArgs(msg, args));
        }

        public static void error(String tag, Throwable throwable) {

            if (!enabled) {
                return;
            }

            // The message is null, so the result is the throwable's text alone, or "message is
            // null" if the throwable is null as well.
            printLine(Log.ERROR, tag, formatThrowable(throwable, null));

        }

        public static void error(String tag, Throwable throwable, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, msg, args));

        }

        public static void warn(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.WARN, tag, formatArgs(msg, args));
        }

        public static void info(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.INFO, tag, formatArgs(msg, args));
        }

        public static void verbose(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.VERBOSE, tag, formatArgs(msg, args));
        }

        public static void wtf(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ASSERT, tag, formatArgs(msg, args));

        }

        public static void json(String tag, String jsonString) {

            if (!enabled) {
                return;
            }

            // Null or empty JSON logs an error notice and stops.
            if (isBlank(jsonString)) {
                printLine(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String message = null;
            try {
                // An opening brace means a JSONObject; toString(4) indents each level by four
                // spaces.
                if (jsonString.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    message = jsonObject.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }
                // An opening bracket means a JSONArray, printed the same way.
                if (jsonString.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    message = jsonArray.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }

                // Input starting with anything else is not parsed; only this notice is logged, at
                // debug level.
                printLine(Log.DEBUG, tag, "json content format error");
            } catch (Exception ex) {
                // The cause is preferred when present, so a wrapped parse error shows its
                // underlying reason, followed by the raw text.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + jsonString);
            }
        }

        public static void xml(String tag, String xml) {

            if (!enabled) {
                return;
            }

            if (isBlank(xml)) {
                printLine(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            String message = null;

            try {
                // The whole document is held in memory: read from a StringReader, written to a
                // StringWriter.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // Applied before newTransformer so they affect the transformer created next; a
                    // factory that rejects them still formats.
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the factory does not support these attributes
                }
                // An identity transformer: no stylesheet, so the content passes through unchanged
                // apart from layout.
                Transformer transformer = transformerFactory.newTransformer();
                // Requests indented output; the next property sets two spaces per level.
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Only the first ">" gets a line break after it, normally the end of the XML
                // declaration.
                message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLine(Log.DEBUG, tag, message);
            } catch (Exception ex) {
                // Failures log the cause or exception, then the unformatted XML.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /** Logger that prints only while enabled; also pretty-prints JSON and XML. */
    public final static class TraceLog {

        /**
         * Own switch for this logger, off until setEnabled(true).
         */
        private static boolean enabled;
        private static final int logLevel = Log.INFO;
        /**
         * Tagged with StepLog's simple name, "StepLog", like the other siblings.
         */
        private static final String tag = StepLog.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            TraceLog.enabled = enabled;
        }

        private static boolean isBlank(String text) {
            // Blank means null or length zero only; whitespace passes through to the parsers.
            return (text == null || text.length() == 0);
        }

        private static void printLine(int logLvl, String tag, String msg) {

            // Skips null messages; the built-in formatters never produce one.
            if (msg == null) {
                return;
            }

            // ASSERT routes to Log.wtf; the other five priorities each go to their namesake Log
            // method.
            switch (logLvl) {
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }

        }

        private static String formatArgs(String msg, Object... args) {

            String str = null;
            try {
                if (msg != null) {
                    // An explicit null argument array logs "params is null" rather than the
                    // message.
                    if (args == null) {
                        str = "params is null";
                    } else if (args.length != 0) {
                        // Patterns are formatted only when at least one argument is given.
                        str = String.format(msg, args);
                    } else {
                        // Zero arguments: the message is logged verbatim.
                        str = msg;
                    }
                } else {
                    // A null message logs this placeholder text rather than nothing.
                    str = "message is null";
                }

            } catch (Exception e) {
                // A failing format logs the exception text instead of throwing.
                str = e.toString();
            }

            return str;

        }

        private static String formatThrowable(Throwable throwable, String msg, Object... args) {

            String str = null;
            try {

                // The throwable's toString is appended after " : " when a message is present, or
                // used alone when it is not.
                if (throwable != null) {
                    if (msg != null) {
                        str = formatArgs(msg, args) + " : " + throwable.toString();
                    } else {
                        str = throwable.toString();
                    }

                } else {
                    // Falls back to message formatting when no throwable is given.
                    str = formatArgs(msg, args);
                }
            } catch (Exception e) {
                str = e.toString();
            }

            return str;

        }

        public static void debug(String msg, Object... args) {
            debug(tag, msg, args);
        }

        public static void error(Throwable throwable) {
            // Passes a null message, so the throwable's text is the whole line.
            error(tag, throwable, null);
        }

        public static void error(String msg, Object... args) {
            // Casting null to Throwable picks the throwable overload, which supplies the tag.
            error((Throwable) null, msg, args);
        }

        public static void error(Throwable throwable, String msg, Object... args) {
            error(tag, throwable, msg, args);
        }

        public static void warn(String msg, Object... args) {
            warn(tag, msg, args);
        }

        public static void info(String msg, Object... args) {
            info(tag, msg, args);
        }

        public static void verbose(String msg, Object... args) {
            verbose(tag, msg, args);
        }

        public static void wtf(String msg, Object... args) {
            wtf(tag, msg, args);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        public static void debug(String tag, String msg, Object... args) {

            // Disabled: return before the message is built.
            if (!enabled) {
                return;
            }

            printLine(Log.DEBUG, tag, formatArgs(msg, args));

        }

        public static void error(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatArgs(msg, args));
        }

        public static void error(String tag, Throwable throwable) {

            if (!enabled) {
                return;
            }

            // Null message, so only the throwable's text is logged.
            printLine(Log.ERROR, tag, formatThrowable(throwable, null));

        }

        public static void error(String tag, Throwable throwable, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, msg, args));

        }

        public static void warn(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.WARN, tag, formatArgs(msg, args));
        }

        public static void info(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.INFO, tag, formatArgs(msg, args));
        }

        public static void verbose(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.VERBOSE, tag, formatArgs(msg, args));
        }

        public static void wtf(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ASSERT, tag, formatArgs(msg, args));

        }

        public static void json(String tag, String jsonString) {

            if (!enabled) {
                return;
            }

            // Empty or null JSON is reported at error level, not parsed.
            if (isBlank(jsonString)) {
                printLine(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String message = null;
            try {
                // The leading "{" or "[" alone decides how the text is parsed; other starts,
                // including whitespace, log a format notice instead.
                if (jsonString.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    message = jsonObject.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }
                if (jsonString.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    message = jsonArray.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }

                printLine(Log.DEBUG, tag, "json content format error");
            } catch (Exception ex) {
                // Parse failures log the cause or exception followed by the input.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + jsonString);
            }
        }

        public static void xml(String tag, String xml) {

            if (!enabled) {
                return;
            }

            if (isBlank(xml)) {
                printLine(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            String message = null;

            try {
                // String in, string out; no file or network source is opened here.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // Configured before newTransformer; if the factory rejects the first attribute
                    // the second is never attempted.
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the factory does not support these attributes
                }
                // No stylesheet, so this is a copy transform that only re-indents.
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Two spaces per nesting level under the Apache output key.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Puts a line break after the first ">" so the declaration and root element sit on
                // separate lines.
                message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLine(Log.DEBUG, tag, message);
            } catch (Exception ex) {
                // Errors print the cause or exception and then the raw XML.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /** Logger that prints only while enabled; also pretty-prints JSON and XML. */
    public final static class ConsoleLog {

        /**
         * Off until setEnabled(true); independent of the other loggers' flags.
         */
        private static boolean enabled;
        private static final int logLevel = Log.INFO;
        /**
         * Shares the "StepLog" simple-name tag with the other siblings.
         */
        private static final String tag = StepLog.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ConsoleLog.enabled = enabled;
        }

        private static boolean isBlank(String text) {
            // Null or zero-length input only; a string of spaces counts as content.
            return (text == null || text.length() == 0);
        }

        private static void printLine(int logLvl, String tag, String msg) {

            // A null message is dropped without output.
            if (msg == null) {
                return;
            }

            // Translates the priority into a Log call; values outside the six known ones go to
            // debug.
            switch (logLvl) {
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }

        }

        private static String formatArgs(String msg, Object... args) {

            String str = null;
            try {
                if (msg != null) {
                    // A null argument array gives the fixed text "params is null".
                    if (args == null) {
                        str = "params is null";
                    } else if (args.length != 0) {
                        // Formats when arguments exist; ("%d%%", 80) gives "80%".
                        str = String.format(msg, args);
                    } else {
                        // Without arguments a literal "80%" also prints as "80%", since no
                        // formatting is attempted.
                        str = msg;
                    }
                } else {
                    str = "message is null";
                }

            } catch (Exception e) {
                // A formatting exception is turned into the output text.
                str = e.toString();
            }

            return str;

        }

        private static String formatThrowable(Throwable throwable, String msg, Object... args) {

            String str = null;
            try {

                // The throwable's text is joined after " : ", or stands alone when the message is
                // null.
                if (throwable != null) {
                    if (msg != null) {
                        str = formatArgs(msg, args) + " : " + throwable.toString();
                    } else {
                        str = throwable.toString();
                    }

                } else {
                    // No throwable: ordinary message formatting.
                    str = formatArgs(msg, args);
                }
            } catch (Exception e) {
                str = e.toString();
            }

            return str;

        }

        public static void debug(String msg, Object... args) {
            debug(tag, msg, args);
        }

        public static void error(Throwable throwable) {
            // Null message: the throwable's text alone is printed.
            error(tag, throwable, null);
        }

        public static void error(String msg, Object... args) {
            error((Throwable) null, msg, args);
        }

        public static void error(Throwable throwable, String msg, Object... args) {
            error(tag, throwable, msg, args);
        }

        public static void warn(String msg, Object... args) {
            warn(tag, msg, args);
        }

        public static void info(String msg, Object... args) {
            info(tag, msg, args);
        }

        public static void verbose(String msg, Object... args) {
            verbose(tag, msg, args);
        }

        public static void wtf(String msg, Object... args) {
            wtf(tag, msg, args);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        public static void debug(String tag, String msg, Object... args) {

            // Nothing is built or printed while disabled.
            if (!enabled) {
                return;
            }

            printLine(Log.DEBUG, tag, formatArgs(msg, args));

        }

        public static void error(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatArgs(msg, args));
        }

        public static void error(String tag, Throwable throwable) {

            if (!enabled) {
                return;
            }

            // Passes no message, so the throwable's text is the entire line.
            printLine(Log.ERROR, tag, formatThrowable(throwable, null));

        }

        public static void error(String tag, Throwable throwable, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, msg, args));

        }

        public static void warn(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.WARN, tag, formatArgs(msg, args));
        }

        public static void info(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.INFO, tag, formatArgs(msg, args));
        }

        public static void verbose(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.VERBOSE, tag, formatArgs(msg, args));
        }

        public static void wtf(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ASSERT, tag, formatArgs(msg, args));

        }

        public static void json(String tag, String jsonString) {

            if (!enabled) {
                return;
            }

            // Blank JSON gets an error-level notice instead of a parse attempt.
            if (isBlank(jsonString)) {
                printLine(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String message = null;
            try {
                // Decided by the first character only; an object is printed with four-space
                // indentation.
                if (jsonString.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    message = jsonObject.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }
                // Arrays take the same indentation.
                if (jsonString.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    message = jsonArray.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }

                // Text that starts with neither bracket is not logged, only this notice.
                printLine(Log.DEBUG, tag, "json content format error");
            } catch (Exception ex) {
                // On failure the logged text is the cause if present, else the exception, then the
                // input.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + jsonString);
            }
        }

        public static void xml(String tag, String xml) {

            if (!enabled) {
                return;
            }

            if (isBlank(xml)) {
                printLine(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            String message = null;

            try {
                // Transform source and result both live in memory.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // Set before the transformer exists, so it is created with them; rejection by
                    // the factory does not stop formatting.
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the factory does not support these attributes
                }
                // Identity copy: no stylesheet is supplied.
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Indent width of two spaces, via the Apache-namespaced property.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Splits the output after its first ">" so the declaration stands on its own line.
                message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLine(Log.DEBUG, tag, message);
            } catch (Exception ex) {
                // The cause or exception is logged with the raw XML after it.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /** Logger that prints only while enabled; also pretty-prints JSON and XML. */
    public final static class PrintLog {

        /**
         * Separate, initially false flag for this logger.
         */
        private static boolean enabled;
        private static final int logLevel = Log.INFO;
        /**
         * Default tag is StepLog's simple name.
         */
        private static final String tag = StepLog.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            PrintLog.enabled = enabled;
        }

        private static boolean isBlank(String text) {
            // Blank is null or empty only.
            return (text == null || text.length() == 0);
        }

        private static void printLine(int logLvl, String tag, String msg) {

            // Messages are never null from the formatters, so this only matters for direct calls.
            if (msg == null) {
                return;
            }

            // Priority switch; ASSERT maps to Log.wtf and unknown values to Log.d.
            switch (logLvl) {
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }

        }

        private static String formatArgs(String msg, Object... args) {

            String str = null;
            try {
                if (msg != null) {
                    // Explicit null array: "params is null" is logged in place of the message.
                    if (args == null) {
                        str = "params is null";
                    } else if (args.length != 0) {
                        // Formatting happens only when arguments are passed.
                        str = String.format(msg, args);
                    } else {
                        // Without arguments the message text is kept unchanged.
                        str = msg;
                    }
                } else {
                    str = "message is null";
                }

            } catch (Exception e) {
                // Format errors are logged as their exception text.
                str = e.toString();
            }

            return str;

        }

        private static String formatThrowable(Throwable throwable, String msg, Object... args) {

            String str = null;
            try {

                // Message and throwable are joined with " : "; a missing message leaves only the
                // throwable's text.
                if (throwable != null) {
                    if (msg != null) {
                        str = formatArgs(msg, args) + " : " + throwable.toString();
                    } else {
                        str = throwable.toString();
                    }

                } else {
                    // With no throwable the output is the formatted message.
                    str = formatArgs(msg, args);
                }
            } catch (Exception e) {
                str = e.toString();
            }

            return str;

        }

        public static void debug(String msg, Object... args) {
            debug(tag, msg, args);
        }

        public static void error(Throwable throwable) {
            // The null message means only the throwable's text appears.
            error(tag, throwable, null);
        }

        public static void error(String msg, Object... args) {
            // The Throwable cast routes through the tagged throwable overload.
            error((Throwable) null, msg, args);
        }

        public static void error(Throwable throwable, String msg, Object... args) {
            error(tag, throwable, msg, args);
        }

        public static void warn(String msg, Object... args) {
            warn(tag, msg, args);
        }

        public static void info(String msg, Object... args) {
            info(tag, msg, args);
        }

        public static void verbose(String msg, Object... args) {
            verbose(tag, msg, args);
        }

        public static void wtf(String msg, Object... args) {
            wtf(tag, msg, args);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        public static void debug(String tag, String msg, Object... args) {

            // Disabled calls return before any work.
            if (!enabled) {
                return;
            }

            printLine(Log.DEBUG, tag, formatArgs(msg, args));

        }

        public static void error(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatArgs(msg, args));
        }

        public static void error(String tag, Throwable throwable) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, null));

        }

        public static void error(String tag, Throwable throwable, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, msg, args));

        }

        public static void warn(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.WARN, tag, formatArgs(msg, args));
        }

        public static void info(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.INFO, tag, formatArgs(msg, args));
        }

        public static void verbose(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.VERBOSE, tag, formatArgs(msg, args));
        }

        public static void wtf(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ASSERT, tag, formatArgs(msg, args));

        }

        public static void json(String tag, String jsonString) {

            if (!enabled) {
                return;
            }

            // Blank JSON is reported as an error.
            if (isBlank(jsonString)) {
                printLine(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String message = null;
            try {
                // First character chooses object or array parsing; four-space indentation either
                // way.
                if (jsonString.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    message = jsonObject.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }
                if (jsonString.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    message = jsonArray.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }

                // Anything not starting with a bracket gets only this notice.
                printLine(Log.DEBUG, tag, "json content format error");
            } catch (Exception ex) {
                // Logs the cause or exception followed by the original text.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + jsonString);
            }
        }

        public static void xml(String tag, String xml) {

            if (!enabled) {
                return;
            }

            if (isBlank(xml)) {
                printLine(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            String message = null;

            try {
                // Reads and writes strings only.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // Applied to the factory before newTransformer; an unsupported attribute does
                    // not stop the transform.
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the factory does not support these attributes
                }
                // Identity transform: output matches the input apart from indentation.
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Line break after the first ">" only.
                message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLine(Log.DEBUG, tag, message);
            } catch (Exception ex) {
                // Failure output is the cause or exception plus the raw XML.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /** Logger that prints only while enabled; also pretty-prints JSON and XML. */
    public final static class FormatLog {

        /**
         * This logger's own flag, false until switched on.
         */
        private static boolean enabled;
        private static final int logLevel = Log.INFO;
        /**
         * Same "StepLog" tag as the other siblings.
         */
        private static final String tag = StepLog.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            FormatLog.enabled = enabled;
        }

        private static boolean isBlank(String text) {
            // Only null or zero-length counts as blank.
            return (text == null || text.length() == 0);
        }

        private static void printLine(int logLvl, String tag, String msg) {

            // Null messages print nothing.
            if (msg == null) {
                return;
            }

            // Chooses the Log method by priority; unmatched values print at debug.
            switch (logLvl) {
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }

        }

        private static String formatArgs(String msg, Object... args) {

            String str = null;
            try {
                if (msg != null) {
                    // A null varargs array short-circuits to "params is null".
                    if (args == null) {
                        str = "params is null";
                    } else if (args.length != 0) {
                        // Arguments present: the message is treated as a format pattern.
                        str = String.format(msg, args);
                    } else {
                        // No arguments: printed as written.
                        str = msg;
                    }
                } else {
                    str = "message is null";
                }

            } catch (Exception e) {
                // Formatting exceptions become the logged text.
                str = e.toString();
            }

            return str;

        }

        private static String formatThrowable(Throwable throwable, String msg, Object... args) {

            String str = null;
            try {

                // Joins formatted message and throwable with " : ", or uses the throwable alone.
                if (throwable != null) {
                    if (msg != null) {
                        str = formatArgs(msg, args) + " : " + throwable.toString();
                    } else {
                        str = throwable.toString();
                    }

                } else {
                    // Plain formatting when no throwable is passed.
                    str = formatArgs(msg, args);
                }
            } catch (Exception e) {
                str = e.toString();
            }

            return str;

        }

        public static void debug(String msg, Object... args) {
            debug(tag, msg, args);
        }

        public static void error(Throwable throwable) {
            // Null message overload: only the throwable's text.
            error(tag, throwable, null);
        }

        public static void error(String msg, Object... args) {
            error((Throwable) null, msg, args);
        }

        public static void error(Throwable throwable, String msg, Object... args) {
            error(tag, throwable, msg, args);
        }

        public static void warn(String msg, Object... args) {
            warn(tag, msg, args);
        }

        public static void info(String msg, Object... args) {
            info(tag, msg, args);
        }

        public static void verbose(String msg, Object... args) {
            verbose(tag, msg, args);
        }

        public static void wtf(String msg, Object... args) {
            wtf(tag, msg, args);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        public static void debug(String tag, String msg, Object... args) {

            // No formatting or output while disabled.
            if (!enabled) {
                return;
            }

            printLine(Log.DEBUG, tag, formatArgs(msg, args));

        }

        public static void error(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatArgs(msg, args));
        }

        public static void error(String tag, Throwable throwable) {

            if (!enabled) {
                return;
            }

            // Logs only the throwable's text, as the message is null.
            printLine(Log.ERROR, tag, formatThrowable(throwable, null));

        }

        public static void error(String tag, Throwable throwable, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, msg, args));

        }

        public static void warn(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.WARN, tag, formatArgs(msg, args));
        }

        public static void info(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.INFO, tag, formatArgs(msg, args));
        }

        public static void verbose(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.VERBOSE, tag, formatArgs(msg, args));
        }

        public static void wtf(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ASSERT, tag, formatArgs(msg, args));

        }

        public static void json(String tag, String jsonString) {

            if (!enabled) {
                return;
            }

            // Null or empty JSON logs an error notice.
            if (isBlank(jsonString)) {
                printLine(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String message = null;
            try {
                // The first character alone chooses between object and array.
                if (jsonString.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    message = jsonObject.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }
                if (jsonString.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    message = jsonArray.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }

                // Other inputs are not parsed; only this notice is logged.
                printLine(Log.DEBUG, tag, "json content format error");
            } catch (Exception ex) {
                // Logs the cause or exception then the raw text.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + jsonString);
            }
        }

        public static void xml(String tag, String xml) {

            if (!enabled) {
                return;
            }

            if (isBlank(xml)) {
                printLine(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            String message = null;

            try {
                // Everything stays in memory.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // Set before the transformer is created; if rejected, formatting continues
                    // without them.
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the factory does not support these attributes
                }
                // No stylesheet: a copy transform.
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Breaks the line after the first ">".
                message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLine(Log.DEBUG, tag, message);
            } catch (Exception ex) {
                // Error output: cause or exception, then the input.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /** Logger that prints only while enabled; also pretty-prints JSON and XML. */
    public final static class SimpleLog {

        /**
         * Independent flag, off by default.
         */
        private static boolean enabled;
        private static final int logLevel = Log.INFO;
        /**
         * Uses "StepLog", StepLog's simple name, as the default tag.
         */
        private static final String tag = StepLog.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            SimpleLog.enabled = enabled;
        }

        private static boolean isBlank(String text) {
            // Null or empty counts as blank; whitespace does not.
            return (text == null || text.length() == 0);
        }

        private static void printLine(int logLvl, String tag, String msg) {

            // Returns silently on a null message.
            if (msg == null) {
                return;
            }

            // Priority-to-method switch; unknown values fall back to debug.
            switch (logLvl) {
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }

        }

        private static String formatArgs(String msg, Object... args) {

            String str = null;
            try {
                if (msg != null) {
                    // Explicit null argument array yields "params is null".
                    if (args == null) {
                        str = "params is null";
                    } else if (args.length != 0) {
                        // Formats only when arguments are supplied.
                        str = String.format(msg, args);
                    } else {
                        // Message returned unchanged with no arguments.
                        str = msg;
                    }
                } else {
                    str = "message is null";
                }

            } catch (Exception e) {
                // Format failure logged as exception text.
                str = e.toString();
            }

            return str;

        }

        private static String formatThrowable(Throwable throwable, String msg, Object... args) {

            String str = null;
            try {

                // Throwable text follows " : " after the message, or stands alone.
                if (throwable != null) {
                    if (msg != null) {
                        str = formatArgs(msg, args) + " : " + throwable.toString();
                    } else {
                        str = throwable.toString();
                    }

                } else {
                    // Otherwise plain formatting.
                    str = formatArgs(msg, args);
                }
            } catch (Exception e) {
                str = e.toString();
            }

            return str;

        }

        public static void debug(String msg, Object... args) {
            debug(tag, msg, args);
        }

        public static void error(Throwable throwable) {
            // Only the throwable's text is printed here.
            error(tag, throwable, null);
        }

        public static void error(String msg, Object... args) {
            error((Throwable) null, msg, args);
        }

        public static void error(Throwable throwable, String msg, Object... args) {
            error(tag, throwable, msg, args);
        }

        public static void warn(String msg, Object... args) {
            warn(tag, msg, args);
        }

        public static void info(String msg, Object... args) {
            info(tag, msg, args);
        }

        public static void verbose(String msg, Object... args) {
            verbose(tag, msg, args);
        }

        public static void wtf(String msg, Object... args) {
            wtf(tag, msg, args);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        public static void debug(String tag, String msg, Object... args) {

            // Early return when disabled.
            if (!enabled) {
                return;
            }

            printLine(Log.DEBUG, tag, formatArgs(msg, args));

        }

        public static void error(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatArgs(msg, args));
        }

        public static void error(String tag, Throwable throwable) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, null));

        }

        public static void error(String tag, Throwable throwable, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, msg, args));

        }

        public static void warn(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.WARN, tag, formatArgs(msg, args));
        }

        public static void info(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.INFO, tag, formatArgs(msg, args));
        }

        public static void verbose(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.VERBOSE, tag, formatArgs(msg, args));
        }

        public static void wtf(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ASSERT, tag, formatArgs(msg, args));

        }

        public static void json(String tag, String jsonString) {

            if (!enabled) {
                return;
            }

            // Blank JSON is an error, not a parse.
            if (isBlank(jsonString)) {
                printLine(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String message = null;
            try {
                // Chosen by the leading character; output indented four spaces.
                if (jsonString.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    message = jsonObject.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }
                if (jsonString.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    message = jsonArray.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }

                // Inputs with any other first character get only this notice.
                printLine(Log.DEBUG, tag, "json content format error");
            } catch (Exception ex) {
                // Cause or exception, then the raw JSON.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + jsonString);
            }
        }

        public static void xml(String tag, String xml) {

            if (!enabled) {
                return;
            }

            if (isBlank(xml)) {
                printLine(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            String message = null;

            try {
                // In-memory source and result.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // Configured before newTransformer; rejection is tolerated.
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the factory does not support these attributes
                }
                // Copy transform with no stylesheet.
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Line break after the first ">" only.
                message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLine(Log.DEBUG, tag, message);
            } catch (Exception ex) {
                // On error, cause or exception plus raw XML.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /** Logger that prints only while enabled; also pretty-prints JSON and XML. */
    public final static class PlainLog {

        /**
         * Own flag, starting false.
         */
        private static boolean enabled;
        private static final int logLevel = Log.INFO;
        /**
         * Default tag is "StepLog", shared with most siblings.
         */
        private static final String tag = StepLog.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            PlainLog.enabled = enabled;
        }

        private static boolean isBlank(String text) {
            // Null or zero length only.
            return (text == null || text.length() == 0);
        }

        private static void printLine(int logLvl, String tag, String msg) {

            // No output for a null message.
            if (msg == null) {
                return;
            }

            // Maps priority to Log method; default prints at debug.
            switch (logLvl) {
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }

        }

        private static String formatArgs(String msg, Object... args) {

            String str = null;
            try {
                if (msg != null) {
                    // A null argument array logs "params is null".
                    if (args == null) {
                        str = "params is null";
                    } else if (args.length != 0) {
                        // Arguments present: format the pattern.
                        str = String.format(msg, args);
                    } else {
                        // No arguments: message as is.
                        str = msg;
                    }
                } else {
                    str = "message is null";
                }

            } catch (Exception e) {
                // Format exceptions are logged as text.
                str = e.toString();
            }

            return str;

        }

        private static String formatThrowable(Throwable throwable, String msg, Object... args) {

            String str = null;
            try {

                // Message and throwable joined with " : ", or throwable alone.
                if (throwable != null) {
                    if (msg != null) {
                        str = formatArgs(msg, args) + " : " + throwable.toString();
                    } else {
                        str = throwable.toString();
                    }

                } else {
                    // Plain formatting without a throwable.
                    str = formatArgs(msg, args);
                }
            } catch (Exception e) {
                str = e.toString();
            }

            return str;

        }

        public static void debug(String msg, Object... args) {
            debug(tag, msg, args);
        }

        public static void error(Throwable throwable) {
            // Null message; throwable text only.
            error(tag, throwable, null);
        }

        public static void error(String msg, Object... args) {
            error((Throwable) null, msg, args);
        }

        public static void error(Throwable throwable, String msg, Object... args) {
            error(tag, throwable, msg, args);
        }

        public static void warn(String msg, Object... args) {
            warn(tag, msg, args);
        }

        public static void info(String msg, Object... args) {
            info(tag, msg, args);
        }

        public static void verbose(String msg, Object... args) {
            verbose(tag, msg, args);
        }

        public static void wtf(String msg, Object... args) {
            wtf(tag, msg, args);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        public static void debug(String tag, String msg, Object... args) {

            // Disabled: nothing happens.
            if (!enabled) {
                return;
            }

            printLine(Log.DEBUG, tag, formatArgs(msg, args));

        }

        public static void error(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatArgs(msg, args));
        }

        public static void error(String tag, Throwable throwable) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, null));

        }

        public static void error(String tag, Throwable throwable, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, msg, args));

        }

        public static void warn(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.WARN, tag, formatArgs(msg, args));
        }

        public static void info(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.INFO, tag, formatArgs(msg, args));
        }

        public static void verbose(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.VERBOSE, tag, formatArgs(msg, args));
        }

        public static void wtf(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ASSERT, tag, formatArgs(msg, args));

        }

        public static void json(String tag, String jsonString) {

            if (!enabled) {
                return;
            }

            // Empty JSON logs an error notice.
            if (isBlank(jsonString)) {
                printLine(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String message = null;
            try {
                // Leading "{" or "[" decides the parser.
                if (jsonString.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    message = jsonObject.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }
                if (jsonString.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    message = jsonArray.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }

                // Anything else gets only this notice.
                printLine(Log.DEBUG, tag, "json content format error");
            } catch (Exception ex) {
                // Cause or exception, then raw input.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + jsonString);
            }
        }

        public static void xml(String tag, String xml) {

            if (!enabled) {
                return;
            }

            if (isBlank(xml)) {
                printLine(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            String message = null;

            try {
                // Strings only; no external source opened.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // Set before the transformer is made; rejection does not stop formatting.
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the factory does not support these attributes
                }
                // Identity transform.
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Break after the first ">".
                message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLine(Log.DEBUG, tag, message);
            } catch (Exception ex) {
                // Error: cause or exception, then raw XML.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /** Logger that prints only while enabled; also pretty-prints JSON and XML. */
    public final static class BasicLog {

        /**
         * Own flag, false until enabled.
         */
        private static boolean enabled;
        private static final int logLevel = Log.INFO;
        /**
         * Default tag "StepLog".
         */
        private static final String tag = StepLog.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            BasicLog.enabled = enabled;
        }

        private static boolean isBlank(String text) {
            // Null or empty is blank.
            return (text == null || text.length() == 0);
        }

        private static void printLine(int logLvl, String tag, String msg) {

            // Null message: no output.
            if (msg == null) {
                return;
            }

            // Priority switch with debug as fallback.
            switch (logLvl) {
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }

        }

        private static String formatArgs(String msg, Object... args) {

            String str = null;
            try {
                if (msg != null) {
                    // Explicit null argument array gives "params is null".
                    if (args == null) {
                        str = "params is null";
                    } else if (args.length != 0) {
                        // Formats only when arguments exist.
                        str = String.format(msg, args);
                    } else {
                        // Zero arguments leave the message as written.
                        str = msg;
                    }
                } else {
                    str = "message is null";
                }

            } catch (Exception e) {
                // Format errors logged as text.
                str = e.toString();
            }

            return str;

        }

        private static String formatThrowable(Throwable throwable, String msg, Object... args) {

            String str = null;
            try {

                // Joined with " : " when both are present.
                if (throwable != null) {
                    if (msg != null) {
                        str = formatArgs(msg, args) + " : " + throwable.toString();
                    } else {
                        str = throwable.toString();
                    }

                } else {
                    // No throwable: plain formatting.
                    str = formatArgs(msg, args);
                }
            } catch (Exception e) {
                str = e.toString();
            }

            return str;

        }

        public static void debug(String msg, Object... args) {
            debug(tag, msg, args);
        }

        public static void error(Throwable throwable) {
            // Throwable text only.
            error(tag, throwable, null);
        }

        public static void error(String msg, Object... args) {
            error((Throwable) null, msg, args);
        }

        public static void error(Throwable throwable, String msg, Object... args) {
            error(tag, throwable, msg, args);
        }

        public static void warn(String msg, Object... args) {
            warn(tag, msg, args);
        }

        public static void info(String msg, Object... args) {
            info(tag, msg, args);
        }

        public static void verbose(String msg, Object... args) {
            verbose(tag, msg, args);
        }

        public static void wtf(String msg, Object... args) {
            wtf(tag, msg, args);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        public static void debug(String tag, String msg, Object... args) {

            // Disabled: return at once.
            if (!enabled) {
                return;
            }

            printLine(Log.DEBUG, tag, formatArgs(msg, args));

        }

        public static void error(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatArgs(msg, args));
        }

        public static void error(String tag, Throwable throwable) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, null));

        }

        public static void error(String tag, Throwable throwable, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, msg, args));

        }

        public static void warn(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.WARN, tag, formatArgs(msg, args));
        }

        public static void info(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.INFO, tag, formatArgs(msg, args));
        }

        public static void verbose(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.VERBOSE, tag, formatArgs(msg, args));
        }

        public static void wtf(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ASSERT, tag, formatArgs(msg, args));

        }

        public static void json(String tag, String jsonString) {

            if (!enabled) {
                return;
            }

            // Blank JSON logged as an error.
            if (isBlank(jsonString)) {
                printLine(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String message = null;
            try {
                // First character selects parsing.
                if (jsonString.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    message = jsonObject.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }
                if (jsonString.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    message = jsonArray.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }

                // Other starts: notice only.
                printLine(Log.DEBUG, tag, "json content format error");
            } catch (Exception ex) {
                // Cause or exception, then input.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + jsonString);
            }
        }

        public static void xml(String tag, String xml) {

            if (!enabled) {
                return;
            }

            if (isBlank(xml)) {
                printLine(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            String message = null;

            try {
                // In-memory transform.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // Set before newTransformer; tolerated if unsupported.
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the factory does not support these attributes
                }
                // Identity copy.
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Line break after the first ">".
                message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLine(Log.DEBUG, tag, message);
            } catch (Exception ex) {
                // Cause or exception, then raw XML.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /** Logger that prints only while enabled; also pretty-prints JSON and XML. */
    public final static class TextLog {

        /**
         * Own flag, off by default.
         */
        private static boolean enabled;
        private static final int logLevel = Log.INFO;
        /**
         * Default tag "StepLog".
         */
        private static final String tag = StepLog.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            TextLog.enabled = enabled;
        }

        private static boolean isBlank(String text) {
            // Null or zero length only.
            return (text == null || text.length() == 0);
        }

        private static void printLine(int logLvl, String tag, String msg) {

            // Drops null messages.
            if (msg == null) {
                return;
            }

            // Priority to Log method; unknown values go to debug.
            switch (logLvl) {
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }

        }

        private static String formatArgs(String msg, Object... args) {

            String str = null;
            try {
                if (msg != null) {
                    // Null argument array: "params is null".
                    if (args == null) {
                        str = "params is null";
                    } else if (args.length != 0) {
                        // Formats when arguments are present.
                        str = String.format(msg, args);
                    } else {
                        // No arguments: verbatim.
                        str = msg;
                    }
                } else {
                    str = "message is null";
                }

            } catch (Exception e) {
                // Format exception text logged.
                str = e.toString();
            }

            return str;

        }

        private static String formatThrowable(Throwable throwable, String msg, Object... args) {

            String str = null;
            try {

                // Message and throwable joined with " : ".
                if (throwable != null) {
                    if (msg != null) {
                        str = formatArgs(msg, args) + " : " + throwable.toString();
                    } else {
                        str = throwable.toString();
                    }

                } else {
                    // Plain formatting otherwise.
                    str = formatArgs(msg, args);
                }
            } catch (Exception e) {
                str = e.toString();
            }

            return str;

        }

        public static void debug(String msg, Object... args) {
            debug(tag, msg, args);
        }

        public static void error(Throwable throwable) {
            // Throwable text alone.
            error(tag, throwable, null);
        }

        public static void error(String msg, Object... args) {
            error((Throwable) null, msg, args);
        }

        public static void error(Throwable throwable, String msg, Object... args) {
            error(tag, throwable, msg, args);
        }

        public static void warn(String msg, Object... args) {
            warn(tag, msg, args);
        }

        public static void info(String msg, Object... args) {
            info(tag, msg, args);
        }

        public static void verbose(String msg, Object... args) {
            verbose(tag, msg, args);
        }

        public static void wtf(String msg, Object... args) {
            wtf(tag, msg, args);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        public static void debug(String tag, String msg, Object... args) {

            // Disabled: nothing done.
            if (!enabled) {
                return;
            }

            printLine(Log.DEBUG, tag, formatArgs(msg, args));

        }

        public static void error(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatArgs(msg, args));
        }

        public static void error(String tag, Throwable throwable) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, null));

        }

        public static void error(String tag, Throwable throwable, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, msg, args));

        }

        public static void warn(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.WARN, tag, formatArgs(msg, args));
        }

        public static void info(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.INFO, tag, formatArgs(msg, args));
        }

        public static void verbose(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.VERBOSE, tag, formatArgs(msg, args));
        }

        public static void wtf(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ASSERT, tag, formatArgs(msg, args));

        }

        public static void json(String tag, String jsonString) {

            if (!enabled) {
                return;
            }

            // Blank JSON is an error.
            if (isBlank(jsonString)) {
                printLine(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String message = null;
            try {
                // Leading bracket chooses parser.
                if (jsonString.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    message = jsonObject.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }
                if (jsonString.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    message = jsonArray.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }

                // Other starts: notice only.
                printLine(Log.DEBUG, tag, "json content format error");
            } catch (Exception ex) {
                // Cause or exception, then input.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + jsonString);
            }
        }

        public static void xml(String tag, String xml) {

            if (!enabled) {
                return;
            }

            if (isBlank(xml)) {
                printLine(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            String message = null;

            try {
                // Memory-only transform.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // Before newTransformer; rejection tolerated.
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the factory does not support these attributes
                }
                // No stylesheet: copy only.
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Break after the first ">".
                message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLine(Log.DEBUG, tag, message);
            } catch (Exception ex) {
                // Cause or exception, then raw XML.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /** Logger that prints only while enabled; also pretty-prints JSON and XML. */
    public final static class DefaultLog {

        /**
         * Own flag, false until setEnabled(true).
         */
        private static boolean enabled;
        private static final int logLevel = Log.INFO;
        /**
         * Default tag "StepLog".
         */
        private static final String tag = StepLog.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            DefaultLog.enabled = enabled;
        }

        private static boolean isBlank(String text) {
            // Null or empty counts as blank.
            return (text == null || text.length() == 0);
        }

        private static void printLine(int logLvl, String tag, String msg) {

            // Null message prints nothing.
            if (msg == null) {
                return;
            }

            // Priority switch, debug fallback.
            switch (logLvl) {
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }

        }

        private static String formatArgs(String msg, Object... args) {

            String str = null;
            try {
                if (msg != null) {
                    // Null argument array: "params is null".
                    if (args == null) {
                        str = "params is null";
                    } else if (args.length != 0) {
                        // Pattern formatted when arguments exist.
                        str = String.format(msg, args);
                    } else {
                        // No arguments: message unchanged.
                        str = msg;
                    }
                } else {
                    str = "message is null";
                }

            } catch (Exception e) {
                // Format exception logged as text.
                str = e.toString();
            }

            return str;

        }

        private static String formatThrowable(Throwable throwable, String msg, Object... args) {

            String str = null;
            try {

                // Joined with " : " when both are given.
                if (throwable != null) {
                    if (msg != null) {
                        str = formatArgs(msg, args) + " : " + throwable.toString();
                    } else {
                        str = throwable.toString();
                    }

                } else {
                    // Plain formatting without a throwable.
                    str = formatArgs(msg, args);
                }
            } catch (Exception e) {
                str = e.toString();
            }

            return str;

        }

        public static void debug(String msg, Object... args) {
            debug(tag, msg, args);
        }

        public static void error(Throwable throwable) {
            // Throwable text only.
            error(tag, throwable, null);
        }

        public static void error(String msg, Object... args) {
            error((Throwable) null, msg, args);
        }

        public static void error(Throwable throwable, String msg, Object... args) {
            error(tag, throwable, msg, args);
        }

        public static void warn(String msg, Object... args) {
            warn(tag, msg, args);
        }

        public static void info(String msg, Object... args) {
            info(tag, msg, args);
        }

        public static void verbose(String msg, Object... args) {
            verbose(tag, msg, args);
        }

        public static void wtf(String msg, Object... args) {
            wtf(tag, msg, args);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        public static void debug(String tag, String msg, Object... args) {

            // Disabled: early return.
            if (!enabled) {
                return;
            }

            printLine(Log.DEBUG, tag, formatArgs(msg, args));

        }

        public static void error(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatArgs(msg, args));
        }

        public static void error(String tag, Throwable throwable) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, null));

        }

        public static void error(String tag, Throwable throwable, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ERROR, tag, formatThrowable(throwable, msg, args));

        }

        public static void warn(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.WARN, tag, formatArgs(msg, args));
        }

        public static void info(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }
            printLine(Log.INFO, tag, formatArgs(msg, args));
        }

        public static void verbose(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.VERBOSE, tag, formatArgs(msg, args));
        }

        public static void wtf(String tag, String msg, Object... args) {

            if (!enabled) {
                return;
            }

            printLine(Log.ASSERT, tag, formatArgs(msg, args));

        }

        public static void json(String tag, String jsonString) {

            if (!enabled) {
                return;
            }

            // Blank JSON is reported as an error.
            if (isBlank(jsonString)) {
                printLine(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String message = null;
            try {
                // First character picks object or array.
                if (jsonString.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    message = jsonObject.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }
                if (jsonString.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    message = jsonArray.toString(4);
                    printLine(Log.DEBUG, tag, message);
                    return;
                }

                // Other starts get only this notice.
                printLine(Log.DEBUG, tag, "json content format error");
            } catch (Exception ex) {
                // Cause or exception, then raw input.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + jsonString);
            }
        }

        public static void xml(String tag, String xml) {

            if (!enabled) {
                return;
            }

            if (isBlank(xml)) {
                printLine(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            String message = null;

            try {
                // In-memory source and result.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // Applied before the transformer is created; unsupported attributes are
                    // tolerated.
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the factory does not support these attributes
                }
                // Identity transform.
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Line break after the first ">".
                message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLine(Log.DEBUG, tag, message);
            } catch (Exception ex) {
                // Cause or exception, then raw XML.
                message = ex == null ? "null" : ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                printLine(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    public void checkNotNull(Object obj, String name)
            throws NullPointerException {
        // The message carries the supplied name: name "file" gives "Object 'file' is null!".
        if (obj == null) {
            throw new NullPointerException("Object '" + name + "' is null!");
        }
    }

    /** Check that a <code>File</code> exists on the File System. */
    public void checkFileExists(File file)
            throws FileNotFoundException {
        // Expects a non-null file; a null reaches exists() and throws NullPointerException without
        // the named message, which is why the combined checks call checkNotNull first.
        if (!file.exists()) {
            throw new FileNotFoundException("File '" + file.getName()
                    + "' not found!");
        }
    }

    /** Check that a <code>File</code> object is readable. */
    public void checkFileReadable(File file) throws IOException {
        // canRead also reports false for a missing file, so running checkFileExists first is what
        // gives a FileNotFoundException rather than this IOException.
        if (!file.canRead()) {
            throw new IOException("For file '" + file.getName()
                    + "' not read access!");
        }
    }

    /** Check that a <code>File</code> object is writable. */
    public void checkFileWritable(File file) throws IOException {
        // canWrite is false for a missing file as well; callers that need the two cases told apart
        // check existence first.
        if (!file.canWrite()) {
            throw new IOException("For file '" + file.getName()
                    + "' not write access!");
        }
    }

    /** Check that a directory <code>File</code> object exists. */
    public void checkDirectoryExists(File dir)
            throws NullPointerException, FileNotFoundException,
            IllegalArgumentException {
        // The order decides which exception a caller sees: null gives NullPointerException, a
        // missing path FileNotFoundException, and an existing non-directory
        // IllegalArgumentException.
        checkNotNull(dir, "file");
        checkFileExists(dir);
        checkIsDirectory(dir);
    }

    /** Check that a <code>File</code> object exists and is a directory. */
    public void checkIsDirectory(File file)
            throws IllegalArgumentException {
        // isDirectory is false both for a missing path and for a regular file, so this message
        // cannot tell them apart; checkDirectoryExists separates them by testing existence first.
        if (!file.isDirectory()) {
            throw new IllegalArgumentException("File:'" + file.getName()
                    + "'does not exist or not directory!");
        }
    }

    /** Check that a <code>File</code> object exists and is a file. */
    public void checkIsFile(File file)
            throws IllegalArgumentException {
        // isFile is false for a missing path and for a directory alike; checkFileExistsAsFile
        // tests existence first to tell these apart.
        if (!file.isFile()) {
            throw new IllegalArgumentException("File:'" + file.getName()
                    + "'does not exist or not file!");
        }
    }

    /** Check that a Int value object is at most maxInt. */
    public void checkIntAtMost(int actual, int maxInt, String name)
            throws IllegalArgumentException {
        // Inclusive upper bound: with maxInt 10, 10 passes and 11 throws.
        if (actual > maxInt) {
            throw new IllegalArgumentException("Int object '" + name
                    + "' is illegal!");
        }
    }

    /** Check that a Int value object is at least minInt. */
    public void checkIntAtLeast(int actual, int minInt, String name)
            throws IllegalArgumentException {
        // Inclusive lower bound: with minInt 1, 1 passes and 0 throws.
        if (actual < minInt) {
            throw new IllegalArgumentException("Int object '" + name
                    + "' is illegal!");
        }
    }

    /** Check that a long value is within a range. */
    public void checkLongInRange(long actual, long minLong,
                                 long maxLong, String name) throws IllegalArgumentException {
        // Both ends inclusive: the range 1 to 10 accepts 1 and 10 and rejects 0 and 11; if minLong
        // is above maxLong, every value throws.
        if (actual < minLong || actual > maxLong) {
            throw new IllegalArgumentException("Long object '" + name
                    + "' is illegal!");
        }
    }

    /** Check that a long value is at least minLong. */
    public void checkLongAtLeast(long actual, long minLong,
                                 String name) throws IllegalArgumentException {
        // Inclusive: a value equal to minLong passes.
        if (actual < minLong) {
            throw new IllegalArgumentException("Long object '" + name
                    + "' is illegal!");
        }
    }

    /** Check that a long value is at most maxLong. */
    public void checkLongAtMost(long actual, long maxLong,
                                String name) throws IllegalArgumentException {
        // Inclusive: a value equal to maxLong passes.
        if (actual > maxLong) {
            throw new IllegalArgumentException("Long object '" + name
                    + "' is illegal!");
        }
    }

    /** Check that a <code>File</code> exists on the File System as a file (not a directory). */
    public void checkFileExistsAsFile(File file)
            throws NullPointerException, FileNotFoundException,
            IllegalArgumentException {

        // Null is checked first so it gets the named message instead of a bare
        // NullPointerException from exists().
        checkNotNull(file, "file");

        checkFileExists(file);

        // Reached only for an existing path; a directory here throws IllegalArgumentException.
        checkIsFile(file);
    }

    /** Check that a <code>File</code> exists as a file and is readable. */
    public void checkReadableFile(File file)
            throws NullPointerException, FileNotFoundException,
            IllegalArgumentException, IOException {
        // Existence and type are checked before readability, so a missing file raises
        // FileNotFoundException, not IOException.
        checkFileExistsAsFile(file);
        checkFileReadable(file);
    }

    /** Check that a <code>File</code> exists as a file and is writable. */
    public void checkWritableFile(File file) throws IOException {
        // Only IOException is declared, yet the unchecked NullPointerException and
        // IllegalArgumentException still pass through, and FileNotFoundException is a subclass of
        // IOException.
        checkFileExistsAsFile(file);
        checkFileWritable(file);
    }
}
