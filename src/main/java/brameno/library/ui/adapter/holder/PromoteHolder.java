/*
 * Binds one banner model to an inflated promote item: the base bind runs first, and then the
 * banner view inside the binding sets itself up from the same model.
 */
package brameno.library.ui.adapter.holder;

import androidx.fragment.app.FragmentActivity;

import brameno.library.base.BaseFragment;
import brameno.library.base.BaseViewHolder;
import brameno.library.databinding.ItemPromoteBinding;
import brameno.library.network.model.TargetInformationBanner;

public class PromoteHolder extends BaseViewHolder<BaseFragment, ItemPromoteBinding, TargetInformationBanner> {

    public PromoteHolder(FragmentActivity activity, ItemPromoteBinding itemView) {
        super(activity, itemView);
    }

    @Override
    public void bind(TargetInformationBanner model) {
        super.bind(model);
        mBinding.bannerView.setupUI(model);
    }
}
