/*
 * A horizontal list of trailers for one movie, hidden until it has items. setupUI must run first:
 * it creates the adapter and starts a TaskDetail whose DetailObserver saves the detail, fills the
 * adapter and reports the IMDb id or failures through Callback. addMoreTrailer can then merge
 * videos from a tmdb2 Movie, skipping ids already shown.
 */
package com.facebook.internal.app.hd.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.dao.realm.config.DBGenerator;
import com.facebook.internal.app.hd.network.model.Detail;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.network.model.Trailer;
import com.facebook.internal.app.hd.network.request.RequestDetail;
import com.facebook.internal.app.hd.network.task.TaskDetail;
import com.facebook.internal.app.hd.ui.adapter.TrailerAdatper;
import com.studio.movies.debug.databinding.LayoutTrailerBinding;
import com.uwetrottmann.tmdb2.entities.Movie;
import com.uwetrottmann.tmdb2.entities.Videos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import brameno.library.realm.RealmDAO;

public class TrailerView extends FrameLayout {
    private LayoutTrailerBinding binding;

    public TrailerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TrailerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TrailerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Package-private so DetailObserver in this package can fill it. It is null until setupUI, so
     * addMoreTrailer needs setupUI first.
     */
    TrailerAdatper adapter;

    public interface Callback {
        /**
         * imdb always starts with "tt" here. onError can arrive up to twice for one response, once
         * for the id check and once for an empty trailer list.
         */
        void getImdb(@NonNull Detail detail, String movixId, String imdb);

        void onError();
    }

    private void initView() {
        binding = LayoutTrailerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode()) {
            setVisibility(GONE);
        }
    }

    /**
     * Adds each trailer whose id is not already in the adapter, comparing against every item
     * shown. For example, shown ids A and B with incoming B and C adds only C. Visibility then
     * follows the final item count.
     */
    private void addTrailers(List<Trailer> trailers) {
        boolean added = false;
        for (Trailer trailer : trailers) {
            // Reset for each incoming trailer, so one match does not mark the following trailers
            // as added.
            added = false;
            for (Trailer shown : adapter.getObjects()) {
                if (shown.getId().equals(trailer.getId())) {
                    added = true;
                }
            }
            if (!added) {
                adapter.addItem(trailer);
            }
        }
        adapter.notifyDataSetChanged();
        setVisibility(adapter.getItemCount() == 0 ? GONE : VISIBLE);

    }

    /**
     * Serializes the detail's movie as a one-element JSON list with DBGenerator.gson, passes it to
     * saveOrUpdateAll, then closes the DAO. A null detail or movie writes nothing.
     */
    final void saveDetail(Detail detail) {
        if (detail != null) {
            if (detail.getMovix() != null) {
                RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
                realmDAO.saveOrUpdateAll(DBGenerator.gson.toJson(Collections.singletonList(detail.getMovix())));
                realmDAO.close();
            }
        }
    }

    /**
     * Wraps each tmdb2 video in a Trailer before merging. When videos or their results are null,
     * nothing changes.
     */
    public void addMoreTrailer(Movie movie) {
        if (movie.videos != null
                && movie.videos.results != null) {
            List<Trailer> trailers = new ArrayList<>();
            for (Videos.Video video : movie.videos.results) {
                trailers.add(new Trailer(video));
            }
            addTrailers(trailers);
        }
    }

    public void setupUI(@Nonnull BaseFragment fragment,
                        @NonNull Movix movix,
                        @NonNull Callback callback
    ) {
        adapter = new TrailerAdatper(fragment);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        TaskDetail taskDetail = new TaskDetail(new RequestDetail(movix));

        // Adding the subscription to the fragment's CompositeDisposable lets the fragment dispose
        // it together with its other subscriptions.
        fragment.getCompositeDisposable().add(taskDetail.start(new DetailObserver(this, taskDetail, callback, movix)));
    }
}
