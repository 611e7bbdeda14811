/*
 * Fills the movie detail section: country, runtime, release year, votes, IMDb rating, a
 * description and a row of genre chips. setupUI formats each field and substitutes "N/A" for
 * missing values. It then calls populateGenres, which rebuilds the chip group from the movie's
 * comma-separated genre string. Clicking a chip opens the more-movies screen filtered to that
 * genre and logs an analytics event.
 */
package com.facebook.internal.app.hd.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.internal.app.hd.dao.model.QueryMovix;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.google.android.material.chip.Chip;
import com.studio.movies.debug.databinding.LayoutDetailBinding;

import io.realm.Sort;

import java.util.ArrayList;

import brameno.library.databinding.ChipActionOutlineBinding;
import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.utils.HtmlUtil;

public class MovixDetailView extends FrameLayout {

    private LayoutDetailBinding binding;

    public MovixDetailView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * Clearing first lets setupUI run again for another movie without chips piling up. A null or
     * empty genre string leaves the group empty.
     */
    private void populateGenres(@NonNull Movix movix) {
        binding.genreGroup.removeAllViews();
        String genres = movix.getGenres();
        if (!TextUtils.isEmpty(genres)) {
            // Pieces are used as split, without trimming. For "Action,,Drama" the empty middle
            // piece is skipped, so two chips result.
            String[] genreList = genres.split(",");
            if (genreList != null && genreList.length > 0) {
                for (final String genre : genreList) {
                    if (!TextUtils.isEmpty(genre)) {
                        Chip chip = (Chip) ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext())).getRoot();
                        chip.setText(genre);
                        chip.setOnClickListener(view -> onGenreClick(genre, view));
                        binding.genreGroup.addView(chip);
                    }
                }
            } else {
                Chip chip = (Chip) ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext())).getRoot();
                chip.setText("N/A");
                binding.genreGroup.addView(chip);
            }
        }
        binding.genreGroup.invalidate();
    }

    private void initView() {
        binding = LayoutDetailBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void onGenreClick(String genre, View view) {
        // This uses the same query as GenreGroupView: match on "genres", sort by "title"
        // ascending, with the genre passed as the last argument. Only the logged event name
        // differs.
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
        Answers.getInstance().logCustom(new CustomEvent("Click On Genre in Detail Screen").putCustomAttribute("Genre", genre));
    }

    public void setupUI(@NonNull Movix movix) {

        // A year of -1 is shown as "N/A", and any other year is shown as its digits. Country,
        // runtime and rating fall back to "N/A" when null or empty. Votes are shown exactly as
        // getVotesByFormat returns them.
        String year = movix.getYear() == -1 ? "N/A" : String.valueOf(movix.getYear());
        String country = TextUtils.isEmpty(movix.getCountry()) ? "N/A" : movix.getCountry();
        String runtime = TextUtils.isEmpty(movix.getRuntime()) ? "N/A" : movix.getRuntime();
        String imdb = TextUtils.isEmpty(movix.getRating()) ? "N/A" : movix.getRating();
        String votes = movix.getVotesByFormat();

        binding.country.setText(country);
        binding.duration.setText(runtime);
        binding.release.setText(year);
        binding.votes.setText(votes);
        binding.imdb.setText(imdb);

        // The content goes through HtmlUtil.getSpanned before it is set as the description text.
        binding.description.setText(HtmlUtil.getSpanned(movix.getContent()));
        populateGenres(movix);
    }

    // ================================================================================================
    // CONSTRUCTOR METHODS
    // ================================================================================================
    public MovixDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MovixDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
