/*
 * Builds the layout_detail_anime binding. The public constructor has mapBindings walk the inflated
 * hierarchy once and fill a 25-slot array. The private constructor casts each slot to its view
 * type and passes the views to the parent in its alphabetical parameter order. sViewsWithIds is
 * the only link between view ids and slot numbers, so it and the casts must agree. There are no
 * binding expressions, so mDirtyFlags only tracks a pending rebind: invalidateAll sets it to 0x1,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

public class LayoutDetailAnimeBindingImpl extends LayoutDetailAnimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers start at 1, with slot 0 left for the root. For example, R.id.country maps to
    // 17, and the private constructor passes bindings[17] as the second parent argument, which
    // becomes the country field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.labelStatus, 1);
    sViewsWithIds.put(R.id.labelStudio, 2);
    sViewsWithIds.put(R.id.labelPremiered, 3);
    sViewsWithIds.put(R.id.labelCountry, 4);
    sViewsWithIds.put(R.id.labelDuration, 5);
    sViewsWithIds.put(R.id.labelDateAired, 6);
    sViewsWithIds.put(R.id.labelScores, 7);
    sViewsWithIds.put(R.id.labelRating, 8);
    sViewsWithIds.put(R.id.labelViews, 9);
    sViewsWithIds.put(R.id.labelGenre, 10);
    sViewsWithIds.put(R.id.labelDescription, 11);
    sViewsWithIds.put(R.id.description, 12);
    sViewsWithIds.put(R.id.barrier, 13);
    sViewsWithIds.put(R.id.status, 14);
    sViewsWithIds.put(R.id.studio, 15);
    sViewsWithIds.put(R.id.premiered, 16);
    sViewsWithIds.put(R.id.country, 17);
    sViewsWithIds.put(R.id.duration, 18);
    sViewsWithIds.put(R.id.dateAired, 19);
    sViewsWithIds.put(R.id.scores, 20);
    sViewsWithIds.put(R.id.rating, 21);
    sViewsWithIds.put(R.id.views, 22);
    sViewsWithIds.put(R.id.layoutGenreGroup, 23);
    sViewsWithIds.put(R.id.genreGroup, 24);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private LayoutDetailAnimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index here must match the id's number in sViewsWithIds. An index pointing at the
    // Barrier or ChipGroup slot where a text view is expected fails at this cast with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (brameno.library.widget.MyTextView) bindings[17]
        , (brameno.library.widget.MyTextView) bindings[19]
        , (brameno.library.widget.MyTextView) bindings[12]
        , (brameno.library.widget.MyTextView) bindings[18]
        , (com.google.android.material.chip.ChipGroup) bindings[24]
        , (brameno.library.widget.MyTextView) bindings[4]
        , (brameno.library.widget.MyTextView) bindings[6]
        , (brameno.library.widget.MyTextView) bindings[11]
        , (brameno.library.widget.MyTextView) bindings[5]
        , (brameno.library.widget.MyTextView) bindings[10]
        , (brameno.library.widget.MyTextView) bindings[3]
        , (brameno.library.widget.MyTextView) bindings[8]
        , (brameno.library.widget.MyTextView) bindings[7]
        , (brameno.library.widget.MyTextView) bindings[1]
        , (brameno.library.widget.MyTextView) bindings[2]
        , (brameno.library.widget.MyTextView) bindings[9]
        , (android.widget.HorizontalScrollView) bindings[23]
        , (brameno.library.widget.MyTextView) bindings[16]
        , (brameno.library.widget.MyTextView) bindings[21]
        , (brameno.library.widget.MyTextView) bindings[20]
        , (brameno.library.widget.MyTextView) bindings[14]
        , (brameno.library.widget.MyTextView) bindings[15]
        , (brameno.library.widget.MyTextView) bindings[22]
        );
    // Slot 0 holds the root ConstraintLayout, which has no entry in sViewsWithIds. Clearing its
    // tag and then calling setRootTag leaves the root tagged with this binding instance for later
    // lookups.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public LayoutDetailAnimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 slots: 24 mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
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
    // Reports every variable id as accepted without storing anything; there is no state for
    // executeBindings to read.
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
