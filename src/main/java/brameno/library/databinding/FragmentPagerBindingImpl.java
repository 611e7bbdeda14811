/*
 * Binds a layout whose root FrameLayout holds a CoordinatorLayout containing an included toolbar
 * layout and a pager helper view. The constructor maps the four views by index, registers the
 * toolbar binding as a child and forces a first rebind. After that, invalidation, pending-binding
 * checks, execution and the lifecycle owner all pass from this binding down to the toolbar
 * binding. mDirtyFlags is the shared state, guarded by synchronizing on this.
 */
package brameno.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import brameno.library.BR;
import brameno.library.R;

public class FragmentPagerBindingImpl extends FragmentPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Bit 0x1 records a toolbar change and 0x2 a full invalidation; starting at -1 sets every bit,
     * so the binding counts as pending even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Marks slot 1, the CoordinatorLayout, as the parent of the toolbar include, whose binding
        // is placed in slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The pager view is found by its id and placed in slot 3, which the private constructor
        // casts to PagerViewHelper.
        sViewsWithIds.put(R.id.layoutPager, 3);
    }

    public FragmentPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array: 0 root, 1 coordinator, 2
        // toolbar binding, 3 pager view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for observing the toolbar binding, the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
                , (brameno.library.widget.helper.PagerViewHelper) bindings[3]
                , (brameno.library.databinding.ToolbarBinding) bindings[2]
        );
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated as well, so both rebind together on the next pass.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; the arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChange((brameno.library.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChange(brameno.library.databinding.ToolbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change of the toolbar binding sets bit 0x1 and asks for a rebind;
        // any other field id reports no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit under the lock, then runs the toolbar's pending bindings; this
            // level has no expressions of its own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner as its parent.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
