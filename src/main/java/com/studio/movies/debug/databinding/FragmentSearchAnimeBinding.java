/*
 * Holds direct references to the six views of the fragment_search_anime layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.bind or inflateInternal with the fixed layout id, and casts the result
 * to this type. A factory called without a component passes DataBindingUtil's default one. The
 * concrete subclass finds the views and fills the fields through the protected constructor.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.studio.movies.debug.R;

import brameno.library.ui.helper.RecyclerViewHelper;
import brameno.library.widget.MyTextView;

public abstract class FragmentSearchAnimeBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView filter;

  @NonNull
  public final RecyclerViewHelper layoutRecyclerView;

  @NonNull
  public final TextInputLayout layoutSearchBar;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextInputEditText search;

  /**
   * Receives views the subclass has already looked up. The fields are final, so these references
   * stay fixed for the life of the binding.
   */
  protected FragmentSearchAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView filter, RecyclerViewHelper layoutRecyclerView, TextInputLayout layoutSearchBar,
      View line1, LinearProgressIndicator progressBar, TextInputEditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutSearchBar = layoutSearchBar;
    this.line1 = line1;
    this.progressBar = progressBar;
    this.search = search;
  }

  /**
   * Wraps a view inflated elsewhere. That view must be the root of a fragment_search_anime layout,
   * because the layout id passed on is fixed.
   */
  public static FragmentSearchAnimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static FragmentSearchAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAnimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchAnimeBinding)bind(component, view, R.layout.fragment_search_anime);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSearchAnimeBinding)inflateInternal(inflater, R.layout.fragment_search_anime, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAnimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return (FragmentSearchAnimeBinding)inflateInternal(inflater, R.layout.fragment_search_anime, null, false, component);
  }
}
