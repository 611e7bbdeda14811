/*
 * Declares the typed binding for the item_promote layout, exposing its banner helper view, plus
 * static factories that either inflate that layout or bind to an already inflated view. Each
 * overload without a component fills in DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one. That overload calls into ViewDataBinding with
 * R.layout.item_promote.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public abstract class ItemPromoteBinding extends ViewDataBinding {
    @NonNull
    public final brameno.library.widget.helper.InformationBannerVerticalCardViewHelper bannerView;

    /**
     * Stores the banner view handed up by the subclass, which resolves it from the mapped views.
     */
    protected ItemPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount, brameno.library.widget.helper.InformationBannerVerticalCardViewHelper bannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
    }

    @NonNull
    public static ItemPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPromoteBinding>inflateInternal(inflater, R.layout.item_promote, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPromoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return ViewDataBinding.<ItemPromoteBinding>inflateInternal(inflater, R.layout.item_promote, null, false, component);
    }

    public static ItemPromoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPromoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_promote, since the binding is looked up
        // by that layout id.
        return (ItemPromoteBinding) bind(component, view, R.layout.item_promote);
    }
}
