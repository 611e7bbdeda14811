/*
 * Wraps a list with pull-to-refresh and a no-data view in one inflated layout. setupUI chooses a
 * grid or linear layout manager and, given a callback, adds a scroll listener that asks for the
 * next page near the end of the list. page and previousTotal persist across scrolls, so each page
 * is asked for once. The other methods act on the same inner views.
 */
package brameno.library.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brameno.library.databinding.LayoutRecyclerViewBinding;

/**
 * A RecyclerView in a pull-to-refresh layout with an empty-list view. setupUI picks a grid or a
 * list and reports when the end of the list comes near, one page at a time.
 */
public class RecyclerViewHelper extends FrameLayout {
    private final LayoutRecyclerViewBinding binding;
    /**
     * page is the last page number requested, and previousTotal is the item count at that request,
     * used to tell when new items have arrived.
     */
    private int page = 0;
    private int previousTotal = 0;

    public RecyclerViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @BindingAdapter({"brameno_paddingTop", "brameno_paddingBottom"})
    public static void setPaddingTopBottom(RecyclerViewHelper view, float top, float bottom) {
        RecyclerView recyclerView = view.binding.recyclerView;
        // Lets items scroll through the padding instead of being cut at it; the float values are
        // truncated to whole pixels.
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(recyclerView.getPaddingLeft(), (int) top, recyclerView.getPaddingRight(), (int) bottom);
    }

    public void setupUI(boolean grid, Callback callback) {
        // true maps to two columns, false to a single-column list.
        setupUI(grid ? 2 : 1, callback);
    }

    public void setupUI(int spanCount, Callback callback) {
        LinearLayoutManager layoutManager = spanCount > 1 ? new GridLayoutManager(getContext(), spanCount)
                : new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        if (callback == null) {
            return;
        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int total = layoutManager.getItemCount();
                // A shorter list means it was replaced, so paging starts again.
                if (total < previousTotal) {
                    previousTotal = 0;
                    page = 0;
                }
                // Asks once per growth of the list, when the last visible item is within three
                // rows of the end. With one column and 20 items, seeing item 17 gives 17 + 3 = 20
                // >= 20, so page 1 is requested and previousTotal becomes 20; later scrolls wait
                // until the count passes 20. With two columns the margin is 6 items.
                if (total > previousTotal && layoutManager.findLastVisibleItemPosition() + spanCount * 3 >= total) {
                    previousTotal = total;
                    callback.onLoadMore(++page, total, recyclerView);
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        binding.recyclerView.setAdapter(adapter);
    }

    public void enableSwipeRefresh(boolean enabled) {
        binding.swipeRefreshLayout.setEnabled(enabled);
    }

    public void scrollToPosition(int position) {
        binding.recyclerView.scrollToPosition(position);
    }

    public void checkList() {
        RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
        // The no-data view shows when there is no adapter or it has no items; this must be called
        // again after the data changes.
        binding.noData.setVisibility(adapter == null || adapter.getItemCount() == 0 ? VISIBLE : GONE);
    }

    /**
     * A class with an empty default, so callers override only onLoadMore.
     */
    public static class Callback {
        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        }
    }
}
