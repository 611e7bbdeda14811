/*
 * Exposes the seven views of the item_movix_download layout as final fields and provides static
 * factories to inflate that layout or bind a view that is already inflated. The seven views are
 * the image, the download status, the title, two image views and two text labels. Overloads
 * without a component pass DataBindingUtil's default one. Every path ends in ViewDataBinding.bind
 * or inflateInternal with the fixed layout id and casts the result to this type.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.internal.app.hd.ui.views.DownloadStatusView;
import com.studio.movies.debug.R;

import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;

public abstract class ItemMovixDownloadBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView circle;

  @NonNull
  public final DownloadStatusView downloadStatus;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MyImageView more;

  @NonNull
  public final MyTextView resolution;

  @NonNull
  public final MyTextView status;

  @NonNull
  public final MyTextView title;

  /**
   * The parameters are in alphabetical order of field name, not layout order. The subclass must
   * pass views in exactly this order, because circle and more share a type, as do resolution,
   * status and title, so a wrong order would swap them without any error.
   */
  protected ItemMovixDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyImageView circle, DownloadStatusView downloadStatus, SimpleDraweeView image,
      MyImageView more, MyTextView resolution, MyTextView status, MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.downloadStatus = downloadStatus;
    this.image = image;
    this.more = more;
    this.resolution = resolution;
    this.status = status;
    this.title = title;
  }

  /**
   * The view must be the root of an item_movix_download layout, because the layout id handed on is
   * fixed.
   */
  public static ItemMovixDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovixDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovixDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMovixDownloadBinding)bind(component, view, R.layout.item_movix_download);
  }

  @Deprecated
  @NonNull
  public static ItemMovixDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMovixDownloadBinding)inflateInternal(inflater, R.layout.item_movix_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovixDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return (ItemMovixDownloadBinding)inflateInternal(inflater, R.layout.item_movix_download, null, false, component);
  }
}
