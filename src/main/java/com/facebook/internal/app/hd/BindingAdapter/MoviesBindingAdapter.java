package com.facebook.internal.app.hd.BindingAdapter;

import androidx.databinding.BindingAdapter;

import com.facebook.internal.app.hd.ui.views.RecyclerMoviesView;
import com.facebook.internal.app.tv.ui.views.GenreAnimeView;

/**
 * Binds the brameno_listLabel attribute to the label of each supported list view type.
 */
public class MoviesBindingAdapter {

    @BindingAdapter("brameno_listLabel")
    public static void setListLabel(RecyclerMoviesView view, String listLabel) {
        view.getBinding().label.setText(listLabel);
    }

    @BindingAdapter("brameno_listLabel")
    public static void setListLabel(GenreAnimeView view, String listLabel) {
        view.getBinding().label.setText(listLabel);
    }
}
