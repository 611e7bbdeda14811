/*
 * Builds the search screen binding in three steps: it maps the inflated view tree into an array of
 * views, hands those views to the parent constructor, and applies one binding step, which sets top
 * and bottom padding on the list view. A single dirty bit links invalidateAll, hasPendingBindings
 * and executeBindings, and each access to it synchronizes on the binding. The constructor sets
 * that bit, so the padding is applied on the first pending rebind.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.studio.movies.debug.R;

import brameno.library.ui.helper.RecyclerViewHelper;
import brameno.library.widget.MyTextView;

public class FragmentSearchAnimeBindingImpl extends FragmentSearchAnimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.filter maps to
        // slot 4, which the constructor casts to MyTextView. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSearchBar, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentSearchAnimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: the root at 0, the list at 1, and the ids in the table at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchAnimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyTextView) bindings[4]
            , (RecyclerViewHelper) bindings[1]
            , (TextInputLayout) bindings[2]
            , (View) bindings[5]
            , (LinearProgressIndicator) bindings[6]
            , (TextInputEditText) bindings[3]
            );
        // The list view has no entry in the id table, so it is found through its layout tag, which
        // is cleared here once the view is mapped.
        this.layoutRecyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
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

    /**
     * The local field count is 0, so no observable fields are tracked and a field change never
     * marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. An invalidate that arrives during the work
        // then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs after invalidateAll. It reads the space_08dp and space_32dp dimensions as
                // pixel values from the view's resources and passes them to setPaddingTopBottom in
                // that order.
                RecyclerViewHelper.setPaddingTopBottom(this.layoutRecyclerView, this.layoutRecyclerView.getResources().getDimension(R.dimen.space_08dp), this.layoutRecyclerView.getResources().getDimension(R.dimen.space_32dp));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
