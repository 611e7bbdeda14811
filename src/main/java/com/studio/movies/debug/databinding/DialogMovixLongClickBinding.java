/*
 * Typed handle for a long-click dialog layout with one text view for adding to favourites, kept in
 * a final non-null field.
 */
package com.studio.movies.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.widget.MyTextView;

public abstract class DialogMovixLongClickBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView addToFavorite;

  protected DialogMovixLongClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView addToFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToFavorite = addToFavorite;
  }
}
