package com.studio.movies.debug.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import brameno.library.ad.view.AdBannerView;
import brameno.library.widget.MyTextView;

public abstract class ActivityPreviewImagesBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnSetWallPager;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final MyTextView txtResolution;

  @NonNull
  public final MyTextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityPreviewImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerViewBottom, ImageView btnBack, ImageView btnDownload,
      ImageView btnSetWallPager, ImageView btnShare, MyTextView txtResolution, MyTextView txtTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnSetWallPager = btnSetWallPager;
    this.btnShare = btnShare;
    this.txtResolution = txtResolution;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }
}
