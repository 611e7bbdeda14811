/*
 * Gives typed access to the item_movix_small layout and exposes only its item view as a final
 * field; the root has no public field here. Overloads without a component forward to
 * DataBindingUtil's default component. The component-taking overloads inflate or bind against
 * R.layout.item_movix_small through ViewDataBinding.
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

public abstract class ItemMovixSmallBinding extends ViewDataBinding {
  @NonNull
  public final ItemMovixView itemMovix;

  protected ItemMovixSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMovixView itemMovix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMovix = itemMovix;
  }

  @NonNull
  public static ItemMovixSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovixSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMovixSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMovixSmallBinding>inflateInternal(inflater, R.layout.item_movix_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMovixSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and without
    // parent-supplied layout params.
    return ViewDataBinding.<ItemMovixSmallBinding>inflateInternal(inflater, R.layout.item_movix_small, null, false, component);
  }

  @Deprecated
  public static ItemMovixSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_movix_small.
    return (ItemMovixSmallBinding)bind(component, view, R.layout.item_movix_small);
  }
}
