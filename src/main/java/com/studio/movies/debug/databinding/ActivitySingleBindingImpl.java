/*
 * Builds the binding for the one-banner layout. The static table gives the banner's id slot 1. The
 * public constructor has mapBindings fill a two-slot array from the inflated tree, and the private
 * one hands slot 1 to the parent. Rebind handling only sets and clears one flag bit, because
 * executeBindings writes nothing to any view.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.movies.debug.R;

public class ActivitySingleBindingImpl extends ActivitySingleBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 always holds the root, so named views are numbered from 1.
    sViewsWithIds.put(R.id.adBannerViewBottom, 1);
  }

  public ActivitySingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 2 covers the root plus the one table entry and must grow with the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivitySingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (brameno.library.ad.view.AdBannerView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    // The root's tag was how mapBindings found it; it is cleared above and then replaced here with
    // this binding, so the binding can later be fetched from the view.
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
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
