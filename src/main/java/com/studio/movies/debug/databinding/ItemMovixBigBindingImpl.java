/*
 * Maps the item_movix_big view tree into a two-slot array, hands the ItemMovixView to the parent,
 * and keeps the card root. A dirty flag guarded by the binding's lock is set by invalidateAll and
 * checked by hasPendingBindings. executeBindings has no views to update, so it only clears that
 * flag.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.internal.app.hd.ui.views.ItemMovixView;
import com.studio.movies.debug.R;

import brameno.library.widget.MyCardView;

public class ItemMovixBigBindingImpl extends ItemMovixBigBinding {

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
    private final MyCardView rootCardView;

    public ItemMovixBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: the root card at 0 and the view with id itemMovix at 1, matching the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMovixBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemMovixView) bindings[1]
            );
        this.rootCardView = (MyCardView) bindings[0];
        // Clears the layout tag on the root card after mapping, then tags the root with this
        // binding.
        this.rootCardView.setTag(null);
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

    /**
     * Reports true from the constructor's invalidateAll until the next executeBindings zeroes the
     * flag.
     */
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
        // The local field count is 0, so no field change ever requests a rebind.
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
