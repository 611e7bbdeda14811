/*
 * Abstract binding for a movie item layout that exposes its image view, quality text and title
 * text as non-null final fields assigned once by the constructor. Callers get an instance through
 * inflate, which inflates R.layout.layout_item_movix with the default binding component.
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

public abstract class LayoutItemMovixBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MyTextView quality;

  @NonNull
  public final MyTextView title;

  protected LayoutItemMovixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, MyTextView quality, MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.quality = quality;
    this.title = title;
  }

  @NonNull
  public static LayoutItemMovixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false.
    return ViewDataBinding.<LayoutItemMovixBinding>inflateInternal(inflater, R.layout.layout_item_movix, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
