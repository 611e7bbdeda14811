/*
 * Abstract binding for the report group layout, exposing just one ChipGroup as a non-null final
 * field set by the constructor. inflate builds an instance from R.layout.layout_report_group with
 * the default binding component.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.studio.movies.debug.R;

public abstract class LayoutReportGroupBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup genreGroup;

  protected LayoutReportGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup genreGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genreGroup = genreGroup;
  }

  @NonNull
  public static LayoutReportGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<LayoutReportGroupBinding>inflateInternal(inflater, R.layout.layout_report_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
