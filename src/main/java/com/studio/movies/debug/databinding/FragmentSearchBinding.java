/*
 * Declares the binding for a layout with a toolbar helper and a RealmSearchViewHelper. Both are
 * kept in final fields that the subclass constructor assigns once from its arguments.
 */
package com.studio.movies.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.widget.helper.RealmSearchViewHelper;
import brameno.library.widget.helper.ToolbarSingleViewHelper;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarSingleViewHelper appBar;

  /**
   * Despite its name, this field is typed as RealmSearchViewHelper rather than RecyclerView, so
   * callers see that type's API.
   */
  @NonNull
  public final RealmSearchViewHelper recyclerView;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarSingleViewHelper appBar, RealmSearchViewHelper recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }
}
