/*
 * Typed handle for a dialog layout with one named button, which a subclass resolves and this class
 * keeps in a final non-null field.
 */
package com.studio.movies.debug.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBurnUserDataBinding extends ViewDataBinding {
  @NonNull
  public final Button action;

  protected DialogBurnUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
  }
}
