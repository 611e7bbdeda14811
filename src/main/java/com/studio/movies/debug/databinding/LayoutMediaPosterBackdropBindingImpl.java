/*
 * Concrete binding for the poster and backdrop layout. sViewsWithIds gives seven views with ids
 * the slots 1 to 7, mapBindings fills an eight-slot array with the root at slot 0, and the
 * constructor casts each slot into its field. After that it tags the root with itself and sets its
 * single dirty flag; executeBindings just clears the flag, so these views get no data from this
 * class.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.movies.debug.R;

public class LayoutMediaPosterBackdropBindingImpl extends LayoutMediaPosterBackdropBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Poster views take slots 1 to 3 and backdrop views take slots 4 to 7; the casts below depend
    // on these exact numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardMediaPoster, 1);
    sViewsWithIds.put(R.id.mediaPoster, 2);
    sViewsWithIds.put(R.id.countPoster, 3);
    sViewsWithIds.put(R.id.cardMediaBackdrop, 4);
    sViewsWithIds.put(R.id.blurMediaBackdrop, 5);
    sViewsWithIds.put(R.id.mediaBackdrop, 6);
    sViewsWithIds.put(R.id.countBackdrop, 7);
  }

  public LayoutMediaPosterBackdropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is the seven ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LayoutMediaPosterBackdropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are remapped to fit the parameter order: for example, the first parameter,
    // blurMediaBackdrop, reads slot 5, while the last, mediaPoster, reads slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (brameno.library.widget.MyTextView) bindings[7]
        , (brameno.library.widget.MyTextView) bindings[3]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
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
