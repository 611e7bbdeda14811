/*
 * Abstract binding for a list section layout: a title row holding a label and a more button, above
 * a RecyclerView. The four views are non-null final fields set by the constructor, and inflate
 * builds an instance from R.layout.layout_list_movies_with_more_action with the default binding
 * component.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.studio.movies.debug.R;

import brameno.library.widget.MyTextView;

public abstract class LayoutListMoviesWithMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final MyTextView label;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters come in alphabetical order of field name, which differs from the slot order the
   * concrete subclass uses, so the subclass has to pass each view to the matching parameter.
   */
  protected LayoutListMoviesWithMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMore, MyTextView label, LinearLayout layoutTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.label = label;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutListMoviesWithMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutListMoviesWithMoreActionBinding>inflateInternal(inflater, R.layout.layout_list_movies_with_more_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
