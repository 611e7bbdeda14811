/*
 * Renders a list of genre strings as clickable chips, deferring the work through a Handler.
 * updateUI stores the list and callback, clears the existing chips, cancels any pending render and
 * posts renderRunnable. When it runs, renderRunnable reads those stored fields, adds one chip per
 * genre and shows or hides the view. onDestroy cancels a pending render, and taps reach the
 * Callback with the genre text.
 */
package com.facebook.internal.app.tv.ui.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.internal.app.hd.dao.realm.tabledef.TableMovix;
import com.google.android.material.chip.Chip;
import com.studio.movies.debug.databinding.LayoutGenreGroupBinding;

import java.util.ArrayList;
import java.util.List;

import brameno.library.databinding.ChipActionOutlineBinding;

public class GenreAnimeView extends FrameLayout implements TableMovix {


    private LayoutGenreGroupBinding binding;
    private Callback listener = null;
    private List<String> genres = new ArrayList<>();
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so
     * posted renders run on that thread.
     */
    private Handler handler = new Handler();

    public GenreAnimeView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GenreAnimeView(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GenreAnimeView(@NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        binding = LayoutGenreGroupBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode()){
            setVisibility(GONE);
        }
    }

    public LayoutGenreGroupBinding getBinding(){
        return binding;
    }

    public void onDestroy(){
        // Removing the pending render stops it from inflating chips after the owner has torn the
        // view down.
        handler.removeCallbacks(renderRunnable);
    }

    public void updateUI(List<String> genres, long latency, @NonNull final Callback listener){
        this.genres = genres;
        this.listener = listener;

        // The old chips go at once, but the new ones appear only when the posted render runs, so
        // the group stays empty during any delay.
        binding.genreGroup.removeAllViews();
        // Cancelling first means back-to-back calls render only the latest list instead of adding
        // two sets of chips.
        handler.removeCallbacks(renderRunnable);

        // Any positive latency waits a fixed 3000 ms; the value only selects this branch, so 50
        // and 10000 both wait 3000 ms, while zero or a negative value posts with no delay.
        if (latency > 0){
            handler.postDelayed(renderRunnable, 3000);
        }else{
            handler.post(renderRunnable);
        }
    }

    private Runnable renderRunnable =  new Runnable() {
        @Override
        public void run() {
            // A null or empty list hides the whole view; chips are not filtered, so an empty
            // string still gets a chip.
            if (genres != null && genres.size() > 0){
                for (final String genre : genres){
                    ChipActionOutlineBinding chipActionOutlineBinding = ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext()));
                    Chip chip = (Chip) chipActionOutlineBinding.getRoot();
                    chip.setText(genre);
                    chip.setOnClickListener(v -> {
                        onChipClicked(genre, v);
                    });
                    binding.genreGroup.addView(chip);
                }

                setVisibility(VISIBLE);
            }else{
                setVisibility(GONE);
            }
        }

        private void onChipClicked(String keyword, View v) {
            if (listener != null){
                listener.onItemClicked(keyword);
            }
        }
    };




    /**
     * item is the tapped chip's genre string.
     */
    public interface Callback{
        void onItemClicked(Object item);
    }
}
