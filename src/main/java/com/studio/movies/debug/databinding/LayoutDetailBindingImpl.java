/*
 * Binds the detail information layout. The id table assigns release, duration, country, votes,
 * imdb, genreGroup and description to slots 1 to 7, and mapBindings fills an eight-slot array with
 * the root at slot 0. The constructor reorders those slots into the base constructor's arguments.
 * The binding has no variables or observed fields, so executeBindings only resets the dirty flag.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.movies.debug.R;

public class LayoutDetailBindingImpl extends LayoutDetailBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.release, 1);
    sViewsWithIds.put(R.id.duration, 2);
    sViewsWithIds.put(R.id.country, 3);
    sViewsWithIds.put(R.id.votes, 4);
    sViewsWithIds.put(R.id.imdb, 5);
    sViewsWithIds.put(R.id.genreGroup, 6);
    sViewsWithIds.put(R.id.description, 7);
  }

  public LayoutDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LayoutDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, country is slot 3 but the first argument, and description is slot 7 but the
    // second. The genre group at slot 6 is the only view that is not a text view.
    super(bindingComponent, root, 0
        , (brameno.library.widget.MyTextView) bindings[3]
        , (brameno.library.widget.MyTextView) bindings[7]
        , (brameno.library.widget.MyTextView) bindings[2]
        , (com.google.android.material.chip.ChipGroup) bindings[6]
        , (brameno.library.widget.MyTextView) bindings[5]
        , (brameno.library.widget.MyTextView) bindings[1]
        , (brameno.library.widget.MyTextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks a full rebind, and requestRebind then schedules executeBindings.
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
