/*
 * Base type for a trailer list item binding. It exposes the thumbnail image and the play icon as
 * non-null fields and inflates the item_trailer layout through a static factory.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.studio.movies.debug.R;

public abstract class ItemTrailerBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageView play;

  protected ItemTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, ImageView play) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.play = play;
  }

  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout resource and the default binding component are fixed here. Callers supply only
    // the inflater, an optional parent and the attach flag.
    return ViewDataBinding.<ItemTrailerBinding>inflateInternal(inflater, R.layout.item_trailer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
