package brameno.library.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.ui.adapter.PromoteAdapter;

/**
 * List of the maker's other apps, one banner each; hidden while it has none.
 */
public class NewAppView extends RecyclerView {
    public NewAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setupUI(FragmentActivity activity, List<TargetInformationBanner> newApps) {
        setAdapter(new PromoteAdapter(activity));
        refresh(newApps);
    }

    /**
     * Refreshes the list when new config data arrives; the first time it also sets the list up.
     */
    public void onHomeDataEventBus(BaseEventBus event, List<TargetInformationBanner> newApps) {
        if (getAdapter() == null) {
            setupUI((FragmentActivity) getContext(), newApps);
        } else {
            refresh(newApps);
        }
    }

    private void refresh(List<TargetInformationBanner> newApps) {
        ((PromoteAdapter) getAdapter()).refresh(newApps);
        setVisibility(getAdapter().getItemCount() > 0 ? VISIBLE : GONE);
    }
}
