/*
 * Builds the download row binding by mapping the layout's views into an eight-slot array, passing
 * them to the parent in its parameter order, and keeping the frame root. A dirty flag, accessed
 * under the binding's lock, ties invalidateAll to hasPendingBindings and executeBindings. No
 * expressions are bound, so each rebind only clears the flag.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.internal.app.hd.ui.views.DownloadStatusView;
import com.studio.movies.debug.R;

import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;

public class ItemMovixDownloadBindingImpl extends ItemMovixDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout ids 1 to 7. For example, R.id.more is slot 7 and R.id.circle is
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.downloadStatus, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.circle, 4);
        sViewsWithIds.put(R.id.resolution, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.more, 7);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public ItemMovixDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMovixDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's parameter order: slot 4 becomes circle, slot 1 image
        // and slot 7 more. Both MyImageView slots would cast without error either way, so only the
        // indices keep them apart.
        super(bindingComponent, root, 0
            , (MyImageView) bindings[4]
            , (DownloadStatusView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (MyImageView) bindings[7]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[3]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the mapping tag on the root frame, then tags the root with this binding.
        this.rootFrame.setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this never marks the binding
        // dirty.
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
