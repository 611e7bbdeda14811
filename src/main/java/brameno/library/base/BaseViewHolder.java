package brameno.library.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder over a row binding. Built either for a fragment or, with fragment left null, for an
 * activity.
 */
public class BaseViewHolder<F extends Fragment, B extends ViewDataBinding, T> extends RecyclerView.ViewHolder {

    protected Context mContext;
    protected B mBinding;
    protected F fragment;
    /**
     * The item of the last bind.
     */
    protected T item;

    public BaseViewHolder(F fragment, B binding) {
        super(binding.getRoot());
        this.fragment = fragment;
        this.mContext = fragment.getContext();
        this.mBinding = binding;
    }

    public BaseViewHolder(FragmentActivity activity, B binding) {
        super(binding.getRoot());
        this.mContext = activity;
        this.mBinding = binding;
    }

    public void bind(T item) {
        this.item = item;
    }
}
