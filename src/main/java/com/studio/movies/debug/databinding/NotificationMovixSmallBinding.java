/*
 * Abstract binding for the small notification layout; it exposes no views and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.studio.movies.debug.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationMovixSmallBinding extends ViewDataBinding {
  protected NotificationMovixSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
