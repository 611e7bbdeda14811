/*
 * Concrete binding for activity_main that casts the slots filled by mapBindings into the base
 * fields and keeps two included layouts, layout_main and a navigation ad layout, in step with
 * itself. mDirtyFlags, read and written under synchronized(this), records pending work.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * includes, and onFieldChange marks this binding dirty when layout_main reports a full change.
 */
package com.studio.movies.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.movies.debug.BR;
import com.studio.movies.debug.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots, the same count given to mapBindings; includes inside slot 0, the
        // root, are placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_main"},
            new int[] {2},
            new int[] {R.layout.layout_main});
        // The include inside slot 1 lands in slot 3, which becomes mboundView3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation_ad_2"},
            new int[] {3},
            new int[] {R.layout.layout_navigation_ad_2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_view_left, 4);
        sViewsWithIds.put(R.id.nav_view_right, 5);
        sViewsWithIds.put(R.id.newAppView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final brameno.library.databinding.LayoutNavigationAd2Binding mboundView3;
    /**
     * All bits are set so the binding counts as dirty from construction; invalidateAll then
     * narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers layoutMain, which onFieldChange handles as local field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (LayoutMainBinding) bindings[2]
            , (com.facebook.internal.app.hd.ui.helper.NavigationViewLeftHelper) bindings[4]
            , (com.facebook.internal.app.hd.ui.helper.NavigationViewRightHelper) bindings[5]
            , (brameno.library.ui.views.NewAppView) bindings[6]
            );
        // mapBindings found these views through their tags; the tags are cleared once the views
        // are held in fields.
        this.drawerLayout.setTag(null);
        // As a contained binding, any rebind it requests is routed through this binding.
        setContainedBinding(this.layoutMain);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (brameno.library.databinding.LayoutNavigationAd2Binding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Called last so every field, including mboundView3, is set before the nested
        // invalidateAll calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding's own invalidation; bit 0x1 is left to
                // onChangeLayoutMain.
                mDirtyFlags = 0x2L;
        }
        layoutMain.invalidateAll();
        // mboundView3 is dereferenced without a null check although it is marked Nullable, so slot
        // 3 must always inflate.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMain.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is answered with true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMain.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, layoutMain, is observed; other ids leave the binding unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMain((LayoutMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMain(LayoutMainBinding LayoutMain, int fieldId) {
        // Only a whole-object change from the include sets bit 0x1; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change raised while they run marks
            // this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutMain);
        executeBindingsOn(mboundView3);
    }
}
