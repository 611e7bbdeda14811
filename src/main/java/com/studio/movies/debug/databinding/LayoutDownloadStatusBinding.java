/*
 * Base type for the download status layout binding. It exposes four status icons (downloading,
 * failed, pause, waitingDownload) as non-null image view fields and inflates
 * layout_download_status through a static factory.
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

import com.studio.movies.debug.R;

public abstract class LayoutDownloadStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloading;

  @NonNull
  public final ImageView failed;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView waitingDownload;

  /**
   * Icons are stored in the parameter order downloading, failed, pause, waitingDownload, and they
   * cannot be replaced later.
   */
  protected LayoutDownloadStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloading, ImageView failed, ImageView pause, ImageView waitingDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloading = downloading;
    this.failed = failed;
    this.pause = pause;
    this.waitingDownload = waitingDownload;
  }

  @NonNull
  public static LayoutDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated view gets root's layout params but is not added to
    // root.
    return ViewDataBinding.<LayoutDownloadStatusBinding>inflateInternal(inflater, R.layout.layout_download_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
