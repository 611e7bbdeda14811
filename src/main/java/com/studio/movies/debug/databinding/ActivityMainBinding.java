/*
 * Typed access to the views of the activity_main layout: a drawer root, the binding of an included
 * main layout, two navigation helpers and a NewAppView, all supplied by a subclass through the
 * protected constructor. The static inflate overloads create the hierarchy through
 * ViewDataBinding.inflateInternal, while bind attaches to a hierarchy already inflated from this
 * layout. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.internal.app.hd.ui.helper.NavigationViewLeftHelper;
import com.facebook.internal.app.hd.ui.helper.NavigationViewRightHelper;
import com.studio.movies.debug.R;

import brameno.library.ui.views.NewAppView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is a nested binding rather than a view, so callers reach its views through it.
   * ActivityMainBindingImpl registers it as a contained binding.
   */
  @NonNull
  public final LayoutMainBinding layoutMain;

  @NonNull
  public final NavigationViewLeftHelper navViewLeft;

  @NonNull
  public final NavigationViewRightHelper navViewRight;

  @NonNull
  public final NewAppView newAppView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track;
   * ActivityMainBindingImpl passes 1, for layoutMain.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, LayoutMainBinding layoutMain, NavigationViewLeftHelper navViewLeft,
      NavigationViewRightHelper navViewRight, NewAppView newAppView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.layoutMain = layoutMain;
    this.navViewLeft = navViewLeft;
    this.navViewRight = navViewRight;
    this.newAppView = newAppView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any container.
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class registered for activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
