/*
 * Base type for the detail information layout binding. It exposes six text views (country,
 * description, duration, imdb, release, votes) and a genre chip group as non-null fields, with a
 * static inflate for the layout_detail resource.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.studio.movies.debug.R;

import brameno.library.widget.MyTextView;

public abstract class LayoutDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView country;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final MyTextView duration;

  @NonNull
  public final ChipGroup genreGroup;

  @NonNull
  public final MyTextView imdb;

  @NonNull
  public final MyTextView release;

  @NonNull
  public final MyTextView votes;

  /**
   * Parameters are in alphabetical order by field name. The concrete subclass has to follow this
   * order when it maps slots to arguments.
   */
  protected LayoutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView country, MyTextView description, MyTextView duration, ChipGroup genreGroup,
      MyTextView imdb, MyTextView release, MyTextView votes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
    this.description = description;
    this.duration = duration;
    this.genreGroup = genreGroup;
    this.imdb = imdb;
    this.release = release;
    this.votes = votes;
  }

  @NonNull
  public static LayoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default component. Root may be null, and in that case attachToRoot has
    // no effect.
    return ViewDataBinding.<LayoutDetailBinding>inflateInternal(inflater, R.layout.layout_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
