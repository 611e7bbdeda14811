/*
 * Declares the binding for a layout with a close image, a ReportGroupView, a CheckBox and a send
 * image. Each is a final field assigned once from the subclass constructor's arguments.
 */
package com.studio.movies.debug.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.internal.app.hd.ui.views.ReportGroupView;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ReportGroupView reportGroup;

  @NonNull
  public final CheckBox robot;

  @NonNull
  public final ImageView send;

  /**
   * close and send are both ImageView, so swapping these two arguments would compile but would
   * attach each field to the other view.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ReportGroupView reportGroup, CheckBox robot, ImageView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.reportGroup = reportGroup;
    this.robot = robot;
    this.send = send;
  }
}
