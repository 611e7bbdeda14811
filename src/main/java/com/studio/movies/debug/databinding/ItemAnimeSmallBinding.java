/*
 * Wraps the item_anime_small layout, exposing its one ItemAnimeView as a final field, and provides
 * static factories that inflate the layout or bind an existing view. Each overload without a
 * component supplies DataBindingUtil's default one. It then forwards to a variant that passes the
 * fixed layout id to ViewDataBinding and casts the result to this type.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.internal.app.tv.ui.views.ItemAnimeView;
import com.studio.movies.debug.R;

public abstract class ItemAnimeSmallBinding extends ViewDataBinding {
  @NonNull
  public final ItemAnimeView item;

  /**
   * Called by the concrete subclass with the item view it has already found. The field is set only
   * once.
   */
  protected ItemAnimeSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAnimeView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * The view must be the root of an item_anime_small layout, because the layout id passed on is
   * fixed.
   */
  public static ItemAnimeSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnimeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnimeSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnimeSmallBinding)bind(component, view, R.layout.item_anime_small);
  }

  @Deprecated
  @NonNull
  public static ItemAnimeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAnimeSmallBinding)inflateInternal(inflater, R.layout.item_anime_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnimeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and has no parent layout parameters.
    return (ItemAnimeSmallBinding)inflateInternal(inflater, R.layout.item_anime_small, null, false, component);
  }
}
