/*
 * Base type for the detail screen's action row binding. It exposes the favorite selection helper
 * and the more, share and watch image views as non-null fields, plus a static inflate for
 * layout_detail_action_buttons.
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

import com.studio.movies.debug.R;

import brameno.library.widget.helper.ButtonSelectionViewHelper;

public abstract class LayoutDetailActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonSelectionViewHelper favorite;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView watch;

  /**
   * Each parameter is stored as given. The concrete subclass must pass the views in the order
   * favorite, more, share, watch.
   */
  protected LayoutDetailActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonSelectionViewHelper favorite, ImageView more, ImageView share, ImageView watch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorite = favorite;
    this.more = more;
    this.share = share;
    this.watch = watch;
  }

  @NonNull
  public static LayoutDetailActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the typed binding. The parent may be null when nothing is attached.
    return ViewDataBinding.<LayoutDetailActionButtonsBinding>inflateInternal(inflater, R.layout.layout_detail_action_buttons, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
