/*
 * Lets the user pick the daily step goal. onCreate reads the current goal from AchievementState
 * and marks its preset, or fills the custom field when the goal matches none. select keeps
 * selectedGoal and the row markers in step, onViewClicked routes taps, and save turns the choice
 * into a stored goal.
 */
package com.torvavel.tracker.step.dailog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.config.store.AchievementState;
import com.hwangjr.rxbus.RxBus;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.constant.event.StepGoalSGEvent;

/**
 * Picks the daily step goal: one of the presets (2,000 to 20,000) or a custom number. Save stores the goal in
 * AchievementState, posts StepGoalSGEvent and closes; an empty or non-number custom goal is not saved.
 */
public class DailyGoalDialog extends Dialog {
    /**
     * Negative, so it can never equal one of the preset goals, which are all positive step counts.
     */
    private static final int CUSTOM = -1;

    @BindView(R.id.image_2_step)
    ImageView mImage2Step;
    @BindView(R.id.image_5_step)
    ImageView mImage5Step;
    @BindView(R.id.image_10_step)
    ImageView mImage10Step;
    @BindView(R.id.image_15_step)
    ImageView mImage15Step;
    @BindView(R.id.image_20_step)
    ImageView mImage20Step;
    @BindView(R.id.image_custom_step)
    ImageView mImageCustomStep;
    @BindView(R.id.image_2_select)
    ImageView mImage2Select;
    @BindView(R.id.image_5_select)
    ImageView mImage5Select;
    @BindView(R.id.image_10_select)
    ImageView mImage10Select;
    @BindView(R.id.image_15_select)
    ImageView mImage15Select;
    @BindView(R.id.image_20_select)
    ImageView mImage20Select;
    @BindView(R.id.image_custom_select)
    ImageView mImageCustomSelect;
    @BindView(R.id.linear_2_step)
    LinearLayout mLinear2Step;
    @BindView(R.id.linear_5_step)
    LinearLayout mLinear5Step;
    @BindView(R.id.linear_10_step)
    LinearLayout mLinear10Step;
    @BindView(R.id.linear_15_step)
    LinearLayout mLinear15Step;
    @BindView(R.id.linear_20_step)
    LinearLayout mLinear20Step;
    @BindView(R.id.linear_custom_step)
    LinearLayout mLinearCustomStep;
    @BindView(R.id.edit_custom_step)
    EditText mEditCustomStep;
    @BindView(R.id.rel_custom_edit)
    RelativeLayout mRelCustomEdit;

    /** The chosen preset in steps, or CUSTOM. */
    private int selectedGoal;

    public DailyGoalDialog(Context context) {
        super(context, R.style.AppDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_daily_goal);
        // Binding must come after setContentView and before select, which uses the bound views.
        ButterKnife.bind(this);
        int goal = AchievementState.getStepGoal();
        // Example: a stored goal of 12,000 matches no preset, so the custom field shows "12000"
        // and the custom row is chosen.
        if (goal == 2000 || goal == 5000 || goal == 10000 || goal == 15000 || goal == 20000) {
            select(goal);
        } else {
            mEditCustomStep.setText(String.valueOf(goal));
            select(CUSTOM);
        }
    }

    /**
     * Taps on the preset and custom rows only change the choice; nothing is stored until the save
     * view is tapped. Ids not listed here do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_2_step:
                select(2000);
                break;
            case R.id.linear_5_step:
                select(5000);
                break;
            case R.id.linear_10_step:
                select(10000);
                break;
            case R.id.linear_15_step:
                select(15000);
                break;
            case R.id.linear_20_step:
                select(20000);
                break;
            case R.id.linear_custom_step:
                select(CUSTOM);
                break;
            case R.id.image_goal_close:
                dismiss();
                break;
            case R.id.image_goal_save:
                save();
                break;
        }
    }

    /**
     * Exactly one marker is visible afterwards. The others go INVISIBLE so the rows keep their
     * size, while the custom field goes GONE and gives up its space.
     */
    private void select(int goal) {
        selectedGoal = goal;
        mImage2Select.setVisibility(goal == 2000 ? View.VISIBLE : View.INVISIBLE);
        mImage5Select.setVisibility(goal == 5000 ? View.VISIBLE : View.INVISIBLE);
        mImage10Select.setVisibility(goal == 10000 ? View.VISIBLE : View.INVISIBLE);
        mImage15Select.setVisibility(goal == 15000 ? View.VISIBLE : View.INVISIBLE);
        mImage20Select.setVisibility(goal == 20000 ? View.VISIBLE : View.INVISIBLE);
        mImageCustomSelect.setVisibility(goal == CUSTOM ? View.VISIBLE : View.INVISIBLE);
        mImage2Step.setSelected(goal == 2000);
        mImage5Step.setSelected(goal == 5000);
        mImage10Step.setSelected(goal == 10000);
        mImage15Step.setSelected(goal == 15000);
        mImage20Step.setSelected(goal == 20000);
        mImageCustomStep.setSelected(goal == CUSTOM);
        mRelCustomEdit.setVisibility(goal == CUSTOM ? View.VISIBLE : View.GONE);
    }

    private void save() {
        // A preset needs no parsing, because its step count is already in selectedGoal.
        int goal = selectedGoal;
        if (goal == CUSTOM) {
            // Trimmed so that surrounding spaces still parse; for example, " 12000 " saves 12,000.
            String text = mEditCustomStep.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                // Returning without dismiss keeps the dialog open with the custom row still
                // chosen.
                return;
            }
            try {
                goal = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                // Text that parseInt rejects, such as "12k" or a number above Integer.MAX_VALUE,
                // leaves the goal unchanged and the dialog open.
                return;
            }
        }
        AchievementState.setStepGoal(goal);
        // Posted after the goal is stored, so listeners that read AchievementState get the new
        // value.
        RxBus.get().post(new StepGoalSGEvent());
        dismiss();
    }
}
