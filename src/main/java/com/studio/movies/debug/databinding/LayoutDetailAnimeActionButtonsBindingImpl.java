/*
 * Binds the three-button anime action row. mapBindings fills four slots (the root plus favorite,
 * share and more from the id table), and the constructor passes the favorite helper and two image
 * views to the base class. A dirty flag guarded by this object's lock marks whether
 * executeBindings still has to run, and running it just clears the flag.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.movies.debug.R;

public class LayoutDetailAnimeActionButtonsBindingImpl extends LayoutDetailAnimeActionButtonsBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.favorite, 1);
    sViewsWithIds.put(R.id.share, 2);
    sViewsWithIds.put(R.id.more, 3);
  }

  public LayoutDetailAnimeActionButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutDetailAnimeActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Favorite is slot 1, but more (slot 3) comes before share (slot 2) because the base
    // constructor lists more first.
    super(bindingComponent, root, 0
        , (brameno.library.widget.helper.ButtonSelectionViewHelper) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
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
    // Accepts any id without storing anything, since this class has no variable fields.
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
