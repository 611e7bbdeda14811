/*
 * Binds a layout whose root FrameLayout holds a CoordinatorLayout with two included layouts, a
 * dialog toolbar and a web view section, and no other mapped views. The constructor maps the four
 * views by index, registers both includes as child bindings and forces a first rebind.
 * Invalidation, pending checks, execution and the lifecycle owner then pass to both children in
 * the same order, toolbar first. mDirtyFlags, guarded by synchronizing on this, has one bit per
 * child plus one for a full invalidation.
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

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Bit 0x1 records a toolbar change, 0x2 a web view change and 0x4 a full invalidation; -1
     * starts with every bit set so the binding is pending from construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside slot 1; the arrays pair toolbar_dialog with slot 2 and
        // layout_webview with slot 3, matching the casts in the private constructor.
        sIncludes.setIncludes(1, new String[]{"toolbar_dialog", "layout_webview"}, new int[]{2, 3}, new int[]{R.layout.toolbar_dialog, R.layout.layout_webview});
        // Null because no view outside the two includes is looked up by id.
        sViewsWithIds = null;
    }

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 4-slot array: 0 root, 1 coordinator, 2 toolbar binding, 3 web view binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 observes the toolbar binding and id 1 the web view binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (brameno.library.databinding.ToolbarDialogBinding) bindings[2]
                , (brameno.library.databinding.LayoutWebviewBinding) bindings[3]
        );
        setContainedBinding(this.layoutToolbar);
        // Registers the web view include as a contained child in the same way as the toolbar
        // above.
        setContainedBinding(this.layoutWebView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and invalidates both children so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since a full invalidation supersedes any pending child
            // bits.
            mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        layoutWebView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any bit of its own or pending work in either child makes the whole binding
                // pending; for example flags of 0x2 alone already return true here.
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutWebView.hasPendingBindings()) {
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
                return onToolbarDialogChange((brameno.library.databinding.ToolbarDialogBinding) object, fieldId);
            case 1:
                // Each child sets its own bit, so a web view change (0x2) stays distinct from a
                // toolbar change (0x1); unknown field ids fall through to false.
                return onLayoutWebviewChange((brameno.library.databinding.LayoutWebviewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarDialogChange(brameno.library.databinding.ToolbarDialogBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLayoutWebviewChange(brameno.library.databinding.LayoutWebviewBinding LayoutWebView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit, then runs each child's pending bindings, toolbar first; there are
            // no expressions at this level.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutWebView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as the parent.
        layoutWebView.setLifecycleOwner(lifecycleOwner);
    }
}
