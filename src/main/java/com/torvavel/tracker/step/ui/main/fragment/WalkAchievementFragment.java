/*
 * Shows a walking-achievement page. refreshViews reads the current level, lifetime steps, best
 * daily steps and combo from AchievementState, AchievementStore and AchievementManager, fills the
 * header views, and builds a grid list of header entries, achievement tiles and spacer entries.
 * Later, subscribeEvent rewrites the same three stored header entries in place when a step event
 * brings a new count, so populateList has to run before those edits can reach the list. Alongside
 * the fragment sit helpers that share none of its state: in-place int-array sorts, array reversal
 * and joining, eleven nested static loggers that each keep their own enable switch and can
 * pretty-print JSON or XML, and FileScanner, which walks a path on a worker thread and reports
 * matches through a callback.
 */
package com.torvavel.tracker.step.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.config.store.AchievementManager;
import com.config.store.AchievementState;
import com.config.store.AchievementStore;
import com.config.store.Analytics;
import com.config.store.GridUtils;
import com.config.store.ImageLoader;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.constant.entity.AchieveTopEntity;
import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;
import com.torvavel.tracker.step.constant.entity.UserWalkLevelEntity;
import com.torvavel.tracker.step.constant.event.StepSEEvent;
import com.torvavel.tracker.step.core.step.StepCalculator;
import com.torvavel.tracker.step.core.step.entity.DayWalkStepEntity;
import com.torvavel.tracker.step.core.step.entity.TodayWalkStepEntity;
import com.torvavel.tracker.step.ui.activity.WalkStepActivity;
import com.torvavel.tracker.step.ui.activity.base.BaseFragment;
import com.torvavel.tracker.step.util.DateUtil;
import com.hwangjr.rxbus.thread.EventThread;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment for the achievement page. ButterKnife binds the views in onCreateView and releases them
 * in onDestroyView. The three AchieveTopEntity fields are shared between two methods: populateList
 * creates them and hands them to the adapter, and subscribeEvent edits their content afterwards
 * without rebuilding the list.
 */
public class WalkAchievementFragment extends BaseFragment {
    /**
     * Level progress bar. Its maximum is the step value of the next level, or of the current level
     * when no next level exists, and its progress is the lifetime step count from
     * AchievementManager.
     */
    @BindView(R.id.progress_level)
    ProgressBar mBarLevel;
    /**
     * Shows the next level's not-yet-achieved image. It is set to INVISIBLE rather than GONE when
     * there is no next level, so it keeps its space in the layout.
     */
    @BindView(R.id.image_next_level)
    ImageView mImageNextLevel;
    /**
     * Shows the achieved image of the current level. It is left as it was when the current level
     * id has no stored record.
     */
    @BindView(R.id.image_current_level)
    ImageView mImageViewCurrentLevel;
    /**
     * Grid holding header, tile and spacer entries. Its layout manager must be a
     * GridLayoutManager, because refreshViews casts it in order to install the span lookup.
     */
    @BindView(R.id.recycle_achievement_fragment)
    RecyclerView mRecycleAchievement;
    /**
     * Receives the lifetime step count, formatted through the total_steps string resource.
     */
    @BindView(R.id.text_next_total_steps)
    TextView mTvNextTotalSteps;
    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    /**
     * Title text of the current level. Like the image, it is left unchanged when the level record
     * is missing.
     */
    @BindView(R.id.text_user_level)
    TextView mTvUserLevel;

    /**
     * Handle returned by ButterKnife.bind. It is kept so that onDestroyView can release the bound
     * views.
     */
    private Unbinder unbinder;

    /**
     * Header entry for total distance. It stays null until populateList first runs, and it is kept
     * afterwards so subscribeEvent can rewrite its content text.
     */
    private AchieveTopEntity achieveDistance;
    /**
     * Header entry that shows the best daily step count. subscribeEvent updates it in place in the
     * same way.
     */
    private AchieveTopEntity dailyStepsEntry;
    /**
     * Header entry that shows the larger of the current combo and the stored maximum combo.
     * subscribeEvent updates it in place in the same way.
     */
    private AchieveTopEntity comboEntry;
    /**
     * Step count of the last StepSEEvent that was handled. Starting at -1 lets the first event
     * through unless that event itself carries -1; later events repeating the same count are
     * ignored.
     */
    private int lastStep = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achievement;
    }

    /**
     * Sets the page title, then hands the grid, the adapter and a count of 3 to GridUtils. That 3
     * matches the span width that spanSizeFor gives to every entry that is not a tile.
     */
    @Override
    public void initView(View view) {
        mTvPageTitle.setText(getString(R.string.achievements_cap));
        GridUtils.setupGrid(getActivity(), mRecycleAchievement, getAdapter(), 3);
    }

    /**
     * After the base class handling, records an analytics page-view event each time the page is
     * reported as shown.
     */
    @Override
    public void onPageShown() {
        super.onPageShown();
        Analytics.trackEvent("page_achievement_pv");
    }

    /**
     * Returns the span width for a grid position. An achievement tile takes 1 span; every other
     * entry, header or spacer alike, takes 3. In a three-wide grid, tiles therefore sit three to a
     * row and each header or spacer fills a whole row. Example: items [header, tile, tile, tile,
     * tile, spacer] give spans 3,1,1,1,1,3. That lays out the header alone, then three tiles, then
     * the fourth tile alone with two empty cells, then the spacer on its own row.
     */
    private int spanSizeFor(int position, List<Object> items) {
        return (items.get(position) instanceof AchievementWalkEntity) ? 1 : 3;
    }

    /**
     * Tapping the user title area logs an analytics click event and opens WalkStepActivity.
     */
    @OnClick(R.id.rel_title_user)
    public void onViewClicked() {
        Analytics.trackEvent("achievement_level_click");
        startActivity(new Intent(getActivity(), WalkStepActivity.class));
    }

    /**
     * Rebuilds the page from stored state in this order: header views, then the list through
     * populateList, then the span lookup. The next level is looked up purely as the current level
     * id plus one.
     */
    @Override
    public void refreshViews(Context context) {
        long levelId = AchievementState.getCurrentLevelId();
        UserWalkLevelEntity level = AchievementStore.getUserLevel(levelId);
        // A missing level record leaves the image and the title as they were, instead of failing.
        if (level != null) {
            ImageLoader.getInstance().load(getActivity(), level.getImageAchieve(), mImageViewCurrentLevel);
            mTvUserLevel.setText(level.getTitle());
        }

        // The step count is passed as a format argument, so the total_steps resource must contain
        // an integer placeholder such as %d.
        mTvNextTotalSteps.setText(String.format(getString(R.string.total_steps), AchievementManager.getInstance().getStepCount()));

        // When a next level exists, its locked image is shown and its step value becomes the bar
        // maximum. Example: current level 3, level 4 worth 10000 steps and 4200 steps walked give
        // a bar that is 42 percent full.
        UserWalkLevelEntity nextLevel = AchievementStore.getUserLevel(levelId + 1);
        if (nextLevel != null) {
            mImageNextLevel.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(getActivity(), nextLevel.getImageNoAchieve(), mImageNextLevel);
            // numValue is a long, and intValue keeps only its low 32 bits. A value above
            // Integer.MAX_VALUE would therefore turn into a wrong or negative maximum.
            int levelMax = new Long(nextLevel.getNumValue()).intValue();
            mBarLevel.setMax(levelMax);
        } else {
            // With no level above, the bar is scaled to the current level's own value. ProgressBar
            // clamps progress to the maximum, so once that value is passed the bar simply shows
            // full.
            if (level != null) {
                int levelMax = new Long(level.getNumValue()).intValue();
                mBarLevel.setMax(levelMax);
            }
            mImageNextLevel.setVisibility(View.INVISIBLE);
        }
        // Distance is derived from the same lifetime step count. It is handed to populateList as
        // text that is already formatted.
        String distance = StepCalculator.formatDistance(AchievementManager.getInstance().getStepCount());
        mBarLevel.setProgress(AchievementManager.getInstance().getStepCount());

        // Creates the header entries that subscribeEvent edits later, so this call must come
        // before any step event can update them.
        populateList(distance);


        // The cast relies on GridUtils.setupGrid in initView having installed a GridLayoutManager.
        // Any other layout manager throws ClassCastException here.
        GridLayoutManager lm = (GridLayoutManager)mRecycleAchievement.getLayoutManager();
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                    // Reads the adapter's current items on every call, so span widths follow later
                    // changes to the list without reinstalling the lookup.
                    return spanSizeFor(position, getAdapter().items);
    }
        });
        // Stops the grid from dispatching its scroll to a nested-scrolling parent.
        mRecycleAchievement.setNestedScrollingEnabled(false);

        onDataReady();
    }

    /**
     * Fetches three achievement groups, numbered 1 to 3, from AchievementStore and appends them to
     * the adapter. Each group is preceded by a titled header entry and followed by an untitled
     * spacer entry. The header entries are also stored in fields so subscribeEvent can edit them
     * later.
     */
    private void populateList(String distance) {
        List<AchievementWalkEntity> listTop1 = AchievementStore.getAchievements(1);
        List<AchievementWalkEntity> listTop2 = AchievementStore.getAchievements(2);
        List<AchievementWalkEntity> listBottom = AchievementStore.getAchievements(3);

        // Type 1 marks an entry that carries both a title and content. The distance text computed
        // in refreshViews is inserted through the total_distance_value resource.
        achieveDistance = new AchieveTopEntity();
        achieveDistance.setAchievementTitle(getString(R.string.total_distance));
        achieveDistance.setAchievementContent(getString(R.string.total_distance_value, distance));
        achieveDistance.setType(1);

        // Type 2 entries carry neither a title nor content. They separate one group from the next.
        AchieveTopEntity achieveEmptyDistance = new AchieveTopEntity();
        achieveEmptyDistance.setType(2);

        dailyStepsEntry = new AchieveTopEntity();
        dailyStepsEntry.setAchievementTitle(getString(R.string.daily_steps));

        // Best daily steps is the larger of today's stored count and the count from getDayStep. A
        // missing record is skipped rather than counted as zero, and if both are missing the
        // result is 0. Example: today 3500 and a day record of 8000 give 8000; today 3500 with no
        // day record gives 3500.
        TodayWalkStepEntity todayStepEntity = AchievementStore.getTodayStep(DateUtil.getToday());
        DayWalkStepEntity dayDate = AchievementStore.getDayStep();
        int dailyStepMax = 0;
        if (todayStepEntity != null && dayDate != null) {
            dailyStepMax = Math.max(todayStepEntity.getStep(), dayDate.getStep());
        } else if (todayStepEntity != null) {
            dailyStepMax = todayStepEntity.getStep();
        } else if (dayDate != null) {
            dailyStepMax = dayDate.getStep();
        }
        dailyStepsEntry.setAchievementContent(getString(R.string.daily_steps_value, dailyStepMax));
        dailyStepsEntry.setType(1);


        AchieveTopEntity achieveEmptyDailySteps = new AchieveTopEntity();
        achieveEmptyDailySteps.setType(2);

        comboEntry = new AchieveTopEntity();
        comboEntry.setAchievementTitle(getString(R.string.combo));
        // The combo shown is whichever is larger, the current combo or the stored maximum.
        // Example: current 5 and maximum 3 show 5; current 0 and maximum 12 show 12.
        int combo = Math.max(AchievementState.getCurrentCombo(), AchievementState.getMaxCombo());
        comboEntry.setAchievementContent(getString(R.string.combo_value, combo));
        comboEntry.setType(1);

        AchieveTopEntity achieveEmptyCombo = new AchieveTopEntity();
        achieveEmptyCombo.setType(2);


        // Insertion order sets the on-screen order: distance header, group 1, spacer, daily-steps
        // header, group 2, spacer, combo header, group 3, spacer. spanSizeFor relies on tiles
        // being AchievementWalkEntity objects and on every other entry not being one.
        getAdapter().add(achieveDistance);
        getAdapter().add(listTop1);
        getAdapter().add(achieveEmptyDistance);
        getAdapter().add(dailyStepsEntry);
        getAdapter().add(listTop2);
        getAdapter().add(achieveEmptyDailySteps);
        getAdapter().add(comboEntry);
        getAdapter().add(listBottom);
        getAdapter().add(achieveEmptyCombo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void onDataReady() {
    }

    /**
     * RxBus delivers StepSEEvent on the main thread, which the view updates below need. The body
     * repeats the header logic of refreshViews and then edits the three stored header entries
     * instead of rebuilding the list.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void subscribeEvent(StepSEEvent event) {
        // A null event is ignored. Two events in a row that both carry 4200 lead to only one
        // redraw.
        if (event != null && lastStep != event.getStep()) {
            lastStep = event.getStep();
            long levelId = AchievementState.getCurrentLevelId();
            UserWalkLevelEntity level = AchievementStore.getUserLevel(levelId);
            if (level != null) {
                ImageLoader.getInstance().load(getActivity(), level.getImageAchieve(), mImageViewCurrentLevel);
                mTvUserLevel.setText(level.getTitle());
            }

            mTvNextTotalSteps.setText(String.format(getString(R.string.total_steps), AchievementManager.getInstance().getStepCount()));

            // Same next-level rule as in refreshViews. The bar maximum comes from level id plus
            // one, or falls back to the current level's own value when no such level exists.
            UserWalkLevelEntity nextLevel = AchievementStore.getUserLevel(levelId + 1);
            if (nextLevel != null) {
                mImageNextLevel.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(getActivity(), nextLevel.getImageNoAchieve(), mImageNextLevel);
                int levelMax = new Long(nextLevel.getNumValue()).intValue();
                mBarLevel.setMax(levelMax);
            } else {
                if (level != null) {
                    int levelMax = new Long(level.getNumValue()).intValue();
                    mBarLevel.setMax(levelMax);
                }
                mImageNextLevel.setVisibility(View.INVISIBLE);
            }
            // Progress and distance come from AchievementManager's lifetime count, not from the
            // event's step value. The event value only serves to detect a change.
            String distance = StepCalculator.formatDistance(AchievementManager.getInstance().getStepCount());
            mBarLevel.setProgress(AchievementManager.getInstance().getStepCount());

            // Header entries are null until populateList has run. An event that arrives earlier
            // updates only the bound views above.
            if (achieveDistance != null) {
                achieveDistance.setAchievementContent(getString(R.string.total_distance_value, distance));
            }

            // Recomputes best daily steps with the same larger-of-two rule that populateList uses.
            if (dailyStepsEntry != null) {
                TodayWalkStepEntity todayStepEntity = AchievementStore.getTodayStep(DateUtil.getToday());
                DayWalkStepEntity dayDate = AchievementStore.getDayStep();
                int dailyStepMax = 0;
                if (todayStepEntity != null && dayDate != null) {
                    dailyStepMax = Math.max(todayStepEntity.getStep(), dayDate.getStep());
                } else if (todayStepEntity != null) {
                    dailyStepMax = todayStepEntity.getStep();
                } else if (dayDate != null) {
                    dailyStepMax = dayDate.getStep();
                }
                dailyStepsEntry.setAchievementContent(getString(R.string.daily_steps_value, dailyStepMax));
            }

            // Recomputes the combo the same way populateList does, as the larger of the current
            // and the maximum combo.
            if (comboEntry != null) {
                int combo = Math.max(AchievementState.getCurrentCombo(), AchievementState.getMaxCombo());
                comboEntry.setAchievementContent(getString(R.string.combo_value, combo));
            }

            // The entries were edited in place, so the adapter has to be told to rebind. A full
            // data-set change redraws every row, not only the three headers.
            getAdapter().notifyDataSetChanged();
        }
    }




    /**
     * Calls the base teardown first and then unbinds. ButterKnife then clears the bound view
     * fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Sorts data in place, ascending when asc is true and descending otherwise. Each pass finds
     * the smallest (or largest) value in the unsorted tail and swaps it into position i, so there
     * is at most one swap per pass. Example ascending [3,1,2]: pass 0 picks 1 at index 1, giving
     * [1,3,2]; pass 1 picks 2 at index 2, giving [1,2,3]. Arrays of length 0 or 1 never enter the
     * loop.
     */
    public void selectionSort(int[] data, boolean asc) {
        int k;
        for (int i = 0; i < data.length - 1; ++i) {
            int min = data[i]; k = i;
            for (int j = i+1; j<= data.length - 1; ++j) {
                // The strict comparison keeps the first of several equal extremes, so a tie never
                // moves k.
                boolean criteria = asc ? min > data[j] : min < data[j];
                if (criteria) { min = data[j]; k = j; }
            }
            // Skips the swap when position i already holds the extreme value.
            if (k != i) {
                int temp = data[k];
                data[k] = data[i];
                data[i] = temp;
            }
        }
    }

    /**
     * Sorts in place by taking each element in turn as key and shifting earlier elements that
     * belong after it one slot to the right. k records the lowest slot vacated, which is where the
     * key lands. Example ascending [2,3,1]: key 3 shifts nothing and k stays -1; key 1 shifts 3
     * and then 2, k ends at 0, and the result is [1,2,3].
     */
    public void insertionSort(int[] data, boolean asc) {
        for (int i = 1; i < data.length; ++i) {
            int key = data[i];
            int k = -1;
            for (int j = i-1; j >= 0; --j) {
                // The strict comparison stops at an equal value, so equal values keep their
                // relative order and no needless shifts happen.
                boolean criteria = asc ? data[j] > key : data[j] < key;
                if (criteria) {
                    data[j+1] = data[j];
                    k = j;
                } else {
                    // Everything before j is already in order, so the first element that does not
                    // belong after the key ends the scan.
                    break;
                }
            }
            // A k of -1 means nothing moved and the key is still in its own slot. Otherwise
            // data[i] has been overwritten by a shift, which is why key was saved before the inner
            // loop.
            if (k > -1) data[k] = key;
        }
    }

    /**
     * Sorts in place with length-1 passes, each comparing every adjacent pair and swapping pairs
     * that are out of order. Each pass carries the largest (ascending) or smallest (descending)
     * remaining value to the end. Example ascending [3,2,1]: pass 1 gives [2,1,3] and pass 2 gives
     * [1,2,3]. The inner loop always covers the whole array, so the number of comparisons is
     * (length-1) squared whatever the input.
     */
    public void bubbleSort(int[] data, boolean asc) {
        for (int i = 0; i < data.length - 1; ++i) {
            for (int j = 0; j < data.length - 1; ++j) {
                // The strict comparison leaves equal neighbours in place, so equal values stay in
                // their original order.
                boolean criteria = asc ? data[j] > data[j+1] : data[j] < data[j+1];
                if (criteria) {
                    // swap them
                    int temp = data[j];
                    data[j] = data[j+1];
                    data[j+1] = temp;
                }
            }
        }
    }

    // first and last are the start and end indexes of the part of the array to sort
    // if the whole array is out of order you can use "quickSort(data, 0, data.length-1, asc);"
    public void quickSort(int[] data, int first, int last, boolean asc) {
        int i, j;
        // Sorts data[first..last] in place, using the first element as pivot and its slot as a
        // hole. j scans down for a value that belongs on the pivot's left and moves it into the
        // hole at i. Then i scans up for a value that belongs on the right and moves it into the
        // new hole at j. This repeats until i and j meet, which is where the pivot goes. first and
        // last must be valid indices of data, with first not greater than last.
        int pivot = data[first];

        // Ascending case: values greater than the pivot stay on the right and values less than it
        // stay on the left. A value equal to the pivot is moved by whichever scan reaches it
        // first.
        if (asc) {
            i = first; j = last;
            while (i < j) {
                while(data[j] > pivot && i < j) j--;
                // Moving a value into data[i] fills the hole and leaves a new hole at j for the
                // upward scan to fill.
                if (i < j) data[i++] = data[j];

                while (data[i] < pivot && i < j) i++;
                // The upward scan fills the hole at j and reopens one at i. The outer loop repeats
                // while the two indices have not met.
                if (i < j) data[j--] = data[i];
            }
        } else {
            // The descending case mirrors the comparisons, so larger values end up on the left.
            i = first; j = last;
            while (i < j) {
                while(data[j] < pivot && i < j) j--;
                if (i < j) data[i++] = data[j];

                while (data[i] > pivot && i < j) i++;
                if (i < j) data[j--] = data[i];
            }
        }
        // Here i equals j, and that slot is the pivot's final position. Example ascending
        // [3,1,4,2]: 2 fills index 0, 4 moves to index 3, the scans meet at index 2, and the array
        // becomes [2,1,3,4]. Only the left part 0..1 is sorted further.
        data[i] = pivot;
        // Recurses only into sides with at least two elements. A side with 0 or 1 element is
        // already in order.
        if (first < i-1)
            quickSort(data, first, i - 1, asc);
        if (last > i+1)
            quickSort(data, i + 1, last, asc);
    }

    /**
     * Uses the same hole partition as quickSort, but keeps pending ranges on an explicit stack
     * instead of recursing. data must hold at least one element, because the first range reads
     * data[0]. Example ascending [3,1,4,2]: range 0..3 partitions to [2,1,3,4] and pushes 0..1,
     * which then becomes [1,2].
     */
    public void quickSortIterative(int[] data, boolean asc) {
        Stack<Integer> stack = new Stack<Integer>();
        // Each range is pushed as first and then last, so it must be popped as last and then
        // first, as the next two lines do.
        stack.push(0); stack.push(data.length-1);
        while (!stack.isEmpty()) {
            int last = stack.pop();
            int first = stack.pop();
            int i, j;
            int pivot = data[first];

            if (asc) {
                i = first; j = last;
                while (i < j) {
                    while (data[j] > pivot && i < j) j--;
                    if (i < j) data[i++] = data[j];

                    while (data[i] < pivot && i < j) i++;
                    if (i < j) data[j--] = data[i];
                }

            } else {
                i = first; j = last;
                while (i < j) {
                    while (data[j] < pivot && i < j) j--;
                    if (i < j) data[i++] = data[j];

                    while (data[i] > pivot && i < j) i++;
                    if (i < j) data[j--] = data[i];
                }
            }
            // The meeting point i is the pivot's final slot. It is left out of both ranges pushed
            // below.
            data[i] = pivot;

            // Only ranges of two or more elements are pushed. The loop therefore ends once every
            // remaining part is a single element or empty.
            if (first < i - 1) {
                stack.push(first); stack.push(i - 1);
            }

            if (last > i+1) {
                stack.push(i + 1); stack.push(last);
            }
        }
    }

    /**
     * Reverses the array in place by swapping mirror positions, and returns the same array object
     * rather than a copy. Example, length 5: index 0 swaps with 4 and 1 with 3, while index 2
     * stays. A null array throws NullPointerException when list.length is read.
     */
    public Object[] reverse(Object[] list) {

        int length = list.length;

        // The loop must stop at length/2; going further would swap each pair back again.
        for(int i = 0; i < length/2; i++) {
            Object temp = list[i];
            list[i] = list[length - 1 - i];
            list[length - 1 - i] = temp;
        }

        return list;
    }

    /**
     * Unboxes each Integer into a new int array of the same length. A null element throws
     * NullPointerException during unboxing.
     */
    public int[] toIntArray(Integer[] integers) {
        int[] ret = new int[integers.length];
        for (int i = 0; i < ret.length; i++)
            ret[i] = integers[i];
        return ret;
    }

    /**
     * Builds a string from optionalArg as a prefix, the elements joined by separator, and
     * finalSeparator as a suffix. The prefix and suffix are added only when they are neither null
     * nor whitespace-only. Example: [a,b,c] with "[", ", ", "]" gives "[a, b, c]", and an empty
     * array gives "[]". Null elements are written as the text null.
     */
    public String joinWithSeparators(Object[] array, String optionalArg, String separator, String finalSeparator) {
        // the separator may be used multiple times
        StringBuffer sbStr = new StringBuffer();

        if(isNotBlank(optionalArg))
            sbStr.append(optionalArg);

        // The flag puts the separator before every element except the first, so no separator
        // trails the last element.
        boolean firstDone = false;

        for(Object obb : array) {

            if(firstDone)
                sbStr.append(separator);
            else
                firstDone = true;

            sbStr.append(obb);

        }

        // The suffix goes after the last element, or directly after the prefix when the array is
        // empty.
        if(isNotBlank(finalSeparator))
            sbStr.append(finalSeparator);

        return sbStr.toString();
    }

    /**
     * Plain join with no prefix or suffix. Example: [1,2] with "-" gives "1-2".
     */
    public String joinWith(Object[] array, String separator) {
        return joinWithSeparators(array, null, separator, null);
    }

    /**
     * Joins with a comma and a space. Example: [x,y,z] gives "x, y, z", and an empty array gives
     * an empty string.
     */
    public String joinWithComma(Object[] array) {
        return joinWithSeparators(array, null, ", ", null);
    }

    /**
     * Inverse of isBlank. joinWithSeparators uses it to decide whether the prefix and the suffix
     * are written.
     */
    public boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * True for null, or for text that is empty after trim, which strips leading and trailing
     * characters up to and including the space. Example: "  " is blank, while " a " is not.
     */
    public boolean isBlank(String str) {
        return str == null || "".equals(str.trim());
    }



    /**
     * Static logger gated by its own enabled flag, which is false until setEnabled(true) is
     * called. Every public call ends in printLog, which maps a priority to the matching
     * android.util.Log method. The methods without a tag argument use the tag field, which holds
     * MessageLogger's simple class name, MessageLogger.
     */
    public final static class TraceLogger {
        private static final int LOG_LEVEL = Log.INFO;
        /**
         * A static field, so it is one switch for the whole process. Flipping it affects every
         * later call made through TraceLogger.
         */
        private static boolean enabled;
        /**
         * Default tag used by the tag-less methods.
         */
        private static final String tag = MessageLogger.class.getSimpleName();


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            TraceLogger.enabled = enabled;
        }

        /**
         * Used by the JSON and XML methods to reject null or zero-length input. Whitespace-only
         * text passes this check.
         */
        private static boolean isNullOrEmpty(String text) {
            return text == null || text.length() == 0;
        }

        /**
         * A null message is dropped silently. A priority outside the six android.util.Log levels
         * falls back to debug.
         */
        private static void printLog(int priority, String tag, String message) {
            if (message == null)
                return;
            switch (priority) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default://Log.DEBUG
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Turns a message and its arguments into the final text and never throws. A null message
         * gives "message is null", and a null args array gives "params is null". With no args the
         * message is returned untouched, so a literal % is harmless; otherwise String.format is
         * applied. Example: ("steps=%d", 42) gives "steps=42", while ("steps=%d", "x") fails and
         * that exception's toString text is logged instead.
         */
        private static String formatMessage(String message, Object... args) {
            String msg = null;

            try {
                if (message == null) {
                    msg = "message is null";
                } else if (args == null) {
                    msg = "params is null";
                } else if (args.length == 0) {
                    msg = message;
                } else {
                    msg = String.format(message, args);
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;

        }

        /**
         * Combines an optional message with a throwable. With no throwable it falls back to
         * formatMessage; a message plus a throwable gives "message : throwable"; a throwable alone
         * gives its toString. Example: (new IOException("disk"), "save %s", "a") gives "save a :
         * java.io.IOException: disk".
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String msg = null;
            try {
                if (throwable == null) {
                    msg = formatMessage(message, args);
                } else {
                    if (message != null) {
                        msg = formatMessage(message, args) + " : " + throwable.toString();
                    } else {
                        msg = throwable.toString();
                    }
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Debug-level message under the default tag. This and the other tag-less shortcuts below
         * forward to the tagged variants.
         */
        public static void logDebug(String message, Object... args) {
            logDebugFormat(tag, message, args);
        }

        /**
         * Here null binds to the message parameter and the args array is empty. A non-null
         * throwable is therefore logged as its toString alone, and a null throwable logs "message
         * is null" at error priority.
         */
        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * Error line with no throwable. formatThrowable falls back to formatMessage for it.
         */
        public static void logError(String message, Object... args) {
            logExceptionMessage((Throwable) null, message, args);
        }

        public static void logExceptionMessage(Throwable throwable, String message, Object... args) {
            logThrowableFormat(tag, throwable, message, args);
        }

        public static void logWarn(String message, Object... args) {
            logWarnFormat(tag, message, args);
        }

        public static void logInfo(String message, Object... args) {
            logInfoFormat(tag, message, args);
        }

        public static void logVerbose(String message, Object... args) {
            logVerboseFormat(tag, message, args);
        }

        public static void logWtf(String message, Object... args) {
            logWtfFormat(tag, message, args);
        }

        /**
         * Pretty-prints JSON under the default tag through logJsonContent.
         */
        public static void logJson(String JsonContent) {
            logJsonContent(tag, JsonContent);
        }

        /**
         * Pretty-prints XML under the default tag through logXmlContent.
         */
        public static void logXml(String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        /**
         * Each tagged method checks enabled before formatting, so a disabled logger does no string
         * work at all.
         */
        public static void logDebugFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void logErrorFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        /**
         * The null becomes the message, with an empty args array. Only the throwable's toString is
         * logged, or "message is null" when the throwable is null too.
         */
        public static void logThrowable(String tag, Throwable throwable) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        /**
         * The most general error entry point. The throwable and the formatted message are joined
         * by formatThrowable and written at error priority.
         */
        public static void logThrowableFormat(String tag, Throwable throwable, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void logWarnFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void logInfoFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void logVerboseFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void logWtfFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        /**
         * Checks enabled, then rejects null or empty input with an error line. Otherwise it
         * pretty-prints with four-space indentation according to the first character: { is parsed
         * as an object and [ as an array. Anything else, including leading whitespace, is reported
         * as a format error at debug priority. Example: {"a":1} is logged over three lines, with
         * "a": 1 indented by four spaces.
         */
        public static void logJsonContent(String tag, String jsonContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // Only the first character is tested. Text that starts with { but is invalid still
                // reaches the parser and ends up in the catch block.
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String jsonStr = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String jsonStr = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else {

                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception ex) {
                // A parse failure logs the exception's cause when it has one, otherwise the
                // exception itself, followed on a new line by the raw input.
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + jsonContent);
            }
        }

        /**
         * Re-serialises the XML through an identity Transformer with indentation on, then logs the
         * result at debug priority. Parse or transform failures log the cause, or the exception
         * itself, followed by the raw input.
         */
        public static void logXmlContent(String tag, String xmlContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                StreamSource xmlInput = new StreamSource(new StringReader(xmlContent));
                StreamResult xmlOutput = new StreamResult(new StringWriter());

                // A new factory and transformer are made on every call, so no transformer state is
                // shared between calls.
                TransformerFactory factory = TransformerFactory.newInstance();
                try {
                    // keep the transformer from fetching external DTDs and stylesheets
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the platform factory does not know these attributes
                }
                Transformer transformer = factory.newTransformer();
                // indent turns indentation on, and the xml.apache.org indent-amount property asks
                // for two spaces per level.
                transformer.setOutputProperty("indent", "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // Inserts a line break after the first > of the output, which ends the XML
                // declaration when the transformer writes one, so the root element starts on its
                // own line.
                printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + xmlContent);
            }
        }
    }

    /**
     * Same members and behaviour as TraceLogger, with its own independent enabled flag. The name
     * does not fix a priority: each message's priority still comes from the method called, and the
     * default tag is again MessageLogger.
     */
    public final static class VerboseLogger {
        private static final int LOG_LEVEL = Log.INFO;
        /**
         * Independent of every other logger's flag. Enabling TraceLogger does not enable this one.
         */
        private static boolean enabled;
        private static final String tag = MessageLogger.class.getSimpleName();


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            VerboseLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(String text) {
            return text == null || text.length() == 0;
        }

        /**
         * Example: priority Log.INFO is written through Log.i, and an unlisted value such as 99 is
         * written through Log.d.
         */
        private static void printLog(int priority, String tag, String message) {
            if (message == null)
                return;
            switch (priority) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default://Log.DEBUG
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Example: ("%d of %d", 3, 5) gives "3 of 5". Called with no arguments, the message is
         * passed through as is.
         */
        private static String formatMessage(String message, Object... args) {
            String msg = null;

            try {
                if (message == null) {
                    msg = "message is null";
                } else if (args == null) {
                    msg = "params is null";
                } else if (args.length == 0) {
                    msg = message;
                } else {
                    msg = String.format(message, args);
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;

        }

        /**
         * Any exception raised while building the text, including one from a throwable's own
         * toString, becomes the logged text through the catch block.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String msg = null;
            try {
                if (throwable == null) {
                    msg = formatMessage(message, args);
                } else {
                    if (message != null) {
                        msg = formatMessage(message, args) + " : " + throwable.toString();
                    } else {
                        msg = throwable.toString();
                    }
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        public static void logDebug(String message, Object... args) {
            logDebugFormat(tag, message, args);
        }

        /**
         * Logs only the throwable's toString at error priority, under the default tag.
         */
        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * Passes a null throwable, so formatThrowable reduces to formatMessage. Example:
         * logError("x") logs x at error priority.
         */
        public static void logError(String message, Object... args) {
            logExceptionMessage((Throwable) null, message, args);
        }

        public static void logExceptionMessage(Throwable throwable, String message, Object... args) {
            logThrowableFormat(tag, throwable, message, args);
        }

        public static void logWarn(String message, Object... args) {
            logWarnFormat(tag, message, args);
        }

        public static void logInfo(String message, Object... args) {
            logInfoFormat(tag, message, args);
        }

        public static void logVerbose(String message, Object... args) {
            logVerboseFormat(tag, message, args);
        }

        public static void logWtf(String message, Object... args) {
            logWtfFormat(tag, message, args);
        }

        /**
         * Forwards to logJsonContent with the default tag.
         */
        public static void logJson(String JsonContent) {
            logJsonContent(tag, JsonContent);
        }

        public static void logXml(String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void logErrorFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        public static void logThrowable(String tag, Throwable throwable) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        public static void logThrowableFormat(String tag, Throwable throwable, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void logWarnFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void logInfoFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.INFO, tag, formatMessage(message, args));
        }

        /**
         * Verbose messages go through Log.v. Whether they appear depends on the device's log
         * filter as well as on the enabled flag.
         */
        public static void logVerboseFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void logWtfFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        /**
         * Example: "[1,2]" is logged as an array with each element on its own indented line. "
         * [1]", with a leading space, is reported as a format error without being parsed.
         */
        public static void logJsonContent(String tag, String jsonContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String jsonStr = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String jsonStr = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else {

                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception ex) {
                // excMsg starts as the text "null" and is then replaced by the cause or by the
                // exception's own text.
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + jsonContent);
            }
        }

        /**
         * Malformed input such as "<a>" with no closing tag makes the transform fail. The catch
         * block then logs the error text followed by the raw string.
         */
        public static void logXmlContent(String tag, String xmlContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                StreamSource xmlInput = new StreamSource(new StringReader(xmlContent));
                StreamResult xmlOutput = new StreamResult(new StringWriter());

                TransformerFactory factory = TransformerFactory.newInstance();
                try {
                    // keep the transformer from fetching external DTDs and stylesheets
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the platform factory does not know these attributes
                }
                // The transformer is created with no stylesheet, so it copies the input unchanged
                // apart from the output formatting set below.
                Transformer transformer = factory.newTransformer();
                transformer.setOutputProperty("indent", "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // The StringWriter inside the StreamResult holds the whole indented document once
                // transform has returned.
                printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + xmlContent);
            }
        }
    }

    /**
     * Same members and behaviour as TraceLogger, with its own switch and the MessageLogger default
     * tag. InfoLogger.setEnabled affects only calls made through InfoLogger.
     */
    public final static class InfoLogger {
        private static final int LOG_LEVEL = Log.INFO;
        private static boolean enabled;
        private static final String tag = MessageLogger.class.getSimpleName();


        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Assigns the static flag. The class name is needed because the parameter has the same
         * name and shadows the field.
         */
        public static void setEnabled(boolean enabled) {
            InfoLogger.enabled = enabled;
        }

        /**
         * Example: null and "" count as empty, while " " does not, so it goes on to the JSON or
         * XML handling and is reported as a format or parse error.
         */
        private static boolean isNullOrEmpty(String text) {
            return text == null || text.length() == 0;
        }

        private static void printLog(int priority, String tag, String message) {
            if (message == null)
                return;
            switch (priority) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default://Log.DEBUG
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * With args.length 0 the message is returned as is. logInfo("100%") therefore logs 100%
         * instead of failing on the lone %.
         */
        private static String formatMessage(String message, Object... args) {
            String msg = null;

            try {
                if (message == null) {
                    msg = "message is null";
                } else if (args == null) {
                    msg = "params is null";
                } else if (args.length == 0) {
                    msg = message;
                } else {
                    msg = String.format(message, args);
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;

        }

        /**
         * Example: a throwable with a null message gives only the throwable's toString, such as
         * java.lang.IllegalStateException: stopped.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String msg = null;
            try {
                if (throwable == null) {
                    msg = formatMessage(message, args);
                } else {
                    if (message != null) {
                        msg = formatMessage(message, args) + " : " + throwable.toString();
                    } else {
                        msg = throwable.toString();
                    }
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        public static void logDebug(String message, Object... args) {
            logDebugFormat(tag, message, args);
        }

        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(String message, Object... args) {
            logExceptionMessage((Throwable) null, message, args);
        }

        /**
         * Takes a throwable together with a format message. A null throwable reduces this to a
         * plain formatted error line.
         */
        public static void logExceptionMessage(Throwable throwable, String message, Object... args) {
            logThrowableFormat(tag, throwable, message, args);
        }

        public static void logWarn(String message, Object... args) {
            logWarnFormat(tag, message, args);
        }

        public static void logInfo(String message, Object... args) {
            logInfoFormat(tag, message, args);
        }

        public static void logVerbose(String message, Object... args) {
            logVerboseFormat(tag, message, args);
        }

        public static void logWtf(String message, Object... args) {
            logWtfFormat(tag, message, args);
        }

        public static void logJson(String JsonContent) {
            logJsonContent(tag, JsonContent);
        }

        public static void logXml(String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void logErrorFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        public static void logThrowable(String tag, Throwable throwable) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        public static void logThrowableFormat(String tag, Throwable throwable, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void logWarnFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.WARN, tag, formatMessage(message, args));
        }

        /**
         * Info priority maps to Log.i in printLog.
         */
        public static void logInfoFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void logVerboseFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void logWtfFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        public static void logJsonContent(String tag, String jsonContent) {
            if (!enabled)
                return;

            // The empty check reports at error priority, while a successful pretty-print is
            // written at debug priority.
            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            // JSONObject.toString(4) indents four spaces per nesting level. Example: in
            // {"a":{"b":2}}, b is indented by eight spaces.
            try {
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String jsonStr = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String jsonStr = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else {

                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception ex) {
                // The raw content is appended to the error text so the failing input can be read
                // in the log.
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + jsonContent);
            }
        }

        public static void logXmlContent(String tag, String xmlContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                // The input is read from a StringReader over the given text.
                StreamSource xmlInput = new StreamSource(new StringReader(xmlContent));
                StreamResult xmlOutput = new StreamResult(new StringWriter());

                TransformerFactory factory = TransformerFactory.newInstance();
                try {
                    // keep the transformer from fetching external DTDs and stylesheets
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the platform factory does not know these attributes
                }
                Transformer transformer = factory.newTransformer();
                transformer.setOutputProperty("indent", "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // replaceFirst takes a regular expression, but > has no special meaning in one, so
                // it matches the literal character.
                printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + xmlContent);
            }
        }
    }

    /**
     * Same members and behaviour as TraceLogger, with a separate switch. Despite the name, its
     * logDebug still writes at debug priority and its logError at error priority.
     */
    public final static class WarnLogger {
        private static final int LOG_LEVEL = Log.INFO;
        private static boolean enabled;
        private static final String tag = MessageLogger.class.getSimpleName();


        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Changes only WarnLogger's flag. The other nested loggers keep their own.
         */
        public static void setEnabled(boolean enabled) {
            WarnLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(String text) {
            return text == null || text.length() == 0;
        }

        private static void printLog(int priority, String tag, String message) {
            if (message == null)
                return;
            switch (priority) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default://Log.DEBUG
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Any exception during formatting becomes the logged text instead of propagating. Example:
         * ("%d %d", 1) raises a MissingFormatArgumentException.
         */
        private static String formatMessage(String message, Object... args) {
            String msg = null;

            try {
                if (message == null) {
                    msg = "message is null";
                } else if (args == null) {
                    msg = "params is null";
                } else if (args.length == 0) {
                    msg = message;
                } else {
                    msg = String.format(message, args);
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;

        }

        /**
         * If the throwable's toString itself throws, the catch block logs that exception's text
         * instead.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String msg = null;
            try {
                if (throwable == null) {
                    msg = formatMessage(message, args);
                } else {
                    if (message != null) {
                        msg = formatMessage(message, args) + " : " + throwable.toString();
                    } else {
                        msg = throwable.toString();
                    }
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        public static void logDebug(String message, Object... args) {
            logDebugFormat(tag, message, args);
        }

        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * Error line without a throwable. It is routed through logExceptionMessage with a null
         * throwable.
         */
        public static void logError(String message, Object... args) {
            logExceptionMessage((Throwable) null, message, args);
        }

        public static void logExceptionMessage(Throwable throwable, String message, Object... args) {
            logThrowableFormat(tag, throwable, message, args);
        }

        public static void logWarn(String message, Object... args) {
            logWarnFormat(tag, message, args);
        }

        public static void logInfo(String message, Object... args) {
            logInfoFormat(tag, message, args);
        }

        public static void logVerbose(String message, Object... args) {
            logVerboseFormat(tag, message, args);
        }

        public static void logWtf(String message, Object... args) {
            logWtfFormat(tag, message, args);
        }

        public static void logJson(String JsonContent) {
            logJsonContent(tag, JsonContent);
        }

        public static void logXml(String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void logErrorFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        public static void logThrowable(String tag, Throwable throwable) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        public static void logThrowableFormat(String tag, Throwable throwable, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        /**
         * Warn priority is written through Log.w.
         */
        public static void logWarnFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void logInfoFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void logVerboseFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void logWtfFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        public static void logJsonContent(String tag, String jsonContent) {
            if (!enabled)
                return;

            // Null or zero-length content gives a fixed error line and no parsing is attempted.
            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String jsonStr = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String jsonStr = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else {

                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception ex) {
                // For an exception without a cause, the exception's own toString is used.
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + jsonContent);
            }
        }

        public static void logXmlContent(String tag, String xmlContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                StreamSource xmlInput = new StreamSource(new StringReader(xmlContent));
                StreamResult xmlOutput = new StreamResult(new StringWriter());

                // A fresh factory per call means no transformer is shared between calls.
                TransformerFactory factory = TransformerFactory.newInstance();
                try {
                    // keep the transformer from fetching external DTDs and stylesheets
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the platform factory does not know these attributes
                }
                Transformer transformer = factory.newTransformer();
                transformer.setOutputProperty("indent", "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // The indented XML is logged at debug priority, while failures below use error
                // priority.
                printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + xmlContent);
            }
        }
    }

    /**
     * Same members and behaviour as TraceLogger, enabled separately. Every priority stays
     * available through it, not only error.
     */
    public final static class ErrorLogger {
        private static final int LOG_LEVEL = Log.INFO;
        private static boolean enabled;
        private static final String tag = MessageLogger.class.getSimpleName();


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ErrorLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(String text) {
            return text == null || text.length() == 0;
        }

        /**
         * Assert priority goes to Log.wtf, which the platform handles by its own rules for that
         * call.
         */
        private static void printLog(int priority, String tag, String message) {
            if (message == null)
                return;
            switch (priority) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default://Log.DEBUG
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Example: ("%s steps", 900) gives "900 steps". A null message gives "message is null"
         * whatever the arguments are.
         */
        private static String formatMessage(String message, Object... args) {
            String msg = null;

            try {
                if (message == null) {
                    msg = "message is null";
                } else if (args == null) {
                    msg = "params is null";
                } else if (args.length == 0) {
                    msg = message;
                } else {
                    msg = String.format(message, args);
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;

        }

        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String msg = null;
            try {
                if (throwable == null) {
                    msg = formatMessage(message, args);
                } else {
                    if (message != null) {
                        msg = formatMessage(message, args) + " : " + throwable.toString();
                    } else {
                        msg = throwable.toString();
                    }
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        public static void logDebug(String message, Object... args) {
            logDebugFormat(tag, message, args);
        }

        /**
         * logException(e) logs e.toString() at error priority under the MessageLogger tag. No
         * stack trace is written, because only toString is used.
         */
        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(String message, Object... args) {
            logExceptionMessage((Throwable) null, message, args);
        }

        public static void logExceptionMessage(Throwable throwable, String message, Object... args) {
            logThrowableFormat(tag, throwable, message, args);
        }

        public static void logWarn(String message, Object... args) {
            logWarnFormat(tag, message, args);
        }

        public static void logInfo(String message, Object... args) {
            logInfoFormat(tag, message, args);
        }

        public static void logVerbose(String message, Object... args) {
            logVerboseFormat(tag, message, args);
        }

        public static void logWtf(String message, Object... args) {
            logWtfFormat(tag, message, args);
        }

        public static void logJson(String JsonContent) {
            logJsonContent(tag, JsonContent);
        }

        public static void logXml(String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        /**
         * Error text built from the message and args only, with no throwable.
         */
        public static void logErrorFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        public static void logThrowable(String tag, Throwable throwable) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        /**
         * The throwable and the message are combined by formatThrowable and logged at error
         * priority.
         */
        public static void logThrowableFormat(String tag, Throwable throwable, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void logWarnFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void logInfoFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void logVerboseFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void logWtfFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        public static void logJsonContent(String tag, String jsonContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String jsonStr = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String jsonStr = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else {

                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                // The raw input follows the error text on its own line.
                printLog(Log.ERROR, tag, excMsg + "\n" + jsonContent);
            }
        }

        public static void logXmlContent(String tag, String xmlContent) {
            if (!enabled)
                return;

            // Same empty-input rule as the JSON method, with its own fixed error text.
            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                StreamSource xmlInput = new StreamSource(new StringReader(xmlContent));
                StreamResult xmlOutput = new StreamResult(new StringWriter());

                TransformerFactory factory = TransformerFactory.newInstance();
                try {
                    // keep the transformer from fetching external DTDs and stylesheets
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the platform factory does not know these attributes
                }
                Transformer transformer = factory.newTransformer();
                transformer.setOutputProperty("indent", "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // The output is the indented XML string held by the StringWriter behind the
                // StreamResult.
                printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + xmlContent);
            }
        }
    }

    /**
     * Same members and behaviour as TraceLogger, with its own flag. Here, as in every nested
     * logger, logWtf maps to Log.ASSERT and so to Log.wtf.
     */
    public final static class WtfLogger {
        private static final int LOG_LEVEL = Log.INFO;
        private static boolean enabled;
        private static final String tag = MessageLogger.class.getSimpleName();


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            WtfLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(String text) {
            return text == null || text.length() == 0;
        }

        /**
         * Each case writes through exactly one android.util.Log method, and break keeps the cases
         * from falling through.
         */
        private static void printLog(int priority, String tag, String message) {
            if (message == null)
                return;
            switch (priority) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default://Log.DEBUG
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Example: ("%.1f km", 2.345) gives 2.3 km, with the decimal mark taken from the default
         * locale used by String.format.
         */
        private static String formatMessage(String message, Object... args) {
            String msg = null;

            try {
                if (message == null) {
                    msg = "message is null";
                } else if (args == null) {
                    msg = "params is null";
                } else if (args.length == 0) {
                    msg = message;
                } else {
                    msg = String.format(message, args);
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;

        }

        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String msg = null;
            try {
                if (throwable == null) {
                    msg = formatMessage(message, args);
                } else {
                    if (message != null) {
                        msg = formatMessage(message, args) + " : " + throwable.toString();
                    } else {
                        msg = throwable.toString();
                    }
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        public static void logDebug(String message, Object... args) {
            logDebugFormat(tag, message, args);
        }

        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(String message, Object... args) {
            logExceptionMessage((Throwable) null, message, args);
        }

        public static void logExceptionMessage(Throwable throwable, String message, Object... args) {
            logThrowableFormat(tag, throwable, message, args);
        }

        public static void logWarn(String message, Object... args) {
            logWarnFormat(tag, message, args);
        }

        public static void logInfo(String message, Object... args) {
            logInfoFormat(tag, message, args);
        }

        public static void logVerbose(String message, Object... args) {
            logVerboseFormat(tag, message, args);
        }

        /**
         * Wtf messages are formatted like any others and then handed to Log.wtf.
         */
        public static void logWtf(String message, Object... args) {
            logWtfFormat(tag, message, args);
        }

        public static void logJson(String JsonContent) {
            logJsonContent(tag, JsonContent);
        }

        public static void logXml(String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void logErrorFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        public static void logThrowable(String tag, Throwable throwable) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        public static void logThrowableFormat(String tag, Throwable throwable, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void logWarnFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void logInfoFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void logVerboseFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        /**
         * Tagged variant of logWtf. The caller chooses the tag.
         */
        public static void logWtfFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        /**
         * A disabled logger returns before the empty check, so even null content produces no
         * output.
         */
        public static void logJsonContent(String tag, String jsonContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String jsonStr = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String jsonStr = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else {

                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + jsonContent);
            }
        }

        public static void logXmlContent(String tag, String xmlContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                // The source is a StringReader, so the input document is read from the given text
                // only.
                StreamSource xmlInput = new StreamSource(new StringReader(xmlContent));
                StreamResult xmlOutput = new StreamResult(new StringWriter());

                TransformerFactory factory = TransformerFactory.newInstance();
                try {
                    // keep the transformer from fetching external DTDs and stylesheets
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the platform factory does not know these attributes
                }
                Transformer transformer = factory.newTransformer();
                transformer.setOutputProperty("indent", "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                // Any exception thrown while parsing or writing falls to the catch block below.
                transformer.transform(xmlInput, xmlOutput);

                printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + xmlContent);
            }
        }
    }

    /**
     * Same members and behaviour as TraceLogger, with its own switch. Its JSON and XML methods
     * work exactly as in the other nested loggers, and it also has the plain message methods.
     */
    public final static class JsonXmlLogger {
        private static final int LOG_LEVEL = Log.INFO;
        private static boolean enabled;
        private static final String tag = MessageLogger.class.getSimpleName();


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            JsonXmlLogger.enabled = enabled;
        }

        /**
         * Gatekeeper for the JSON and XML methods. Only null and "" are rejected here.
         */
        private static boolean isNullOrEmpty(String text) {
            return text == null || text.length() == 0;
        }

        private static void printLog(int priority, String tag, String message) {
            if (message == null)
                return;
            switch (priority) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default://Log.DEBUG
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Example: ("%5d", 42) gives "   42". A bare message with no arguments is returned without
         * formatting.
         */
        private static String formatMessage(String message, Object... args) {
            String msg = null;

            try {
                if (message == null) {
                    msg = "message is null";
                } else if (args == null) {
                    msg = "params is null";
                } else if (args.length == 0) {
                    msg = message;
                } else {
                    msg = String.format(message, args);
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;

        }

        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String msg = null;
            try {
                if (throwable == null) {
                    msg = formatMessage(message, args);
                } else {
                    if (message != null) {
                        msg = formatMessage(message, args) + " : " + throwable.toString();
                    } else {
                        msg = throwable.toString();
                    }
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        public static void logDebug(String message, Object... args) {
            logDebugFormat(tag, message, args);
        }

        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(String message, Object... args) {
            logExceptionMessage((Throwable) null, message, args);
        }

        public static void logExceptionMessage(Throwable throwable, String message, Object... args) {
            logThrowableFormat(tag, throwable, message, args);
        }

        public static void logWarn(String message, Object... args) {
            logWarnFormat(tag, message, args);
        }

        public static void logInfo(String message, Object... args) {
            logInfoFormat(tag, message, args);
        }

        public static void logVerbose(String message, Object... args) {
            logVerboseFormat(tag, message, args);
        }

        public static void logWtf(String message, Object... args) {
            logWtfFormat(tag, message, args);
        }

        /**
         * Routes to logJsonContent with the MessageLogger tag.
         */
        public static void logJson(String JsonContent) {
            logJsonContent(tag, JsonContent);
        }

        /**
         * Routes to logXmlContent with the MessageLogger tag.
         */
        public static void logXml(String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void logErrorFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        public static void logThrowable(String tag, Throwable throwable) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        public static void logThrowableFormat(String tag, Throwable throwable, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void logWarnFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void logInfoFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void logVerboseFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void logWtfFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        public static void logJsonContent(String tag, String jsonContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // Only the first character is tested. Text such as {oops still goes to JSONObject,
                // and its parse error is logged together with the raw text.
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String jsonStr = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String jsonStr = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else {

                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + jsonContent);
            }
        }

        public static void logXmlContent(String tag, String xmlContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            // Everything from building the source to logging the result sits in one try, so any
            // failure falls to the single catch below.
            try {
                StreamSource xmlInput = new StreamSource(new StringReader(xmlContent));
                StreamResult xmlOutput = new StreamResult(new StringWriter());

                TransformerFactory factory = TransformerFactory.newInstance();
                try {
                    // keep the transformer from fetching external DTDs and stylesheets
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the platform factory does not know these attributes
                }
                Transformer transformer = factory.newTransformer();
                transformer.setOutputProperty("indent", "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // Pretty-printed XML goes out at debug priority, whereas the failure path uses
                // error priority.
                printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + xmlContent);
            }
        }
    }

    /**
     * Same members and behaviour as TraceLogger, switched by its own enabled flag. That flag is
     * the only filter its methods apply.
     */
    public final static class LevelLogger {
        private static final int LOG_LEVEL = Log.INFO;
        private static boolean enabled;
        private static final String tag = MessageLogger.class.getSimpleName();


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LevelLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(String text) {
            return text == null || text.length() == 0;
        }

        /**
         * No level threshold is applied here. Once the caller has checked enabled, every priority
         * passed in is written.
         */
        private static void printLog(int priority, String tag, String message) {
            if (message == null)
                return;
            switch (priority) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default://Log.DEBUG
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Example: ("lvl %d", 7) gives "lvl 7". A null args array, which is only possible by
         * passing null explicitly, gives "params is null".
         */
        private static String formatMessage(String message, Object... args) {
            String msg = null;

            try {
                if (message == null) {
                    msg = "message is null";
                } else if (args == null) {
                    msg = "params is null";
                } else if (args.length == 0) {
                    msg = message;
                } else {
                    msg = String.format(message, args);
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;

        }

        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String msg = null;
            try {
                if (throwable == null) {
                    msg = formatMessage(message, args);
                } else {
                    if (message != null) {
                        msg = formatMessage(message, args) + " : " + throwable.toString();
                    } else {
                        msg = throwable.toString();
                    }
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Forwards to logDebugFormat with the default tag. Nothing is written unless LevelLogger
         * is enabled.
         */
        public static void logDebug(String message, Object... args) {
            logDebugFormat(tag, message, args);
        }

        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * Formatted error line with no throwable attached.
         */
        public static void logError(String message, Object... args) {
            logExceptionMessage((Throwable) null, message, args);
        }

        public static void logExceptionMessage(Throwable throwable, String message, Object... args) {
            logThrowableFormat(tag, throwable, message, args);
        }

        public static void logWarn(String message, Object... args) {
            logWarnFormat(tag, message, args);
        }

        public static void logInfo(String message, Object... args) {
            logInfoFormat(tag, message, args);
        }

        public static void logVerbose(String message, Object... args) {
            logVerboseFormat(tag, message, args);
        }

        public static void logWtf(String message, Object... args) {
            logWtfFormat(tag, message, args);
        }

        public static void logJson(String JsonContent) {
            logJsonContent(tag, JsonContent);
        }

        public static void logXml(String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        /**
         * The tag parameter shadows the class field, so the tag passed in is the one used.
         */
        public static void logDebugFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void logErrorFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        public static void logThrowable(String tag, Throwable throwable) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        public static void logThrowableFormat(String tag, Throwable throwable, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void logWarnFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void logInfoFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void logVerboseFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void logWtfFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        public static void logJsonContent(String tag, String jsonContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // A leading { selects object parsing. Example: {"k":"v"} is logged with "k": "v"
                // indented four spaces.
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String jsonStr = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String jsonStr = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else {

                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + jsonContent);
            }
        }

        public static void logXmlContent(String tag, String xmlContent) {
            if (!enabled)
                return;

            // Null or empty XML gives an error line and the transformer is never created.
            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                StreamSource xmlInput = new StreamSource(new StringReader(xmlContent));
                StreamResult xmlOutput = new StreamResult(new StringWriter());

                TransformerFactory factory = TransformerFactory.newInstance();
                try {
                    // keep the transformer from fetching external DTDs and stylesheets
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the platform factory does not know these attributes
                }
                Transformer transformer = factory.newTransformer();
                transformer.setOutputProperty("indent", "yes");
                // Asks for two spaces per nesting level through the xml.apache.org indent-amount
                // output property.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + xmlContent);
            }
        }
    }

    /**
     * Same members and behaviour as TraceLogger, with a separate switch. Throwables are handled
     * through formatThrowable, as in the other nested loggers.
     */
    public final static class ThrowableLogger {
        private static final int LOG_LEVEL = Log.INFO;
        private static boolean enabled;
        private static final String tag = MessageLogger.class.getSimpleName();


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ThrowableLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(String text) {
            return text == null || text.length() == 0;
        }

        private static void printLog(int priority, String tag, String message) {
            if (message == null)
                return;
            switch (priority) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default://Log.DEBUG
                    Log.d(tag, message);
                    break;
            }
        }

        private static String formatMessage(String message, Object... args) {
            String msg = null;

            try {
                if (message == null) {
                    msg = "message is null";
                } else if (args == null) {
                    msg = "params is null";
                } else if (args.length == 0) {
                    msg = message;
                } else {
                    msg = String.format(message, args);
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;

        }

        /**
         * Example: (null, "saved %d", 3) gives "saved 3", and (e, null) gives e.toString() alone.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String msg = null;
            try {
                if (throwable == null) {
                    msg = formatMessage(message, args);
                } else {
                    if (message != null) {
                        msg = formatMessage(message, args) + " : " + throwable.toString();
                    } else {
                        msg = throwable.toString();
                    }
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        public static void logDebug(String message, Object... args) {
            logDebugFormat(tag, message, args);
        }

        /**
         * Error-priority line for a throwable under the default tag. It contains the throwable's
         * toString only.
         */
        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(String message, Object... args) {
            logExceptionMessage((Throwable) null, message, args);
        }

        /**
         * Takes a throwable plus a format message. A null throwable reduces this to a plain
         * formatted error line.
         */
        public static void logExceptionMessage(Throwable throwable, String message, Object... args) {
            logThrowableFormat(tag, throwable, message, args);
        }

        public static void logWarn(String message, Object... args) {
            logWarnFormat(tag, message, args);
        }

        public static void logInfo(String message, Object... args) {
            logInfoFormat(tag, message, args);
        }

        public static void logVerbose(String message, Object... args) {
            logVerboseFormat(tag, message, args);
        }

        public static void logWtf(String message, Object... args) {
            logWtfFormat(tag, message, args);
        }

        public static void logJson(String JsonContent) {
            logJsonContent(tag, JsonContent);
        }

        public static void logXml(String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void logErrorFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        /**
         * Only the throwable's toString is logged. Use logThrowableFormat to add a message for
         * context.
         */
        public static void logThrowable(String tag, Throwable throwable) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        /**
         * Example: (tag, e, "step %d", 4) logs "step 4 : " followed by e's toString, at error
         * priority.
         */
        public static void logThrowableFormat(String tag, Throwable throwable, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void logWarnFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void logInfoFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void logVerboseFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void logWtfFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        public static void logJsonContent(String tag, String jsonContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String jsonStr = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String jsonStr = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else {

                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception ex) {
                // Text taken from the cause is preferred over the exception's own text.
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + jsonContent);
            }
        }

        public static void logXmlContent(String tag, String xmlContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                StreamSource xmlInput = new StreamSource(new StringReader(xmlContent));
                StreamResult xmlOutput = new StreamResult(new StringWriter());

                TransformerFactory factory = TransformerFactory.newInstance();
                try {
                    // keep the transformer from fetching external DTDs and stylesheets
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the platform factory does not know these attributes
                }
                Transformer transformer = factory.newTransformer();
                transformer.setOutputProperty("indent", "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                // The identity transform copies the parsed document into the StringWriter,
                // applying the indentation settings.
                transformer.transform(xmlInput, xmlOutput);

                printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + xmlContent);
            }
        }
    }

    /**
     * Same members and behaviour as TraceLogger. Its tagged methods let each call choose the tag,
     * while the tag-less ones use MessageLogger.
     */
    public final static class TagLogger {
        private static final int LOG_LEVEL = Log.INFO;
        private static boolean enabled;
        /**
         * Default tag for the tag-less methods. Every tagged method takes its own tag instead.
         */
        private static final String tag = MessageLogger.class.getSimpleName();


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            TagLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(String text) {
            return text == null || text.length() == 0;
        }

        private static void printLog(int priority, String tag, String message) {
            if (message == null)
                return;
            switch (priority) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default://Log.DEBUG
                    Log.d(tag, message);
                    break;
            }
        }

        private static String formatMessage(String message, Object... args) {
            String msg = null;

            try {
                if (message == null) {
                    msg = "message is null";
                } else if (args == null) {
                    msg = "params is null";
                } else if (args.length == 0) {
                    msg = message;
                } else {
                    msg = String.format(message, args);
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;

        }

        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String msg = null;
            try {
                if (throwable == null) {
                    msg = formatMessage(message, args);
                } else {
                    if (message != null) {
                        msg = formatMessage(message, args) + " : " + throwable.toString();
                    } else {
                        msg = throwable.toString();
                    }
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        public static void logDebug(String message, Object... args) {
            logDebugFormat(tag, message, args);
        }

        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(String message, Object... args) {
            logExceptionMessage((Throwable) null, message, args);
        }

        /**
         * Adds the default tag and forwards to logThrowableFormat.
         */
        public static void logExceptionMessage(Throwable throwable, String message, Object... args) {
            logThrowableFormat(tag, throwable, message, args);
        }

        public static void logWarn(String message, Object... args) {
            logWarnFormat(tag, message, args);
        }

        public static void logInfo(String message, Object... args) {
            logInfoFormat(tag, message, args);
        }

        public static void logVerbose(String message, Object... args) {
            logVerboseFormat(tag, message, args);
        }

        public static void logWtf(String message, Object... args) {
            logWtfFormat(tag, message, args);
        }

        public static void logJson(String JsonContent) {
            logJsonContent(tag, JsonContent);
        }

        public static void logXml(String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        /**
         * The tag parameter shadows the class's tag field, so callers pick the tag here.
         */
        public static void logDebugFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void logErrorFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        public static void logThrowable(String tag, Throwable throwable) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        public static void logThrowableFormat(String tag, Throwable throwable, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void logWarnFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void logInfoFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void logVerboseFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void logWtfFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        public static void logJsonContent(String tag, String jsonContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // Object input is re-emitted with four-space indentation.
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String jsonStr = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String jsonStr = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else {

                    // Text such as null or a bare number is neither an object nor an array. It is
                    // reported as a format error at debug priority without being parsed.
                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + jsonContent);
            }
        }

        public static void logXmlContent(String tag, String xmlContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                StreamSource xmlInput = new StreamSource(new StringReader(xmlContent));
                StreamResult xmlOutput = new StreamResult(new StringWriter());

                TransformerFactory factory = TransformerFactory.newInstance();
                try {
                    // keep the transformer from fetching external DTDs and stylesheets
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the platform factory does not know these attributes
                }
                Transformer transformer = factory.newTransformer();
                transformer.setOutputProperty("indent", "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // Moves the root element onto its own line after the XML declaration, when one is
                // present.
                printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, excMsg + "\n" + xmlContent);
            }
        }
    }

    /**
     * Same members and behaviour as TraceLogger, with its own switch. The other nested loggers use
     * this class's simple name as their default tag, while this class uses the literal string
     * below, so the two default tags differ.
     */
    public final static class MessageLogger {
        private static final int LOG_LEVEL = Log.INFO;
        private static boolean enabled;
        /**
         * Default tag for this class's tag-less methods. It is a fixed literal, so it does not
         * change if the class is renamed.
         */
        private static final String tag = "WalkAchievementFragment$b";


        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Enables or disables MessageLogger only. The loggers that borrow its name as their tag
         * are unaffected.
         */
        public static void setEnabled(boolean enabled) {
            MessageLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(String text) {
            return text == null || text.length() == 0;
        }

        private static void printLog(int priority, String tag, String message) {
            if (message == null)
                return;
            switch (priority) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default://Log.DEBUG
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Example: ("%d%%", 80) gives "80%". The same text passed with no arguments would be
         * logged as "%d%%" unchanged.
         */
        private static String formatMessage(String message, Object... args) {
            String msg = null;

            try {
                if (message == null) {
                    msg = "message is null";
                } else if (args == null) {
                    msg = "params is null";
                } else if (args.length == 0) {
                    msg = message;
                } else {
                    msg = String.format(message, args);
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;

        }

        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String msg = null;
            try {
                if (throwable == null) {
                    msg = formatMessage(message, args);
                } else {
                    if (message != null) {
                        msg = formatMessage(message, args) + " : " + throwable.toString();
                    } else {
                        msg = throwable.toString();
                    }
                }
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Forwards to logDebugFormat with this class's literal tag.
         */
        public static void logDebug(String message, Object... args) {
            logDebugFormat(tag, message, args);
        }

        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(String message, Object... args) {
            logExceptionMessage((Throwable) null, message, args);
        }

        public static void logExceptionMessage(Throwable throwable, String message, Object... args) {
            logThrowableFormat(tag, throwable, message, args);
        }

        public static void logWarn(String message, Object... args) {
            logWarnFormat(tag, message, args);
        }

        public static void logInfo(String message, Object... args) {
            logInfoFormat(tag, message, args);
        }

        public static void logVerbose(String message, Object... args) {
            logVerboseFormat(tag, message, args);
        }

        public static void logWtf(String message, Object... args) {
            logWtfFormat(tag, message, args);
        }

        public static void logJson(String JsonContent) {
            logJsonContent(tag, JsonContent);
        }

        public static void logXml(String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void logErrorFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        public static void logThrowable(String tag, Throwable throwable) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        /**
         * Combines the throwable and the formatted message, then writes at error priority when
         * enabled.
         */
        public static void logThrowableFormat(String tag, Throwable throwable, String message, Object... args) {
            if (enabled)
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void logWarnFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void logInfoFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void logVerboseFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void logWtfFormat(String tag, String message, Object... args) {
            if (enabled)
                printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        public static void logJsonContent(String tag, String jsonContent) {
            if (!enabled)
                return;

            // The enabled check comes first, so a disabled logger ignores even null content.
            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String jsonStr = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String jsonStr = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, jsonStr);
                } else {

                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                // Writes the parse error and then the raw JSON, separated by a line break.
                printLog(Log.ERROR, tag, excMsg + "\n" + jsonContent);
            }
        }

        public static void logXmlContent(String tag, String xmlContent) {
            if (!enabled)
                return;

            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                StreamSource xmlInput = new StreamSource(new StringReader(xmlContent));
                StreamResult xmlOutput = new StreamResult(new StringWriter());

                TransformerFactory factory = TransformerFactory.newInstance();
                try {
                    // keep the transformer from fetching external DTDs and stylesheets
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                    factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                } catch (IllegalArgumentException ignored) {
                    // the platform factory does not know these attributes
                }
                Transformer transformer = factory.newTransformer();
                transformer.setOutputProperty("indent", "yes");
                // Requests two spaces of indentation per level.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
            } catch (Exception ex) {
                String excMsg = "null";
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        excMsg = cause.toString();
                    } else {
                        try {
                            excMsg = ex.toString();
                        } catch (Exception e) {
                            excMsg = e.toString();
                        }
                    }
                }
                // Logs the failure text and then the raw XML on the next line.
                printLog(Log.ERROR, tag, excMsg + "\n" + xmlContent);
            }
        }
    }

    /**
     * Scans a file or a directory tree and reports the matches through ScanCallback. A second scan
     * call on the same instance is ignored while one is running, and the internal callback clears
     * the scanning flag before passing results on to the listener.
     */
    public static final class FileScanner {
        private static final String TAG = "WalkAchievementFragment$a";

        /**
         * Connects collectFiles to the user listener. With no listener, every path is entered and
         * every file accepted; onScanFinished always resets scanning so that a new scan can start.
         */
        private ScanCallback callback = new ScanCallback() {
            @Override
            public boolean shouldEnter(File file) {
                if (FileScanner.this.listener != null) {
                    return FileScanner.this.listener.shouldEnter(file);
                }
                return true;
            }

            @Override
            public boolean shouldAccept(File file) {
                if (FileScanner.this.listener != null) {
                    return FileScanner.this.listener.shouldAccept(file);
                }
                return true;
            }

            // Runs on whichever thread delivered the result. That is the caller of scan for a
            // single file, an empty or missing directory, a blank path or a setup failure, and the
            // worker thread otherwise. The listener is read at call time, so a listener set during
            // a scan receives the result.
            @Override
            public void onScanFinished(List<FileNode> result, final long startTime, final long endTime) {
                // Cleared before the listener runs, so the listener may start a new scan from
                // inside this call.
                scanning = false;
                if (listener != null) {
                    listener.onScanFinished(result, startTime, endTime);
                }
            }
        };

        /**
         * 回调接口
         */
        public interface ScanCallback {
            /**
             * 判断是否要进入某个目录
             *
             * @return true=进入 false=不进入
             */
            boolean shouldEnter(File dir);

            /**
             * 判断是否命中某个文件
             *
             * @return true=命中 false=不命中
             */
            boolean shouldAccept(File file);

            /**
             * 扫描工作执行完成的回调
             *
             * @param result    命中的文件列表
             * @param startTime 扫面开始时间
             * @param endTime   扫面结束时间
             */
            void onScanFinished(List<FileNode> result, final long startTime, final long endTime);
        }

        /**
         * 回调接口
         */
        private ScanCallback listener = null;

        /**
         * 是否扫描中
         */
        private boolean scanning = false;

        /**
         * Set by cancel and reset at the start of each scan, so a cancel issued before scan has no
         * effect on that scan.
         */
        private boolean cancelled = false;

        /**
         * 扫描开始和结束时间，毫秒
         */
        private long startTime = 0, endTime = 0;

        /**
         * 缺省构造器
         */
        public FileScanner() {

        }

        /**
         * 构造器,初始化时指定回调接口
         */
        public FileScanner(ScanCallback callback) {
            // The listener can also be supplied or replaced later through setListener.
            listener = callback;
        }

        /**
         * 设定回调接口
         */
        public FileScanner setListener(ScanCallback callback) {
            listener = callback;
            // Returns this so calls can be chained, for example new
            // FileScanner().setListener(cb).scan(path, true).
            return this;
        }

        /**
         * 判断是否正在扫描中
         *
         * @return true=是 false=否
         */
        public boolean isScanning() {
            // True from the start of a scan until the internal callback has delivered its result.
            return this.scanning;
        }

        /**
         * 标记取消当前扫描操作
         */
        public void cancel() {
            // Only stops further descent. collectFiles checks the flag on entry, and entries
            // already collected are still delivered through onScanFinished.
            this.cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        /**
         * 取得本次开始扫描的时间戳（毫秒）
         */
        public long getStartTime() {
            // Set when a scan starts. It is 0 before the first scan and unchanged by a blank path,
            // which reports -1 for both times instead.
            return startTime;
        }

        /**
         * 取得扫描结束时间戳（毫秒）
         */
        public long getEndTime() {
            // Set just before each result is delivered. For a scan on the worker thread, that
            // thread writes it.
            return endTime;
        }

        /**
         * 扫描指定路径下的文件列表，支持文件夹或文件为根路径，深度可指定
         *
         * @param rootPath      扫描的根路径，如果是文件夹则递归扫描，如果是文件则直接命中
         * @param recursiveDeep true=递归扫描子文件夹， false=将所有下级文件平面加入列表扫描所有级
         */
        public synchronized void scan(String rootPath, final boolean recursiveDeep) {
            // If a scan is already running, this call returns at once and no callback is made for
            // it.
            if (scanning) {
                return;
            }

            //入参检查
            if (rootPath == null || rootPath.trim().length() == 0) {
                // A null or blank path reports a null result with -1 for both times. startTime and
                // endTime keep their earlier values.
                callback.onScanFinished(null, -1, -1);
                return;
            }

            // These flags are set inside the synchronized method, so two concurrent calls cannot
            // both pass the scanning check.
            scanning = true;
            cancelled = false;
            startTime = System.currentTimeMillis();

            //开始扫描
            try {
                final File root = new File(rootPath);
                if (root != null) {
                    // A single file is accepted without consulting shouldEnter or shouldAccept,
                    // and it is reported on the calling thread.
                    if (root.isFile()) {//如果传入的是一个文件，则直接返回
                        List<FileScanner.FileNode> result = new ArrayList<FileNode>();
                        result.add(new FileNode(root));
                        endTime = System.currentTimeMillis();
                        callback.onScanFinished(result, startTime, endTime);
                        return;
                    } else {
                        // list returns null for a missing path or a directory that cannot be read,
                        // and an empty array for an empty directory. In both cases a null result
                        // is reported on the calling thread.
                        String[] children = root.list();
                        if (children == null || children.length == 0) {
                            endTime = System.currentTimeMillis();
                            callback.onScanFinished(null, startTime, endTime);
                        } else {
                            Thread scanningThread = null;
                            // Non-empty directories are walked on a new thread. scan returns
                            // before the result arrives, and scanning stays true until that thread
                            // calls back.
                            scanningThread = new Thread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            List<FileNode> result = new ArrayList<FileNode>();
                                            // Example with no listener, root holding a.txt and
                                            // sub/b.txt: a deep scan gives a node for a.txt and a
                                            // node for sub whose children hold b.txt. A flat scan
                                            // gives nodes for a.txt and b.txt only. The order
                                            // follows listFiles, which does not guarantee any
                                            // order.
                                            collectFiles(root, result, recursiveDeep);

                                            endTime = System.currentTimeMillis();
                                            callback.onScanFinished(result, startTime, endTime);
                                        }
                                    }
                            );
                            scanningThread.start();
                        }
                    }

                }
            } catch (Exception err) {
                // An exception raised while setting up, such as a SecurityException from the file
                // checks, reports a null result. Exceptions inside the worker thread are caught by
                // collectFiles instead.
                endTime = System.currentTimeMillis();
                callback.onScanFinished(null, startTime, endTime);
            }
        }

        /**
         * 文件结点类定义
         */
        public final class FileNode {
            /**
             * The file this node stands for. FileNode is an inner class, so each node keeps a
             * reference to its FileScanner and can only be created through a FileScanner instance.
             */
            public File file = null;
            /**
             * Sub-nodes of a directory in a deep scan. It stays null for file nodes and for every
             * node in a flat scan.
             */
            public List<FileNode> children = null;

            public FileNode(File file) {
                this.file = file;
            }
        }

        /**
         * Adds nodes for file to list. It returns at once when the scan is cancelled, when the
         * file is null or missing, or when shouldEnter refuses it; that check also applies to
         * plain files reached by recursion. An exception ends only the current branch, and what
         * was already added stays in the list.
         */
        private void collectFiles(final File file, final List<FileNode> list, final boolean recursiveDeep) {
            try {
                //取消扫描
                if (cancelled) {
                    return;
                }

                //如果未指定或者指定文件不存在的，直接返回
                if (file == null || !file.exists()) {
                    return;
                }

                //遇到进入子目录时的回调处理
                if (!callback.shouldEnter(file)) {
                    return;
                }

                //遇到文件命中时的回调处理
                if (file.isDirectory()) {//对于文件夹
                    // listFiles returns null on an I/O error or when access is refused, and that
                    // directory is then skipped.
                    File[] children = file.listFiles();
                    if (children == null) {
                        return;
                    }

                    for (File child : children) {
                        // Deep mode builds a tree. Each child directory becomes a node whose
                        // children list is filled by recursion, and child files are checked with
                        // shouldAccept only.
                        if (recursiveDeep) {//深度递归扫描
                            // The directory node is added even when shouldEnter refuses that
                            // directory or nothing inside matches. It is then left with an empty
                            // children list.
                            if (child.isDirectory()) {//如果是次级文件夹，新建结点加入父结点的子列表
                                List<FileNode> subList = new ArrayList<FileNode>();
                                collectFiles(child, subList, recursiveDeep);
                                FileNode node = new FileNode(child);
                                node.children = subList;
                                list.add(node);
                            } else if (callback.shouldAccept(child)) {//如果是文件，则判定并加入父目录节点的上级列表
                                list.add(new FileNode(child));
                            }
                        } else {//平面扫描
                            // Flat mode recurses on every child into the same list, so only
                            // accepted files are added and directories never appear as nodes.
                            // Every child, file or directory, is first passed to shouldEnter.
                            collectFiles(child, list, recursiveDeep);
                        }
                    }

                } else if (callback.shouldAccept(file)) {//对于普通文件则判定后加入
                    // Reached for a file at the top of a recursion, which in flat mode means each
                    // file found. The file is added only when shouldAccept agrees.
                    list.add(new FileNode(file));
                }
            } catch (final Exception err) {
            }
        }
    }

}
