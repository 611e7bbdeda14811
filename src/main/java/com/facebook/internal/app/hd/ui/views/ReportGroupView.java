/*
 * Shows one choice chip for each report reason string in Config and remembers the last chip
 * tapped. The chips are built once, at construction; if Config has no reasons the view stays
 * hidden. A tap stores the chip and forwards it to the callback if one is set, and getChipSelected
 * lets the owner read it later.
 */
package com.facebook.internal.app.hd.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.internal.app.hd.network.model.Config;
import com.google.android.material.chip.Chip;
import com.studio.movies.debug.databinding.LayoutReportGroupBinding;

import brameno.library.databinding.ChipChoiceBinding;

public class ReportGroupView extends FrameLayout {
    private LayoutReportGroupBinding binding = null;

    private Callback callback = null;

    /**
     * Null until the first tap, then always the chip tapped most recently.
     */
    private Chip selectedChip = null;

    public interface Callback {
        void onChipSelected(Chip chip);
    }

    public ReportGroupView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ReportGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        binding = LayoutReportGroupBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode()) {
            setVisibility(GONE);
            // Removes any children from the inflated layout so only the configured reasons appear.
            binding.genreGroup.removeAllViews();

            Config config = Config.getInstance();

            if (config != null && config.getReports() != null && config.getReports().size() > 0) {
                for (String report : config.getReports()) {
                    Chip chip = (Chip) ChipChoiceBinding.inflate(LayoutInflater.from(getContext())).getRoot();
                    chip.setText(report);
                    // The tag carries the same reason string as the text, so a receiver of the
                    // chip can read the reason from it.
                    chip.setTag(report);

                    chip.setOnClickListener((View v) -> onChipClicked(chip, v));

                    binding.genreGroup.addView(chip);
                }
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        }
    }

    /**
     * The selection is recorded even when no callback is set yet; setting one later does not
     * replay earlier taps.
     */
    private void onChipClicked(Chip chip, View view) {
        selectedChip = chip;
        if (callback != null) {
            callback.onChipSelected(chip);
        }
    }

    public Chip getChipSelected() {
        return selectedChip;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
