/*
 * Declares the binding for a scrolling screen that holds a swipe-refresh container, information
 * and promotion views, a genre group, ten RecyclerMoviesView lists, a notification button and an
 * ad banner. All of these are public final fields, assigned once in the constructor from arguments
 * in a fixed order. The implementation gives each of the ten movie lists a text label on every
 * full rebind, and callers supply the lists' data and the behaviour of the remaining views.
 */
package com.studio.movies.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.internal.app.hd.ui.views.GenreGroupView;
import com.facebook.internal.app.hd.ui.views.RecyclerMoviesView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import brameno.library.ad.view.AdBannerView;
import brameno.library.widget.helper.InformationBannerCardViewHelper;
import brameno.library.widget.helper.RecyclerPromoteView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerViewBottom;

  /**
   * Unlike the movie lists, this group view gets no label from the binding.
   */
  @NonNull
  public final GenreGroupView genres;

  @NonNull
  public final InformationBannerCardViewHelper informationBannerCardView;

  /**
   * Each RecyclerMoviesView field from here to moviesSciFi gets its label from setListLabel in the
   * implementation's rebind.
   */
  @NonNull
  public final RecyclerMoviesView moviesAction;

  @NonNull
  public final RecyclerMoviesView moviesAnimation;

  @NonNull
  public final RecyclerMoviesView moviesComedy;

  @NonNull
  public final RecyclerMoviesView moviesCrime;

  @NonNull
  public final RecyclerMoviesView moviesHorror;

  /**
   * Gets the last-updated label on every full rebind.
   */
  @NonNull
  public final RecyclerMoviesView moviesLastUpdated;

  /**
   * Gets the most-wanted label on every full rebind.
   */
  @NonNull
  public final RecyclerMoviesView moviesMostWant;

  @NonNull
  public final RecyclerMoviesView moviesMyFavorite;

  @NonNull
  public final RecyclerMoviesView moviesRecentWatch;

  @NonNull
  public final RecyclerMoviesView moviesSciFi;

  /**
   * Found through the id map and left unbound; callers attach any click handling to it.
   */
  @NonNull
  public final FloatingActionButton notification;

  @NonNull
  public final RecyclerPromoteView promoteView;

  /**
   * The scroll container around the lists, found by id and not changed by the binding.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Ten parameters share the RecyclerMoviesView type, so an argument out of order would compile
   * and silently attach a label to the wrong list.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerViewBottom, GenreGroupView genres,
      InformationBannerCardViewHelper informationBannerCardView, RecyclerMoviesView moviesAction,
      RecyclerMoviesView moviesAnimation, RecyclerMoviesView moviesComedy,
      RecyclerMoviesView moviesCrime, RecyclerMoviesView moviesHorror,
      RecyclerMoviesView moviesLastUpdated, RecyclerMoviesView moviesMostWant,
      RecyclerMoviesView moviesMyFavorite, RecyclerMoviesView moviesRecentWatch,
      RecyclerMoviesView moviesSciFi, FloatingActionButton notification,
      RecyclerPromoteView promoteView, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
    this.genres = genres;
    this.informationBannerCardView = informationBannerCardView;
    this.moviesAction = moviesAction;
    this.moviesAnimation = moviesAnimation;
    this.moviesComedy = moviesComedy;
    this.moviesCrime = moviesCrime;
    this.moviesHorror = moviesHorror;
    this.moviesLastUpdated = moviesLastUpdated;
    this.moviesMostWant = moviesMostWant;
    this.moviesMyFavorite = moviesMyFavorite;
    this.moviesRecentWatch = moviesRecentWatch;
    this.moviesSciFi = moviesSciFi;
    this.notification = notification;
    this.promoteView = promoteView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
