/*
 * Base type for the trailer screen binding. It exposes the player view and the bottom ad banner as
 * non-null fields, each set once by the constructor.
 */
package com.studio.movies.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import brameno.library.ad.view.AdBannerView;

public abstract class FragmentTrailerBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Views arrive already located by the subclass. This class only stores them, banner first and
   * player second.
   */
  protected FragmentTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerViewBottom, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
    this.youtubePlayerView = youtubePlayerView;
  }
}
