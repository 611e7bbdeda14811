/*
 * Typed access to the twenty-two views of the fragment_detail layout, each handed in by a subclass
 * through the protected constructor and held in a final field. Besides fields named as in the
 * anime detail binding, it holds a ViewPager with a DotsIndicator, a trailer view, two movie lists
 * and an extended floating action button. The static inflate overloads create the hierarchy
 * through ViewDataBinding.inflateInternal with this layout id, and bind attaches to a hierarchy
 * already inflated from it. DataBindingUtil's default component is used when none is given.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.internal.app.hd.ui.views.MediaPosterBackdropView;
import com.facebook.internal.app.hd.ui.views.MovixDetailActionButtonsView;
import com.facebook.internal.app.hd.ui.views.MovixDetailView;
import com.facebook.internal.app.hd.ui.views.RecyclerMoviesView;
import com.facebook.internal.app.hd.ui.views.TrailerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.studio.movies.debug.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import brameno.library.ad.view.AdBannerView;
import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;
import brameno.library.widget.helper.RecyclerPromoteView;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final MovixDetailActionButtonsView actionButtons;

  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * back and blurImage share a type, as do quality and title, so a swapped pair of constructor
   * arguments still compiles but binds each field to the other view.
   */
  @NonNull
  public final MyImageView back;

  @NonNull
  public final MyImageView blurImage;

  @NonNull
  public final MaterialCardView cardPoster;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MovixDetailView detail;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final ExtendedFloatingActionButton floatActionPlay;

  @NonNull
  public final MediaPosterBackdropView media;

  @NonNull
  public final FrameLayout play;

  @NonNull
  public final SimpleDraweeView poster;

  @NonNull
  public final RecyclerPromoteView promoteView;

  @NonNull
  public final MyTextView quality;

  /**
   * relatedMovix and suggestMovix share the type RecyclerMoviesView, so swapping their constructor
   * arguments still compiles but binds each field to the other list.
   */
  @NonNull
  public final RecyclerMoviesView relatedMovix;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerMoviesView suggestMovix;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TrailerView trailer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the alphabetical order of the fields, so a subclass must pass its located
   * views in exactly this order.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MovixDetailActionButtonsView actionButtons, AdBannerView adBannerViewBottom,
      AppBarLayout appBarLayout, MyImageView back, MyImageView blurImage,
      MaterialCardView cardPoster, CollapsingToolbarLayout collapsingToolbarLayout,
      MovixDetailView detail, DotsIndicator dotIndicator,
      ExtendedFloatingActionButton floatActionPlay, MediaPosterBackdropView media,
      FrameLayout play, SimpleDraweeView poster, RecyclerPromoteView promoteView,
      MyTextView quality, RecyclerMoviesView relatedMovix, NestedScrollView scrollView,
      RecyclerMoviesView suggestMovix, MyTextView title, MaterialToolbar toolbar,
      TrailerView trailer, ViewPager viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.adBannerViewBottom = adBannerViewBottom;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.blurImage = blurImage;
    this.cardPoster = cardPoster;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.detail = detail;
    this.dotIndicator = dotIndicator;
    this.floatActionPlay = floatActionPlay;
    this.media = media;
    this.play = play;
    this.poster = poster;
    this.promoteView = promoteView;
    this.quality = quality;
    this.relatedMovix = relatedMovix;
    this.scrollView = scrollView;
    this.suggestMovix = suggestMovix;
    this.title = title;
    this.toolbar = toolbar;
    this.trailer = trailer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root's layout parameters be resolved
    // against that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This ends in the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the parentless variant below, both with
    // R.layout.fragment_detail.
    return (FragmentDetailBinding)ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return (FragmentDetailBinding)ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  public static FragmentDetailBinding bind(@NonNull View view) {
    // This is for a view already inflated from fragment_detail, and it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class registered for fragment_detail.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
