package brameno.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import brameno.library.network.model.TargetInformationBanner;
import brameno.library.ui.adapter.PromoteAdapter;

/**
 * Horizontal list of promotion banners; hidden while it has none.
 */
public class RecyclerPromoteView extends RecyclerView {
    public RecyclerPromoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }

    public void setupUI(Fragment fragment, List<TargetInformationBanner> promotes) {
        if (getAdapter() == null) {
            setAdapter(new PromoteAdapter(fragment.getActivity()));
        }
        ((PromoteAdapter) getAdapter()).refresh(promotes);
        setVisibility(getAdapter().getItemCount() > 0 ? VISIBLE : GONE);
    }
}
