/*
 * Gives typed access to the 24 id-bearing views of layout_detail_anime. There are eleven label
 * text views, each paired with a value text view, except that the genre label pairs with a
 * ChipGroup, plus a constraint Barrier and a HorizontalScrollView. The constructor stores each
 * view once in a final field, and subclasses decide which mapped view goes to which parameter.
 * Callers get instances through the static inflate and bind overloads, which default the component
 * from DataBindingUtil and then inflate or bind R.layout.layout_detail_anime through
 * ViewDataBinding.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.studio.movies.debug.R;

import brameno.library.widget.MyTextView;

public abstract class LayoutDetailAnimeBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier places itself at the edge of the views it references and draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MyTextView country;

  @NonNull
  public final MyTextView dateAired;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final MyTextView duration;

  @NonNull
  public final ChipGroup genreGroup;

  @NonNull
  public final MyTextView labelCountry;

  @NonNull
  public final MyTextView labelDateAired;

  @NonNull
  public final MyTextView labelDescription;

  @NonNull
  public final MyTextView labelDuration;

  @NonNull
  public final MyTextView labelGenre;

  @NonNull
  public final MyTextView labelPremiered;

  @NonNull
  public final MyTextView labelRating;

  @NonNull
  public final MyTextView labelScores;

  @NonNull
  public final MyTextView labelStatus;

  @NonNull
  public final MyTextView labelStudio;

  @NonNull
  public final MyTextView labelViews;

  @NonNull
  public final HorizontalScrollView layoutGenreGroup;

  @NonNull
  public final MyTextView premiered;

  @NonNull
  public final MyTextView rating;

  @NonNull
  public final MyTextView scores;

  @NonNull
  public final MyTextView status;

  @NonNull
  public final MyTextView studio;

  @NonNull
  public final MyTextView views;

  /**
   * Arguments arrive in alphabetical field order, not layout order, and a subclass must pass each
   * cast view in exactly this position. A swapped pair of MyTextView arguments still compiles but
   * shows text in the wrong place.
   */
  protected LayoutDetailAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MyTextView country, MyTextView dateAired, MyTextView description,
      MyTextView duration, ChipGroup genreGroup, MyTextView labelCountry,
      MyTextView labelDateAired, MyTextView labelDescription, MyTextView labelDuration,
      MyTextView labelGenre, MyTextView labelPremiered, MyTextView labelRating,
      MyTextView labelScores, MyTextView labelStatus, MyTextView labelStudio,
      MyTextView labelViews, HorizontalScrollView layoutGenreGroup, MyTextView premiered,
      MyTextView rating, MyTextView scores, MyTextView status, MyTextView studio,
      MyTextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.country = country;
    this.dateAired = dateAired;
    this.description = description;
    this.duration = duration;
    this.genreGroup = genreGroup;
    this.labelCountry = labelCountry;
    this.labelDateAired = labelDateAired;
    this.labelDescription = labelDescription;
    this.labelDuration = labelDuration;
    this.labelGenre = labelGenre;
    this.labelPremiered = labelPremiered;
    this.labelRating = labelRating;
    this.labelScores = labelScores;
    this.labelStatus = labelStatus;
    this.labelStudio = labelStudio;
    this.labelViews = labelViews;
    this.layoutGenreGroup = layoutGenreGroup;
    this.premiered = premiered;
    this.rating = rating;
    this.scores = scores;
    this.status = status;
    this.studio = studio;
    this.views = views;
  }

  @NonNull
  public static LayoutDetailAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDetailAnimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and must be added to a container
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDetailAnimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout params.
    return ViewDataBinding.<LayoutDetailAnimeBinding>inflateInternal(inflater, R.layout.layout_detail_anime, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDetailAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailAnimeBinding>inflateInternal(inflater, R.layout.layout_detail_anime, null, false, component);
  }

  @Deprecated
  public static LayoutDetailAnimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of layout_detail_anime.
    return (LayoutDetailAnimeBinding)bind(component, view, R.layout.layout_detail_anime);
  }
}
