/*
 * Dialog that shows the image of the one achievement passed in at construction, loading it through
 * ImageLoader in onCreate.
 */
package com.torvavel.tracker.step.dailog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.config.store.ImageLoader;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;

/**
 * Popup showing one achievement's image. A tap outside closes it; the steps page also closes it after 3 s.
 */
public class AchievementDialog extends Dialog {
    @BindView(R.id.image_achieve)
    ImageView mImageAchieve;

    private final AchievementWalkEntity achievement;

    public AchievementDialog(Context context, AchievementWalkEntity achievement) {
        super(context, R.style.AppDialog);
        this.achievement = achievement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_achievement);
        setCanceledOnTouchOutside(true);
        // Bound after setContentView, because the views it looks up only exist once the layout is
        // set.
        ButterKnife.bind(this);
        // With a null achievement the dialog still opens, and the image stays as the layout sets
        // it.
        if (achievement != null) {
            ImageLoader.getInstance().display(getContext(), achievement.getImageAcheveDialog(), mImageAchieve);
        }
    }
}
