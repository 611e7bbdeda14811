/*
 * Shows the configured genre list as clickable chips, filled in once after a delay. Construction
 * inflates the layout, hides the view, clears the chip group and posts refreshRunnable to run 3000
 * ms later on handler. When it runs, it reads the genres from the Config singleton and either
 * leaves the view hidden or adds one chip per genre and shows it. A chip click opens the
 * more-movies screen with a genre query and logs an analytics event. Hosts call onDestroy to drop
 * a run that is still pending.
 */
package com.facebook.internal.app.hd.ui.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.internal.app.hd.dao.model.QueryMovix;
import com.facebook.internal.app.hd.dao.realm.tabledef.TableMovix;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.google.android.material.chip.Chip;
import com.studio.movies.debug.databinding.LayoutGenreGroupBinding;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import brameno.library.databinding.ChipActionOutlineBinding;
import brameno.library.model.RealmFieldNameAndValue;

public class GenreGroupView extends FrameLayout implements TableMovix {

    private LayoutGenreGroupBinding binding;

    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that builds the
     * view.
     */
    private Handler handler = new Handler();
    private Runnable refreshRunnable = new Runnable() {
        // Builds a query that matches the genre against the "genres" field and sorts results by
        // "title" ascending, with the genre also passed as the last argument. It then starts the
        // more-movies screen and logs a "Click On Genre" event with the genre attached.
        private void onGenreClick(String genre, View view) {
            ArrayList<RealmFieldNameAndValue> queries = new ArrayList<>();
            queries.add(new RealmFieldNameAndValue(
                    "genres",
                    genre,
                    true
            ));
            QueryMovix query = new QueryMovix(
                    "SEARCH_BY_GENRE",
                    "title",
                    Sort.ASCENDING,
                    queries,
                    genre
            );
            ActivityHelper.moreMovies(getContext(), query);
            Answers.getInstance().logCustom(new CustomEvent("Click On Genre").putCustomAttribute("Genre", genre));
        }

        @Override
        public void run() {

            Config config = Config.getInstance();
            // A null Config, a null genre list or an empty one leaves the view hidden and adds no
            // chips.
            if (config == null || config.getGenres() == null || config.getGenres().size() <= 0) {
                setVisibility(GONE);
                return;
            }

            List<String> genres = config.getGenres();
            for (String genre : genres) {
                Chip chip = (Chip) ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext())).getRoot();
                chip.setText(genre);
                // The lambda captures this iteration's genre, so each chip opens its own query;
                // for example, ["Action", "Drama"] gives two chips with two different queries.
                chip.setOnClickListener(view -> onGenreClick(genre, view));
                binding.genreGroup.addView(chip);
            }
            setVisibility(VISIBLE);
        }
    };

    public GenreGroupView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        binding = LayoutGenreGroupBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode()) {
            setVisibility(GONE);
            binding.genreGroup.removeAllViews();
            // Removing before posting keeps at most one run of refreshRunnable pending for this
            // view.
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 3000);
        }
    }

    /**
     * This only cancels a run that has not started yet; chips already added stay in the group.
     */
    public void onDestroy() {
        handler.removeCallbacks(refreshRunnable);
    }

    public GenreGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GenreGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
