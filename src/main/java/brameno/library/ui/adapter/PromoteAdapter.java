/*
 * Feeds a RecyclerView with banner models. refresh replaces the inherited objects list,
 * onCreateViewHolder inflates one promote item binding for each new holder, and onBindViewHolder
 * hands the model at each position to a PromoteHolder.
 */
package brameno.library.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import brameno.library.base.BaseFragment;
import brameno.library.base.BaseRecyclerView;
import brameno.library.databinding.ItemPromoteBinding;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.ui.adapter.holder.PromoteHolder;

public class PromoteAdapter extends BaseRecyclerView<BaseFragment, PromoteHolder, TargetInformationBanner> {


    public PromoteAdapter(FragmentActivity activity) {
        super(activity);
    }


    public void refresh(List<TargetInformationBanner> list) {
        // A null or empty list is ignored, so the banners already shown stay on screen instead of
        // being cleared.
        if (list != null && list.size() > 0) {
            objects.clear();
            objects.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PromoteHolder holder, int position) {
        holder.bind(objects.get(position));
    }

    @NonNull
    @Override
    public PromoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PromoteHolder(getActivity(), ItemPromoteBinding.inflate(LayoutInflater.from(context), parent, false));
    }


}
