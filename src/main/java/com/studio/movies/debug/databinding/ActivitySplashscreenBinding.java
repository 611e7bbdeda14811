/*
 * Typed handle for a splash screen layout with six named views, among them a shimmer container and
 * a circular progress button. Each view arrives already resolved and is kept in a final non-null
 * field, so callers reach the views without any lookups.
 */
package com.studio.movies.debug.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import com.facebook.shimmer.ShimmerFrameLayout;

import brameno.library.widget.MyTextView;

public abstract class ActivitySplashscreenBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton btnStart;

  @NonNull
  public final MyTextView btnTermsService;

  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final MyTextView txtDesc;

  @NonNull
  public final MyTextView txtError;

  /**
   * Parameter order and types must match the call in the subclass, which casts each array slot to
   * these exact classes; reordering parameters here breaks that call.
   */
  protected ActivitySplashscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton btnStart, MyTextView btnTermsService, LinearLayout groupBottom,
      ShimmerFrameLayout shimmerContainer, MyTextView txtDesc, MyTextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.btnTermsService = btnTermsService;
    this.groupBottom = groupBottom;
    this.shimmerContainer = shimmerContainer;
    this.txtDesc = txtDesc;
    this.txtError = txtError;
  }
}
