/*
 * Row holder that keeps the hosting fragment, its context and the row binding, whose root becomes
 * the holder's view; subclasses fill the row in bind.
 */
package brameno.library.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder over a row binding of a Realm search list.
 */
public abstract class BaseRealmSearchViewHolder<F extends Fragment, B extends ViewDataBinding, T> extends RecyclerView.ViewHolder {

    protected Context mContext;
    protected B mBinding;
    protected F fragment;

    public BaseRealmSearchViewHolder(F fragment, B binding) {
        super(binding.getRoot());
        this.fragment = fragment;
        // Read once here; null if the fragment is not attached yet.
        this.mContext = fragment.getContext();
        this.mBinding = binding;
    }

    public abstract void bind(T item);
}
