/*
 * Declares the binding for a layout with a toolbar helper and a NewAppView, stored as final fields
 * that the subclass constructor assigns once from its arguments.
 */
package com.studio.movies.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.ui.views.NewAppView;
import brameno.library.widget.helper.ToolbarSingleViewHelper;

public abstract class FragmentNewAppBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarSingleViewHelper appBar;

  @NonNull
  public final NewAppView newAppView;

  /**
   * The arguments are stored in the fields of the same name, in the order toolbar then NewAppView.
   */
  protected FragmentNewAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarSingleViewHelper appBar, NewAppView newAppView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.newAppView = newAppView;
  }
}
