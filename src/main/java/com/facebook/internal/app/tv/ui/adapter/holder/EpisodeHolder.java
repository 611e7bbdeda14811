/*
 * Binds one episode row: it shows the episode label and, on tap, posts a sticky event carrying
 * that episode on the default EventBus.
 */
package com.facebook.internal.app.tv.ui.adapter.holder;

import android.view.View;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.tv.eventbus.ClickedEpisodeEventBus;
import com.facebook.internal.app.tv.network.model.TvSeriesEpisode;
import com.studio.movies.debug.databinding.ItemEpisodeBinding;

import brameno.library.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class EpisodeHolder extends BaseViewHolder<BaseFragment, ItemEpisodeBinding, TvSeriesEpisode> {

    public EpisodeHolder(BaseFragment fragment, ItemEpisodeBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void bind(TvSeriesEpisode item) {
        super.bind(item);
        mBinding.label.setText(item.getLabel());
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickedEpisodeEventBus event = new ClickedEpisodeEventBus(item);
                // Because the event is sticky, the last clicked episode stays stored on the bus
                // and reaches subscribers that register after the click.
                EventBus.getDefault().postSticky(event);
            }
        });
    }
}
