/*
 * Typed handle for a layout whose one named view is a backdrop SimpleDraweeView image, kept in a
 * final non-null field.
 */
package com.studio.movies.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FragmentBackdropBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView backdrop;

  protected FragmentBackdropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView backdrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdrop = backdrop;
  }
}
