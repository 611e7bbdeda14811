/*
 * Typed handle for an about-app dialog layout with two text views, an app description and a
 * version line, each kept in a final non-null field.
 */
package com.studio.movies.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.widget.MyTextView;

public abstract class DialogAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView aboutApp;

  @NonNull
  public final MyTextView version;

  protected DialogAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView aboutApp, MyTextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutApp = aboutApp;
    this.version = version;
  }
}
