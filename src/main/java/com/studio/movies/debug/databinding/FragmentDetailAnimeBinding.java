/*
 * Typed access to the twenty views of the fragment_detail_anime layout, each handed in by a
 * subclass through the protected constructor and held in a final field. The static inflate
 * overloads create the hierarchy through ViewDataBinding.inflateInternal with this layout id, and
 * bind attaches to a hierarchy already inflated from it. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.internal.app.tv.ui.views.AnimeDetailActionButtonsView;
import com.facebook.internal.app.tv.ui.views.AnimeDetailView;
import com.facebook.internal.app.tv.ui.views.EpisodeListVideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.studio.movies.debug.R;

import brameno.library.ad.view.AdBannerView;
import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;
import brameno.library.widget.helper.RecyclerPromoteView;

public abstract class FragmentDetailAnimeBinding extends ViewDataBinding {
  @NonNull
  public final AnimeDetailActionButtonsView actionButtons;

  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * back and blurImage share the type MyImageView, so swapping their constructor arguments still
   * compiles but binds each field to the other view.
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
  public final AnimeDetailView detail;

  @NonNull
  public final EpisodeListVideoView episodePager;

  @NonNull
  public final LinearLayout layoutBlock;

  @NonNull
  public final FrameLayout play;

  @NonNull
  public final SimpleDraweeView poster;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerPromoteView promoteView;

  /**
   * quality, title and type are all MyTextView, so the same argument-order risk applies to them.
   */
  @NonNull
  public final MyTextView quality;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MyTextView type;

  /**
   * Parameters follow the alphabetical order of the fields, not the slot order of the layout;
   * FragmentDetailAnimeBindingImpl casts slots 11, 19, 1, 5, 4 and so on to match.
   */
  protected FragmentDetailAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimeDetailActionButtonsView actionButtons, AdBannerView adBannerViewBottom,
      AppBarLayout appBarLayout, MyImageView back, MyImageView blurImage,
      MaterialCardView cardPoster, CollapsingToolbarLayout collapsingToolbarLayout,
      AnimeDetailView detail, EpisodeListVideoView episodePager, LinearLayout layoutBlock,
      FrameLayout play, SimpleDraweeView poster, ProgressBar progressBar,
      RecyclerPromoteView promoteView, MyTextView quality, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefreshLayout, MyTextView title, MaterialToolbar toolbar,
      MyTextView type) {
    // FragmentDetailAnimeBindingImpl passes 0 here because the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.adBannerViewBottom = adBannerViewBottom;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.blurImage = blurImage;
    this.cardPoster = cardPoster;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.detail = detail;
    this.episodePager = episodePager;
    this.layoutBlock = layoutBlock;
    this.play = play;
    this.poster = poster;
    this.progressBar = progressBar;
    this.promoteView = promoteView;
    this.quality = quality;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.type = type;
  }

  @NonNull
  public static FragmentDetailAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root's layout parameters be resolved
    // against that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailAnimeBinding inflate(@NonNull LayoutInflater inflater) {
    // This ends in the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here or in the parentless variant below, and both pass
    // R.layout.fragment_detail_anime.
    return (FragmentDetailAnimeBinding)ViewDataBinding.<FragmentDetailAnimeBinding>inflateInternal(inflater, R.layout.fragment_detail_anime, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDetailAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root's layout parameters are not resolved against any container.
    return (FragmentDetailAnimeBinding)ViewDataBinding.<FragmentDetailAnimeBinding>inflateInternal(inflater, R.layout.fragment_detail_anime, null, false, component);
  }

  public static FragmentDetailAnimeBinding bind(@NonNull View view) {
    // This is for a view already inflated from fragment_detail_anime, and it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailAnimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class registered for this layout.
    return (FragmentDetailAnimeBinding)bind(component, view, R.layout.fragment_detail_anime);
  }
}
