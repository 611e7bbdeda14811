/*
 * Typed handle for a layout whose only named view is a bottom banner ad; a subclass resolves that
 * view and passes it in, and it is kept as a final field.
 */
package com.studio.movies.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.ad.view.AdBannerView;

public abstract class ActivitySingleBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass casts it straight from its lookup array.
   */
  @NonNull
  public final AdBannerView adBannerViewBottom;

  protected ActivitySingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerViewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
  }
}
