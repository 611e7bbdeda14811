/*
 * Shows a labelled, horizontally scrolling list of series from a group, staying hidden until there
 * is data. The first call with data picks the layout manager and creates an AnimeAdapter. Later
 * calls reuse that adapter, replacing its items and notifying it. The two-argument overload takes
 * the row count from the group itself.
 */
package com.facebook.internal.app.tv.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.constant.ListLayoutManager;
import com.facebook.internal.app.hd.constant.SearchType;
import com.facebook.internal.app.hd.dao.realm.tabledef.TableMovix;
import com.facebook.internal.app.tv.network.model.TvSeriesGroupDetail;
import com.facebook.internal.app.tv.ui.adapter.AnimeAdapter;
import com.studio.movies.debug.databinding.LayoutListMoviesWithMoreActionBinding;

import java.util.ArrayList;

public class RecyclerAnimeView extends FrameLayout implements SearchType, ListLayoutManager, TableMovix {


    private LayoutListMoviesWithMoreActionBinding binding = null;
    private AnimeAdapter adapter = null;

    public RecyclerAnimeView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RecyclerAnimeView(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecyclerAnimeView(@NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        binding = LayoutListMoviesWithMoreActionBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Starts hidden at runtime; only showListHorizontal with a non-empty group makes it
        // visible, while the layout editor preview still shows it.
        if (!isInEditMode()){
            setVisibility(GONE);
        }
    }

    public LayoutListMoviesWithMoreActionBinding getBinding(){
        return binding;
    }

    public void showListHorizontal(@NonNull final BaseFragment fragment,
                            TvSeriesGroupDetail group,
                            int rows) {
        // A null group, null data or empty data hides the view but leaves the existing adapter and
        // its items untouched.
        if (group == null || group.getData() == null || group.getData().size() <= 0) {
            setVisibility(GONE);
        } else {
            // The label is refreshed on every call with data, unlike the layout manager.
            binding.label.setText(group.getLabel());            
            // The layout manager is chosen only on the first call; later calls keep the original
            // one even if rows changes.
            if (adapter == null){
            	if (rows == 1){
                    LinearLayoutManager linearLayoutManager
                            = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    binding.recyclerView.setLayoutManager(linearLayoutManager);
                } else {
                    // Values of zero or below become two rows, e.g. rows 0 gives 2, rows 4
                    // gives 4.
                    int spanCount = rows <= 1 ? 2 : rows;
                    GridLayoutManager gridLayoutManager
                            = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.HORIZONTAL, false);
                    binding.recyclerView.setLayoutManager(gridLayoutManager);
                }

                // The fragment reaches the adapter only here; on later calls the fragment argument
                // is not read.
                adapter = new AnimeAdapter(fragment, group.getData());
                binding.recyclerView.setAdapter(adapter);
            }else{
                // Later groups replace the items: clear, then add a new ArrayList built from the
                // group's data rather than the group's own list object, then a full refresh.
                adapter.clear();
                adapter.addItems(new ArrayList<>(group.getData()));
                adapter.notifyDataSetChanged();
            }
            // Reached on first and later calls alike, so a view hidden by an empty group becomes
            // visible again once data arrives.
            setVisibility(VISIBLE);
        }
    }

    /**
     * Uses the group's own row count as rows; group must be non-null here because getRow is read
     * before the null check runs.
     */
    public void showListHorizontal(@NonNull final BaseFragment fragment,
                            TvSeriesGroupDetail group) {
        showListHorizontal(fragment, group, group.getRow());
    }
}
