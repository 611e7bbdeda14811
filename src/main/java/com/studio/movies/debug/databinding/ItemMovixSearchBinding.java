/*
 * Gives typed access to the two views of the item_movix_search layout, a card and an item view,
 * each stored once in a final field by the constructor. The static inflate and bind overloads that
 * take no component fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those overloads inflate or bind R.layout.item_movix_search through ViewDataBinding.
 * Subclasses supply the concrete views, so callers get instances only through inflate or bind.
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

import brameno.library.widget.MyCardView;

public abstract class ItemMovixSearchBinding extends ViewDataBinding {
  @NonNull
  public final MyCardView card;

  @NonNull
  public final ItemMovixView itemMovix;

  protected ItemMovixSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyCardView card, ItemMovixView itemMovix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.itemMovix = itemMovix;
  }

  @NonNull
  public static ItemMovixSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovixSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, so layout params a parent would supply are
    // not applied and the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMovixSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMovixSearchBinding>inflateInternal(inflater, R.layout.item_movix_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMovixSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMovixSearchBinding>inflateInternal(inflater, R.layout.item_movix_search, null, false, component);
  }

  @Deprecated
  public static ItemMovixSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_movix_search.
    return (ItemMovixSearchBinding)bind(component, view, R.layout.item_movix_search);
  }
}
