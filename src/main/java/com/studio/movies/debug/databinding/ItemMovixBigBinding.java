/*
 * Wraps the item_movix_big layout, exposing its one ItemMovixView as a final field, and provides
 * static factories that inflate the layout or bind an existing view. Overloads without a component
 * pass DataBindingUtil's default one. They forward to variants that hand the fixed layout id to
 * ViewDataBinding and cast the result to this type.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.internal.app.hd.ui.views.ItemMovixView;
import com.studio.movies.debug.R;

public abstract class ItemMovixBigBinding extends ViewDataBinding {
  @NonNull
  public final ItemMovixView itemMovix;

  /**
   * Called by the concrete subclass with the itemMovix view it has already found. The reference
   * never changes afterwards.
   */
  protected ItemMovixBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMovixView itemMovix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMovix = itemMovix;
  }

  /**
   * The view must be the root of an item_movix_big layout, because the layout id passed on is
   * fixed.
   */
  public static ItemMovixBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovixBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovixBigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMovixBigBinding)bind(component, view, R.layout.item_movix_big);
  }

  @Deprecated
  @NonNull
  public static ItemMovixBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMovixBigBinding)inflateInternal(inflater, R.layout.item_movix_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovixBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no parent layout parameters.
    return (ItemMovixBigBinding)inflateInternal(inflater, R.layout.item_movix_big, null, false, component);
  }
}
