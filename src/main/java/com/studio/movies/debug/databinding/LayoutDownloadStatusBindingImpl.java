/*
 * Binds the download status icons. mapBindings uses the id table to fill a five-slot array, with
 * the root at slot 0 and the four icons at slots 1 to 4, and the constructor casts each icon to an
 * ImageView for the base class. The only state is a dirty flag that invalidateAll sets and
 * executeBindings clears, both under this object's lock.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.movies.debug.R;

public class LayoutDownloadStatusBindingImpl extends LayoutDownloadStatusBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.waitingDownload, 1);
    sViewsWithIds.put(R.id.downloading, 2);
    sViewsWithIds.put(R.id.pause, 3);
    sViewsWithIds.put(R.id.failed, 4);
  }

  public LayoutDownloadStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LayoutDownloadStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // All four slots are ImageViews, so a wrong index would not fail the cast but would silently
    // swap icons. For example, slot 1 is waitingDownload, yet it is passed last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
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

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
