/*
 * Abstract binding for the genre group layout, holding two chips, a chip group and a label text
 * view as final fields set once in the constructor. inflate is the entry point; it inflates
 * R.layout.layout_genre_group with the default binding component.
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

import brameno.library.widget.MyChip;
import brameno.library.widget.MyTextView;

public abstract class LayoutGenreGroupBinding extends ViewDataBinding {
  @NonNull
  public final MyChip chip1;

  @NonNull
  public final MyChip chip2;

  @NonNull
  public final ChipGroup genreGroup;

  @NonNull
  public final MyTextView label;

  protected LayoutGenreGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyChip chip1, MyChip chip2, ChipGroup genreGroup, MyTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.genreGroup = genreGroup;
    this.label = label;
  }

  @NonNull
  public static LayoutGenreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the layout is then inflated without a parent, and attachToRoot has no
    // effect.
    return ViewDataBinding.<LayoutGenreGroupBinding>inflateInternal(inflater, R.layout.layout_genre_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
