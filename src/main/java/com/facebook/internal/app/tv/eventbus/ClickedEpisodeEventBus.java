/*
 * Event payload carrying one TvSeriesEpisode. Lombok generates accessors, and with callSuper
 * false, equals and hashCode compare only the episode, ignoring any BaseGson state.
 */
package com.facebook.internal.app.tv.eventbus;

import com.facebook.internal.app.tv.network.model.TvSeriesEpisode;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ClickedEpisodeEventBus extends BaseGson {

    private TvSeriesEpisode episode;

    public ClickedEpisodeEventBus(TvSeriesEpisode episode) {
        this.episode = episode;
    }
}
