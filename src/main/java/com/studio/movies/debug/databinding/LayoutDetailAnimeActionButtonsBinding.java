/*
 * Base type for the anime detail action row binding. It matches the general action row but has no
 * watch view, exposing favorite, more and share as non-null fields. It inflates
 * layout_detail_anime_action_buttons.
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

public abstract class LayoutDetailAnimeActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonSelectionViewHelper favorite;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView share;

  /**
   * The three views arrive already located and are stored unchanged, so they cannot be replaced
   * later.
   */
  protected LayoutDetailAnimeActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonSelectionViewHelper favorite, ImageView more, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorite = favorite;
    this.more = more;
    this.share = share;
  }

  @NonNull
  public static LayoutDetailAnimeActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is used, so no custom component reaches the binding.
    return ViewDataBinding.<LayoutDetailAnimeActionButtonsBinding>inflateInternal(inflater, R.layout.layout_detail_anime_action_buttons, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
