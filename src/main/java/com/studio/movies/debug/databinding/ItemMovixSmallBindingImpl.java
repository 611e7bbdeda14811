/*
 * Builds the item_movix_small binding: mapBindings fills a two-slot array in which slot 0 is the
 * root card and slot 1 is the item view registered in sViewsWithIds. The root card is kept as a
 * private field because the parent class exposes only the item view. With no binding expressions,
 * mDirtyFlags just marks a pending rebind: invalidateAll sets bit 0x1, hasPendingBindings reports
 * any nonzero value, and executeBindings resets it.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

public class ItemMovixSmallBindingImpl extends ItemMovixSmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemMovix, 1);
  }

  // views
  @NonNull
  private final brameno.library.widget.MyCardView card;

  private ItemMovixSmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.internal.app.hd.ui.views.ItemMovixView) bindings[1]
        );
    this.card = (brameno.library.widget.MyCardView) bindings[0];
    this.card.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind right after construction, so a first
    // executeBindings pass is scheduled.
    invalidateAll();
  }
  public ItemMovixSmallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the slot count: index 0 for the root and index 1 for R.id.itemMovix.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
