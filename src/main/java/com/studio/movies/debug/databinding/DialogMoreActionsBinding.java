/*
 * Typed handle for a dialog layout with two image views, named report and shareToCalendar, each
 * passed in resolved and kept in a final non-null field.
 */
package com.studio.movies.debug.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMoreActionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView report;

  @NonNull
  public final ImageView shareToCalendar;

  protected DialogMoreActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView report, ImageView shareToCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.report = report;
    this.shareToCalendar = shareToCalendar;
  }
}
