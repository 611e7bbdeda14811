/*
 * Base type for a vertical list item binding. It exposes an image view and four text views (title,
 * quality, release, duration) as non-null fields. A static inflate builds the binding from the
 * item_movix_vertical layout.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.studio.movies.debug.R;

import brameno.library.widget.MyTextView;

public abstract class ItemMovixVerticalBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView duration;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MyTextView quality;

  @NonNull
  public final MyTextView release;

  @NonNull
  public final MyTextView title;

  /**
   * Each field is assigned once here, so the views stay fixed for the life of the binding.
   */
  protected ItemMovixVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView duration, SimpleDraweeView image, MyTextView quality, MyTextView release,
      MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.image = image;
    this.quality = quality;
    this.release = release;
    this.title = title;
  }

  @NonNull
  public static ItemMovixVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true and root is non-null, the
    // inflated view is added to root, following LayoutInflater's rules.
    return ViewDataBinding.<ItemMovixVerticalBinding>inflateInternal(inflater, R.layout.item_movix_vertical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
