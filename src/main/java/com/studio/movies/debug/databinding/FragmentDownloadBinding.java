/*
 * Typed handle for a download screen layout with a bottom banner ad, a list helper view and a
 * pause floating action button. Each view is passed in already resolved and kept in a final
 * non-null field.
 */
package com.studio.movies.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import brameno.library.ad.view.AdBannerView;
import brameno.library.ui.helper.RecyclerViewHelper;

public abstract class FragmentDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final RecyclerViewHelper layoutRecyclerView;

  @NonNull
  public final FloatingActionButton pause;

  /**
   * Parameter order is banner, list helper, pause button; the subclass passes slots 3, 1 and 2 in
   * that order, so the parameters and that call must change together.
   */
  protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerViewBottom, RecyclerViewHelper layoutRecyclerView,
      FloatingActionButton pause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
    this.layoutRecyclerView = layoutRecyclerView;
    this.pause = pause;
  }
}
