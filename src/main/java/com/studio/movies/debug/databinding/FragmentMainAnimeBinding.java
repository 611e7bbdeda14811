/*
 * Declares the binding for a screen made of a swipe-refresh container, information and promotion
 * views, four linear blocks, a progress bar, an ad banner and three GenreAnimeView lists. Every
 * child is exposed as a final public field that the subclass constructor assigns once, in the
 * order of its parameters. The implementation sets a text label on the genres, seasons and types
 * views during each full rebind, and the other fields are left for callers to configure.
 */
package com.studio.movies.debug.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.internal.app.tv.ui.views.GenreAnimeView;

import brameno.library.ad.view.AdBannerView;
import brameno.library.widget.helper.InformationBannerCardViewHelper;
import brameno.library.widget.helper.RecyclerPromoteView;

public abstract class FragmentMainAnimeBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerViewBottom;

  /**
   * Gets the genres label text from setListLabel on every full rebind.
   */
  @NonNull
  public final GenreAnimeView genres;

  @NonNull
  public final InformationBannerCardViewHelper informationBannerCardView;

  /**
   * The four layoutBlock fields share one type, so they are told apart only by their position in
   * the constructor call.
   */
  @NonNull
  public final LinearLayout layoutBlock1;

  @NonNull
  public final LinearLayout layoutBlock2;

  @NonNull
  public final LinearLayout layoutBlock3;

  @NonNull
  public final LinearLayout layoutBlock4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerPromoteView promoteView;

  /**
   * Gets the seasons label text from setListLabel on every full rebind.
   */
  @NonNull
  public final GenreAnimeView seasons;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Gets the types label text from setListLabel on every full rebind.
   */
  @NonNull
  public final GenreAnimeView types;

  /**
   * Each argument is stored in the field of the same name. Three GenreAnimeView and four
   * LinearLayout parameters share types, so swapping arguments in a caller would compile but bind
   * the wrong views.
   */
  protected FragmentMainAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerViewBottom, GenreAnimeView genres,
      InformationBannerCardViewHelper informationBannerCardView, LinearLayout layoutBlock1,
      LinearLayout layoutBlock2, LinearLayout layoutBlock3, LinearLayout layoutBlock4,
      ProgressBar progressBar, RecyclerPromoteView promoteView, GenreAnimeView seasons,
      SwipeRefreshLayout swipeRefreshLayout, GenreAnimeView types) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
    this.genres = genres;
    this.informationBannerCardView = informationBannerCardView;
    this.layoutBlock1 = layoutBlock1;
    this.layoutBlock2 = layoutBlock2;
    this.layoutBlock3 = layoutBlock3;
    this.layoutBlock4 = layoutBlock4;
    this.progressBar = progressBar;
    this.promoteView = promoteView;
    this.seasons = seasons;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.types = types;
  }
}
