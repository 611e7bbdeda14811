/*
 * Fills a detail panel with a series' metadata, description and genre chips. Each constructor
 * inflates the binding once. setupUI then copies each field from the detail into its text view,
 * substituting "N/A" for missing text, and calls bindGenres, which rebuilds the chip group from a
 * comma-separated string. Calling setupUI again overwrites every text and replaces the chips.
 */
package com.facebook.internal.app.tv.ui.views;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.internal.app.tv.network.model.TvSeriesDetail;
import com.google.android.material.chip.Chip;
import com.studio.movies.debug.databinding.LayoutDetailAnimeBinding;

import brameno.library.databinding.ChipActionOutlineBinding;
import brameno.library.utils.ConvertValueUtil;
import brameno.library.utils.HtmlUtil;

public class AnimeDetailView extends FrameLayout {

    private LayoutDetailAnimeBinding binding;
    
    public AnimeDetailView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AnimeDetailView(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AnimeDetailView(@NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        binding = LayoutDetailAnimeBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setupUI(@NonNull final TvSeriesDetail detail) {
        // TextUtils.isEmpty is true for both null and "", so either becomes "N/A"; a value made
        // only of spaces is kept as is.
        final String dateReleased = TextUtils.isEmpty(detail.getDateReleased()) ? "N/A" : detail.getDateReleased();
        final String country = TextUtils.isEmpty(detail.getCountry()) ? "N/A" : detail.getCountry();
        final String premiered = TextUtils.isEmpty(detail.getPremiered()) ? "N/A" : detail.getPremiered();
        final String duration = TextUtils.isEmpty(detail.getDuration()) ? "N/A" : detail.getDuration();
        final String rating = TextUtils.isEmpty(detail.getRating()) ? "N/A" : detail.getRating();
        final String status = TextUtils.isEmpty(detail.getStatus()) ? "N/A" : detail.getStatus();
        final String studio = TextUtils.isEmpty(detail.getStudios()) ? "N/A" : detail.getStudios();
        // Views get no "N/A" fallback; the count is passed through ConvertValueUtil with a
        // grouping pattern instead of being shown raw.
        final String views = ConvertValueUtil.convertNumberFormat("###,###,###", detail.getViews());

        binding.status.setText(status);
        binding.studio.setText(studio);
        binding.country.setText(country);
        binding.premiered.setText(premiered);
        binding.duration.setText(duration);
        binding.dateAired.setText(dateReleased);
        // Scores are shown exactly as returned, with no "N/A" substitution.
        binding.scores.setText(detail.getScores());
        binding.rating.setText(rating);
        binding.views.setText(views);

        // setJustificationMode exists only from API 26 (O), so older devices keep the default
        // unjustified text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.description.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        }
        // The description is treated as HTML and shown as styled spans rather than literal tags.
        binding.description.setText(HtmlUtil.getSpanned(detail.getDescription()));

        bindGenres(detail);
    }

    private void bindGenres(final @NonNull TvSeriesDetail detail) {

        // Cleared first so that a second setupUI call does not append a second set of chips.
        binding.genreGroup.removeAllViews();

        String genres = detail.getGenres();
        // A null or empty genre string leaves the group empty, with no "N/A" chip.
        if (!TextUtils.isEmpty(genres)){
            // Entries are not trimmed, so "Action, Drama" yields the chips "Action" and " Drama".
            String[] _genres = genres.split(",");
            // split drops trailing empty strings, so input made only of commas, such as ",,",
            // gives an empty array and reaches the else branch with one "N/A" chip; "a,,b" gives
            // three entries, and the empty middle one is skipped below.
            if (_genres.length > 0){
                for (final String g: _genres){
                    if (!TextUtils.isEmpty(g)){
                        // Inflated without a parent; addView below attaches it to the group.
                        ChipActionOutlineBinding chipBinding = ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext()));
                        Chip chip = (Chip) chipBinding.getRoot();
                        chip.setText(g);
                        // Each chip captures its own genre text; a tap only records an analytics
                        // event naming that genre.
                        chip.setOnClickListener(v -> {
                            Answers.getInstance().logCustom(new CustomEvent("Click On Genre in Detail Screen")
                                    .putCustomAttribute("Genre", g));
                        });
                        binding.genreGroup.addView(chip);
                    }
                }
            }else{
                ChipActionOutlineBinding chipBinding = ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext()));
                Chip chip = (Chip) chipBinding.getRoot();
                chip.setText("N/A");
                binding.genreGroup.addView(chip);
            }

        }
        binding.genreGroup.invalidate();
    }
}
