/*
 * Builds a genre group binding whose root is a ConstraintLayout. mapBindings fills a five-slot
 * array with the root at index 0 and the label, chip group and two chips at indexes 1 through 4,
 * as set in sViewsWithIds. The private constructor casts those slots and passes them to
 * LayoutGenreGroupBinding, then tags the root with this binding and schedules a first rebind. The
 * dirty flag only tracks whether that rebind is still pending, since there are no expressions to
 * evaluate.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

public class LayoutGenreGroupBindingImpl extends LayoutGenreGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label, 1);
    sViewsWithIds.put(R.id.genreGroup, 2);
    sViewsWithIds.put(R.id.chip1, 3);
    sViewsWithIds.put(R.id.chip2, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private LayoutGenreGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order here is chip1, chip2, genreGroup and label, reading slots 3, 4, 2 and 1; each
    // index must match the number given to that id in sViewsWithIds.
    super(bindingComponent, root, 0
        , (brameno.library.widget.MyChip) bindings[3]
        , (brameno.library.widget.MyChip) bindings[4]
        , (com.google.android.material.chip.ChipGroup) bindings[2]
        , (brameno.library.widget.MyTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public LayoutGenreGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at index 0 plus the four ids mapped in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used; a nonzero value keeps hasPendingBindings true until
        // executeBindings resets it.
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
