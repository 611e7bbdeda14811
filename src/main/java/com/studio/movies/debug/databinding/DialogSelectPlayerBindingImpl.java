/*
 * Builds the player-choice dialog binding. The id table numbers the seven views 1 to 7, and
 * mapBindings fills an eight-slot array from the inflated tree. The private constructor casts each
 * slot to the type of the parent's matching parameter. The dirty flag marks one pending pass that
 * writes nothing to the views.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.movies.debug.R;

public class DialogSelectPlayerBindingImpl extends DialogSelectPlayerBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Table order sets slot numbers only; the parent call below reorders them, for example
    // adBannerView at slot 7 is passed first.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.play, 3);
    sViewsWithIds.put(R.id.cast, 4);
    sViewsWithIds.put(R.id.download, 5);
    sViewsWithIds.put(R.id.layoutAdView, 6);
    sViewsWithIds.put(R.id.adBannerView, 7);
  }

  public DialogSelectPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 and the seven table entries at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DialogSelectPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four arguments are ImageView casts, so mixing up their slots compiles and runs but wires the
    // wrong image to each field.
    super(bindingComponent, root, 0
        , (brameno.library.ad.view.AdBannerView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (brameno.library.widget.MyTextView) bindings[1]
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
