/*
 * Shows a list of mixed objects in one of three card layouts, chosen once by the layout resource
 * given to the constructor. onCreateViewHolder maps that resource to the matching holder and
 * binding. onBindViewHolder picks the holder's bind by its runtime type and hands it the whole
 * list and the position, so the holder reads its own item.
 */
package com.facebook.internal.app.hd.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.ui.adapter.holder.MovixBigHolder;
import com.facebook.internal.app.hd.ui.adapter.holder.MovixSmallHolder;
import com.facebook.internal.app.hd.ui.adapter.holder.MovixVerticalHolder;
import com.studio.movies.debug.databinding.ItemMovixBigBinding;
import com.studio.movies.debug.databinding.ItemMovixSmallBinding;
import com.studio.movies.debug.databinding.ItemMovixVerticalBinding;

import java.util.List;

import king.lion.hd.R;

import brameno.library.base.BaseRecyclerView;
import brameno.library.base.BaseViewHolder;

public class MovixAdapter extends BaseRecyclerView<BaseFragment, BaseViewHolder, Object> {
    /**
     * Fixed for the adapter's lifetime, so every row uses this one layout and the view type passed
     * to onCreateViewHolder is ignored.
     */
    @LayoutRes
    private int layoutRes;
    public MovixAdapter(@NonNull BaseFragment fragment, @LayoutRes int layoutRes, @NonNull List<Object> objects) {
        super(fragment);
        this.layoutRes = layoutRes;
        // A null list skips setObjects, so no items are set from it.
        if(objects!=null){
            setObjects(objects);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
         // Each holder type gets objects and i rather than a single item; a holder of any other
         // type is left unbound.
         if(viewHolder instanceof MovixSmallHolder){
             ((MovixSmallHolder) viewHolder).bind(objects, i);
        }else
        if(viewHolder instanceof MovixBigHolder){
            ((MovixBigHolder) viewHolder).bind(objects, i);
        }else
        if(viewHolder instanceof MovixVerticalHolder){
            ((MovixVerticalHolder) viewHolder).bind(objects, i);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (layoutRes){
            case R.layout.item_movix_small :
                return new MovixSmallHolder(fragment,
                        ItemMovixSmallBinding.inflate(LayoutInflater.from(context), viewGroup, false) );
            case R.layout.item_movix_big :
                return new MovixBigHolder(fragment,
                        ItemMovixBigBinding.inflate(LayoutInflater.from(context), viewGroup, false) );
            case R.layout.item_movix_vertical :
                return new MovixVerticalHolder(fragment,
                        ItemMovixVerticalBinding.inflate(LayoutInflater.from(context), viewGroup, false) );
        }
        // Reached only when layoutRes is none of the three item layouts, so such an adapter yields
        // a null holder.
        return null;
    }
}
