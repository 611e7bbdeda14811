/*
 * Builds the download screen binding. The table numbers the list helper 1, the pause button 2 and
 * the banner 3, and mapBindings fills a four-slot array from the inflated tree. The private
 * constructor reorders those slots to match the parent's parameters. The one flag bit marks a
 * pending pass that only clears itself.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.movies.debug.R;

public class FragmentDownloadBindingImpl extends FragmentDownloadBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutRecyclerView, 1);
    sViewsWithIds.put(R.id.pause, 2);
    // Slot 3 is passed first to the parent even though it is numbered last here.
    sViewsWithIds.put(R.id.adBannerViewBottom, 3);
  }

  public FragmentDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (brameno.library.ad.view.AdBannerView) bindings[3]
        , (brameno.library.ui.helper.RecyclerViewHelper) bindings[1]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves 0x1 in the flag and asks the base class to schedule executeBindings.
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
   * All bits start set; after the constructor the value is 0x1, and after a pass it is 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
