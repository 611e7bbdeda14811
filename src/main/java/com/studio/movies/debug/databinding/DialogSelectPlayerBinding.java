/*
 * Typed handle for a player-choice dialog layout with seven named views: a title, close, play,
 * cast and download images, an ad container and a banner ad inside it. Each view is passed in
 * already resolved and kept in a final non-null field.
 */
package com.studio.movies.debug.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.ad.view.AdBannerView;
import brameno.library.widget.MyTextView;

public abstract class DialogSelectPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerView;

  @NonNull
  public final ImageView cast;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView download;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final ImageView play;

  @NonNull
  public final MyTextView title;

  /**
   * Parameter order must match the subclass call, which passes array slots in this order rather
   * than in slot order.
   */
  protected DialogSelectPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerView, ImageView cast, ImageView close, ImageView download,
      FrameLayout layoutAdView, ImageView play, MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.cast = cast;
    this.close = close;
    this.download = download;
    this.layoutAdView = layoutAdView;
    this.play = play;
    this.title = title;
  }
}
