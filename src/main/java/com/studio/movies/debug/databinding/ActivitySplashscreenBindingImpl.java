/*
 * Builds the splash screen binding. The id table gives the six named views slots 1 to 6, and
 * mapBindings fills a seven-slot array from the inflated tree. The private constructor casts each
 * slot to its view type for the parent. The dirty flag only records whether a rebind is pending,
 * because executeBindings writes nothing.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.movies.debug.R;

public class ActivitySplashscreenBindingImpl extends ActivitySplashscreenBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow this table, not the parent's parameter order; for example btnStart is slot 6
    // but is the first view passed to the parent.
    sViewsWithIds.put(R.id.shimmerContainer, 1);
    sViewsWithIds.put(R.id.txtError, 2);
    sViewsWithIds.put(R.id.groupBottom, 3);
    sViewsWithIds.put(R.id.txtDesc, 4);
    sViewsWithIds.put(R.id.btnTermsService, 5);
    sViewsWithIds.put(R.id.btnStart, 6);
  }

  public ActivitySplashscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 is one slot for the root plus one for each of the six table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivitySplashscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose class no longer matches its cast throws ClassCastException here, during
    // inflation.
    super(bindingComponent, root, 0
        , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[6]
        , (brameno.library.widget.MyTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        , (brameno.library.widget.MyTextView) bindings[4]
        , (brameno.library.widget.MyTextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Clearing the root's tag above and then storing this binding on it lets the binding be
    // fetched from the root view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts fully set, but the constructor's invalidateAll narrows it to 0x1 right away.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
