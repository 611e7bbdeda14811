/*
 * Builds its view in code: a ScrollView holding one vertical LinearLayout, kept in a field for
 * buildUI. Once the view exists, onViewCreated calls buildUI. buildUI gathers a fresh category
 * list and adds, for each category, an optional bold title and then each tile's own view.
 */
package brameno.library.tiles.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling list of tile categories. buildUI clears it and renders what onCreateDashCategories
 * adds; subclasses add their categories there. It does not register on EventBus.
 */
public class DashboardFragment extends Fragment {
    private LinearLayout dashboard;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        dashboard = new LinearLayout(getContext());
        dashboard.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(dashboard);
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildUI();
    }

    protected void onCreateDashCategories(List<Category> categories) {
    }

    public void buildUI() {
        // Clearing first lets buildUI run again to refresh without duplicating rows. The layout
        // only exists after onCreateView, so buildUI must not run before then.
        dashboard.removeAllViews();
        List<Category> categories = new ArrayList<>();
        onCreateDashCategories(categories);
        // 16 dp in pixels; for example, 32 at density 2.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (Category category : categories) {
            // A title res of 0 means the category gets no header.
            if (category.titleRes != 0) {
                TextView title = new TextView(getContext());
                title.setText(category.titleRes);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setPadding(padding, padding, padding, 0);
                dashboard.addView(title);
            }
            for (QuickTile tile : category.tiles) {
                // Tiles without a view are skipped; bind copies the tile's resources into the view
                // before it is attached.
                if (tile.tileView != null) {
                    tile.tileView.bind(tile);
                    dashboard.addView(tile.tileView);
                }
            }
        }
    }
}
