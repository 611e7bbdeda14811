/*
 * Declares the binding for a layout with a RecyclerMoviesView and an ImageView, each kept in a
 * final field assigned once by the subclass constructor.
 */
package com.studio.movies.debug.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.internal.app.hd.ui.views.RecyclerMoviesView;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerMoviesView movies;

  @NonNull
  public final ImageView noData;

  /**
   * The arguments fill the movies and noData fields in that order; the binding itself does not set
   * any content on either view.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerMoviesView movies, ImageView noData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movies = movies;
    this.noData = noData;
  }
}
