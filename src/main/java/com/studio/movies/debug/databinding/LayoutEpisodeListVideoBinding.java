/*
 * Base type for the episode list layout binding. It exposes a label text view and a RecyclerView
 * as non-null fields and inflates layout_episode_list_video through a static factory.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.studio.movies.debug.R;

import brameno.library.widget.MyTextView;

public abstract class LayoutEpisodeListVideoBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView label;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views are assigned once, and the binding never replaces them.
   */
  protected LayoutEpisodeListVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView label, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutEpisodeListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent and follows LayoutInflater's rules for root
    // and attachToRoot.
    return ViewDataBinding.<LayoutEpisodeListVideoBinding>inflateInternal(inflater, R.layout.layout_episode_list_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
