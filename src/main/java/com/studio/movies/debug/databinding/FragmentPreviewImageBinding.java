/*
 * Declares the binding for a layout with one ZoomableDraweeView, held in a final field that the
 * subclass constructor sets once.
 */
package com.studio.movies.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.zoomable.ZoomableDraweeView;

public abstract class FragmentPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ZoomableDraweeView image;

  protected FragmentPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomableDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
