/*
 * Drives the app's screens under Robolectric. Each test first sets state through AchievementState
 * and AchievementStore, then builds an activity or dialog. It reads back view text, layout params,
 * started intents or counts of RxBus events. The list checks measure and lay out the RecyclerView
 * by hand so that its holders exist. Clicks are followed by idling the main looper, so posted work
 * has run before the asserts. The helper test uses activities built without a lifecycle, so only
 * their plain methods run.
 */
package com.torvavel.tracker.step.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cg.baselibrary.utils.DensityUtils;
import com.config.store.AchievementState;
import com.config.store.AchievementStore;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.constant.entity.AchieveTopEntity;
import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;
import com.torvavel.tracker.step.constant.entity.UserRankEntity;
import com.torvavel.tracker.step.constant.event.StepGoalSGEvent;
import com.torvavel.tracker.step.core.adapter.AchievementHolder;
import com.torvavel.tracker.step.core.adapter.AchievementTopItemHolder;
import com.torvavel.tracker.step.core.adapter.UserRankItemHolder;
import com.torvavel.tracker.step.core.adapter.base.AppMultiTypeFactory;
import com.torvavel.tracker.step.core.adapter.base.DefaultHolder;
import com.torvavel.tracker.step.core.adapter.base.ItemViewType;
import com.torvavel.tracker.step.dailog.AchievementDialog;
import com.torvavel.tracker.step.dailog.DailyGoalDialog;
import com.torvavel.tracker.step.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** The achievements, walking level and privacy screens, the two dialogs and the list type factory. */
@RunWith(RobolectricTestRunner.class)
public class UiScreensTest {

    /** 6500 steps yesterday and 8000 today: 14500 in all. */
    private static void putHistory() {
        // The screens show 14500 in all, so they add today's live record to the day history.
        List<String> days = DateUtil.getDayDates(2);
        AchievementStore.saveDayWalkStep(days.get(0), 6500);
        AchievementStore.saveTodayWalkStep(DateUtil.getTodayDate(), 8000);
    }

    @Test
    public void achievementsScreenShowsLevelAndSectionedGrid() {
        putHistory();
        // Level 2 shows as Walker with a progress bar out of 50000; the combo of 4 is set so the
        // section can be seen to use the longest, 12.
        AchievementState.setUserLevel(2);
        AchievementState.setCurrentCombo(4);
        AchievementState.setMaxCombo(12);
        AchievementGoActivity activity = Robolectric.buildActivity(AchievementGoActivity.class).setup().get();

        // The title comes from the stored level, not from the step total.
        assertEquals("Walker", ((TextView) activity.findViewById(R.id.text_user_level)).getText().toString());
        assertEquals("Total steps: 14500", ((TextView) activity.findViewById(R.id.text_next_total_steps)).getText().toString());
        ProgressBar bar = activity.findViewById(R.id.progress_level);
        assertEquals(50000, bar.getMax());
        assertEquals(14500, bar.getProgress());

        // Three sections of header, five achievement cells and a closing entry; cells take 1 of 3 spans.
        List<Object> items = activity.getAdapter().items;
        // 21 items are 3 sections of 7: header, five cells, closing entry.
        assertEquals(21, items.size());
        RecyclerView grid = activity.findViewById(R.id.recycle_achievement);
        // Headers and closing entries take all 3 spans, a full row, while each cell takes 1. So
        // five cells fill one row of three and a row of two.
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        for (int section = 0; section < 3; section++) {
            int start = section * 7;
            assertEquals(1, ((AchieveTopEntity) items.get(start)).getType());
            assertEquals(3, spans.getSpanSize(start));
            for (int i = 1; i <= 5; i++) {
                assertTrue(items.get(start + i) instanceof AchievementWalkEntity);
                assertEquals(1, spans.getSpanSize(start + i));
            }
            assertEquals(2, ((AchieveTopEntity) items.get(start + 6)).getType());
            assertEquals(3, spans.getSpanSize(start + 6));
        }
        // 10.15 km is 14500 steps at 0.7 m each, the same ratio as 14000 steps to 9.8 km in the
        // step service tests. The second section shows the best day, today's 8000 over yesterday's
        // 6500. The third shows the longest combo, 12, not the current 4.
        assertEquals("10.15 km", ((AchieveTopEntity) items.get(0)).getAchievementContent());
        assertEquals("Best 8000 steps", ((AchieveTopEntity) items.get(7)).getAchievementContent());
        assertEquals("12 days", ((AchieveTopEntity) items.get(14)).getAchievementContent());

        // The rows are drawn by their holders: the header shows its title, a cell its target.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Without an explicit measure and layout no holders are bound, and
        // findViewHolderForAdapterPosition would return null.
        grid.layout(0, 0, 1080, 1920);
        // Position 0 is a header and 6 a closing entry. Both use the same holder, whose top block
        // shows only for the header.
        View header = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Total distance", ((TextView) header.findViewById(R.id.text_achievement_item_title)).getText().toString());
        assertEquals(View.VISIBLE, header.findViewById(R.id.rel_achievement_top).getVisibility());
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(6).itemView
                .findViewById(R.id.rel_achievement_top).getVisibility());
        // Position 15 is the first cell of the third section (14 is its header), so its text is
        // the k_combo string with that cell's target.
        assertEquals(activity.getString(R.string.k_combo, ((AchievementWalkEntity) items.get(15)).getNumValue()),
                ((TextView) grid.findViewHolderForAdapterPosition(15).itemView.findViewById(R.id.text_achievement)).getText().toString());

        // The level row opens the walking level screen.
        activity.findViewById(R.id.linear_achievement).performClick();
        // ButterKnife's click debounce is lifted by a task on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first matters: without it the click would be swallowed by the debounce and no
        // activity would start.
        assertEquals(WalkStepActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void walkingLevelScreenPlacesMarkerAndCover() {
        putHistory();
        AchievementState.setUserLevel(3);
        WalkStepActivity activity = Robolectric.buildActivity(WalkStepActivity.class).setup().get();
        // Level 3 shows as Stroller; the band labels are fixed, 10000 and 150000 steps for levels
        // 2 and 4.
        assertEquals("Stroller", ((TextView) activity.findViewById(R.id.text_user_level_ach)).getText().toString());
        assertEquals("10000 steps", ((TextView) activity.findViewById(R.id.text_level2)).getText().toString());
        assertEquals("150000 steps", ((TextView) activity.findViewById(R.id.text_level4)).getText().toString());
        // Odd level: marker on the left at the first quarter point of its band (14500 < 50000 + 25000).
        RelativeLayout.LayoutParams marker = (RelativeLayout.LayoutParams) activity.findViewById(R.id.image_user_go).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, marker.getRules()[RelativeLayout.ALIGN_PARENT_LEFT]);
        // Both margins are 250 dp here: leftMargin is 250 and topMargin is 2 × 115 + 20.
        assertEquals(DensityUtils.dpToPx(250), marker.leftMargin);
        assertEquals(DensityUtils.dpToPx(115 * 2 + 20), marker.topMargin);
        // The cover starts below the current level's band.
        View cover = activity.findViewById(R.id.linear_cover);
        RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) cover.getLayoutParams();
        // Level 3 puts the cover's top at 117 + 2 × 115 = 347 dp. Its height of 882 − 347 = 535 dp
        // brings its bottom to 882 dp whatever the level.
        assertEquals(DensityUtils.dpToPx(117 + 230), coverParams.topMargin);
        assertEquals(DensityUtils.dpToPx(882 - 117 - 230), coverParams.height);
        assertEquals(View.VISIBLE, cover.getVisibility());

        // Even top level: marker on the right at the fixed last point, and no cover.
        AchievementState.setUserLevel(8);
        // A new activity is built because the placement is read only when the screen is set up.
        activity = Robolectric.buildActivity(WalkStepActivity.class).setup().get();
        marker = (RelativeLayout.LayoutParams) activity.findViewById(R.id.image_user_go).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, marker.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
        // At level 8 the marker is placed from the right, 55 dp in, and the cover is hidden.
        assertEquals(DensityUtils.dpToPx(55), marker.rightMargin);
        assertEquals(View.GONE, activity.findViewById(R.id.linear_cover).getVisibility());
    }

    @Test
    public void privacyScreenLoadsPolicyPage() {
        // The page title is fixed text, and the web view is loaded with the policy address.
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("Privacy policy", ((TextView) activity.findViewById(R.id.tv_page_title)).getText().toString());
        assertEquals("https://policy.example/privacy/home",
                shadowOf((android.webkit.WebView) activity.findViewById(R.id.appWebView)).getLastLoadedUrl());
        // The progress bar is still visible because no page load finishes under the test.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    public static class GoalEvents {
        int count;

        @Subscribe(thread = EventThread.TRAMPOLINE)
        public void onGoal(StepGoalSGEvent event) {
            count++;
        }
    }

    /**
     * Idles the main looper so the work the click posts has run before the next assert.
     */
    private static void click(DailyGoalDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goalDialogSavesPresetAndCustomGoalButNotAnEmptyOne() {
        // A plain activity, set up only to host the dialogs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoalEvents events = new GoalEvents();
        RxBus.get().register(events);
        try {
            DailyGoalDialog dialog = new DailyGoalDialog(activity);
            dialog.show();
            click(dialog, R.id.linear_5_step);
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.image_5_select).getVisibility());
            // Saving a preset stores 5000, posts one StepGoalSGEvent and dismisses the dialog.
            click(dialog, R.id.image_goal_save);
            assertEquals(5000, AchievementState.getStepGoal());
            assertEquals(1, events.count);
            assertFalse(dialog.isShowing());

            dialog = new DailyGoalDialog(activity);
            dialog.show();
            // A reopened dialog marks the goal that was saved last.
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.image_5_select).getVisibility());
            click(dialog, R.id.linear_custom_step);
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.rel_custom_edit).getVisibility());
            ((EditText) dialog.findViewById(R.id.edit_custom_step)).setText("12345");
            // The typed 12345 is saved as the goal and posts a second event.
            click(dialog, R.id.image_goal_save);
            assertEquals(12345, AchievementState.getStepGoal());
            assertEquals(2, events.count);

            // A custom goal opens on the custom row; an emptied field is not saved and the dialog stays.
            dialog = new DailyGoalDialog(activity);
            dialog.show();
            EditText custom = dialog.findViewById(R.id.edit_custom_step);
            // A custom goal opens with its value already in the field.
            assertEquals("12345", custom.getText().toString());
            custom.setText("");
            // Saving an empty field stores nothing, posts no event and leaves the dialog open;
            // only the close button dismisses it.
            click(dialog, R.id.image_goal_save);
            assertEquals(12345, AchievementState.getStepGoal());
            assertEquals(2, events.count);
            assertTrue(dialog.isShowing());
            click(dialog, R.id.image_goal_close);
            assertFalse(dialog.isShowing());
        } finally {
            RxBus.get().unregister(events);
        }
    }

    @Test
    public void achievementDialogShowsTheAchievementImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first type-3 achievement, from the third grid section; its image must load as a
        // bitmap.
        AchievementWalkEntity achievement = AchievementStore.getAchievements(3).get(0);
        AchievementDialog dialog = new AchievementDialog(activity, achievement);
        dialog.show();
        assertTrue(((ImageView) dialog.findViewById(R.id.image_achieve)).getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Has no holder of its own; it maps to view type 3 only through this annotation.
     */
    @ItemViewType(3)
    static class AnnotatedItem {
    }

    @Test
    public void typeFactoryMapsItemsToHoldersAndFallsBack() {
        AppMultiTypeFactory factory = new AppMultiTypeFactory();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // AchievementWalkEntity, UserRankEntity and AchieveTopEntity map to types 1, 2 and 3; a
        // String without the annotation maps to 0.
        assertEquals(1, factory.getViewType(new AchievementWalkEntity()));
        assertEquals(2, factory.getViewType(new UserRankEntity()));
        assertEquals(3, factory.getViewType(new AchieveTopEntity()));
        assertEquals(3, factory.getViewType(new AnnotatedItem()));
        assertEquals(0, factory.getViewType("no type"));
        assertTrue(factory.createViewHolder(parent, 1) instanceof AchievementHolder);
        assertTrue(factory.createViewHolder(parent, 2) instanceof UserRankItemHolder);
        assertTrue(factory.createViewHolder(parent, 3) instanceof AchievementTopItemHolder);
        // Cached constructor on the second call.
        assertTrue(factory.createViewHolder(parent, 2) instanceof UserRankItemHolder);
        // Type 0 and an unknown type such as 99 both fall back to DefaultHolder instead of
        // failing.
        assertTrue(factory.createViewHolder(parent, 0) instanceof DefaultHolder);
        assertTrue(factory.createViewHolder(parent, 99) instanceof DefaultHolder);
    }

    @Test
    public void screenHelperRules() {
        // Built but not set up, so no layout or lifecycle runs; only the helpers are called.
        AchievementGoActivity achievements = Robolectric.buildActivity(AchievementGoActivity.class).get();
        // md5 returns 32 lowercase hex digits, for empty input as well.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", achievements.md5("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", achievements.md5(""));
        // formatNumber formats by the given pattern: 3.14159 with "0.00" gives 3.14.
        assertEquals("3.14", achievements.formatNumber(3.14159, "0.00"));
        // The installer is handed the file as a content URI that it may read.
        achievements.installApk(achievements, new File(achievements.getFilesDir(), "update.apk").getPath());
        Intent install = shadowOf(achievements).getNextStartedActivity();
        assertEquals("content", install.getData().getScheme());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).get();
        // Units step by 1024, and the fraction is dropped before formatting. 1000 bytes gives
        // 0.00KB, and 5000000 gives 4.00MB, not 4.77. 1023 MB stays in MB; 2 × 1024⁴ reaches TB.
        assertEquals("0.00KB", privacy.formatSize(1000));
        assertEquals("500.00KB", privacy.formatSize(500 * 1024));
        assertEquals("4.00MB", privacy.formatSize(5000000));
        assertEquals("1023.00MB", privacy.formatSize(1023L * 1024 * 1024));
        assertEquals("2.00TB", privacy.formatSize(2L * 1024 * 1024 * 1024 * 1024));

        WalkStepActivity level = Robolectric.buildActivity(WalkStepActivity.class).get();
        // addDays crosses month ends and the 2024 leap day in both directions, and returns null
        // for an unparseable date.
        assertEquals("2024-03-01", level.addDays("2024-02-28", 2));
        assertEquals("2024-02-27", level.addDays("2024-03-01", -3));
        assertNull(level.addDays("not a date", 1));
        // compareDates returns −1 or 1 by order, and 0 when a date fails to parse, the same as for
        // equal dates.
        assertEquals(-1, level.compareDates("2024-01-01", "2024-01-02", "yyyy-MM-dd"));
        assertEquals(1, level.compareDates("2024-01-02", "2024-01-01", "yyyy-MM-dd"));
        assertEquals(0, level.compareDates("2024-01-01", "bad", "yyyy-MM-dd"));
        // Unparseable input gives 0 seconds instead of an exception.
        assertEquals(0, level.parseToSeconds("bad", "yyyy-MM-dd"));
        int day = level.getDayOfWeek();
        assertTrue(day >= 1 && day <= 7);
    }
}
