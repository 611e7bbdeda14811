/*
 * Abstract binding for a media layout showing a poster card and a backdrop card, each with an
 * image and a count text, plus a plain ImageView, blurMediaBackdrop. All seven views are non-null
 * final fields assigned once in the constructor; inflate builds an instance from
 * R.layout.layout_media_poster_backdrop with the default binding component.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.studio.movies.debug.R;

import brameno.library.widget.MyTextView;

public abstract class LayoutMediaPosterBackdropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurMediaBackdrop;

  @NonNull
  public final MaterialCardView cardMediaBackdrop;

  @NonNull
  public final MaterialCardView cardMediaPoster;

  @NonNull
  public final MyTextView countBackdrop;

  @NonNull
  public final MyTextView countPoster;

  @NonNull
  public final SimpleDraweeView mediaBackdrop;

  @NonNull
  public final SimpleDraweeView mediaPoster;

  /**
   * Parameters follow alphabetical field order, not the slot order the concrete subclass assigns,
   * so a subclass must match each argument to its field by name and type.
   */
  protected LayoutMediaPosterBackdropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurMediaBackdrop, MaterialCardView cardMediaBackdrop,
      MaterialCardView cardMediaPoster, MyTextView countBackdrop, MyTextView countPoster,
      SimpleDraweeView mediaBackdrop, SimpleDraweeView mediaPoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurMediaBackdrop = blurMediaBackdrop;
    this.cardMediaBackdrop = cardMediaBackdrop;
    this.cardMediaPoster = cardMediaPoster;
    this.countBackdrop = countBackdrop;
    this.countPoster = countPoster;
    this.mediaBackdrop = mediaBackdrop;
    this.mediaPoster = mediaPoster;
  }

  @NonNull
  public static LayoutMediaPosterBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null as root inflates the layout without a parent.
    return ViewDataBinding.<LayoutMediaPosterBackdropBinding>inflateInternal(inflater, R.layout.layout_media_poster_backdrop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
