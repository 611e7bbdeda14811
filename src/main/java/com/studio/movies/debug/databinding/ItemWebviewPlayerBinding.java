/*
 * Base type for the webview player item binding. It exposes a single action button as a non-null
 * field and inflates item_webview_player through a static factory.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

public abstract class ItemWebviewPlayerBinding extends ViewDataBinding {
  @NonNull
  public final Button action;

  protected ItemWebviewPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
  }

  @NonNull
  public static ItemWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the view is inflated against root's layout params but left
    // unattached, and the caller must add it.
    return ViewDataBinding.<ItemWebviewPlayerBinding>inflateInternal(inflater, R.layout.item_webview_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
