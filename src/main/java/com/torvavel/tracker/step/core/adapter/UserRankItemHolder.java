/*
 * Binds one UserRankEntity into the item_user_rank row views: its place, the avatar through
 * ImageLoader, the name, and the step count formatted with the rank_steps string. The place is the
 * adapter position plus one, not the entity's rank field, so position 0 shows 1.
 */
package com.torvavel.tracker.step.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.baselibrary.rv.adapter.BaseRvAdapter;
import com.cg.baselibrary.rv.adapter.BaseRvHolder;
import com.config.store.ImageLoader;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.constant.entity.UserRankEntity;

/** One row of the ranking list: its place (the list is kept sorted), the avatar, the name and the steps. */
public class UserRankItemHolder extends BaseRvHolder<UserRankEntity> {
    public UserRankItemHolder(View itemView) {
        super(itemView, R.layout.item_user_rank);
    }

    @Override
    public void bindData(UserRankEntity entity, int position, BaseRvAdapter adapter) {
        ((TextView) getView(R.id.text_rank_position)).setText(String.valueOf(position + 1));
        // The avatar string is passed as it is to ImageLoader, together with the holder's context.
        ImageLoader.getInstance().display(context, entity.getUserAvatar(), (ImageView) getView(R.id.image_rank_avatar));
        ((TextView) getView(R.id.text_rank_name)).setText(entity.getUserName());
        ((TextView) getView(R.id.text_rank_steps)).setText(context.getString(R.string.rank_steps, entity.getStep()));
    }
}
