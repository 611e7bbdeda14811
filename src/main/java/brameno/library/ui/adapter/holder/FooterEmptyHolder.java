/*
 * View holder for an empty footer row; it only passes the fragment and the inflated footer binding
 * on to the base holder.
 */
package brameno.library.ui.adapter.holder;

import androidx.fragment.app.Fragment;

import brameno.library.base.BaseViewHolder;
import brameno.library.databinding.ItemFooterEmptyBinding;

/**
 * Empty footer row; it is never bound.
 */
public class FooterEmptyHolder extends BaseViewHolder<Fragment, ItemFooterEmptyBinding, Object> {
    public FooterEmptyHolder(Fragment fragment, ItemFooterEmptyBinding binding) {
        super(fragment, binding);
    }
}
