/*
 * Lists downloads with a trailing footer row and keeps them in step with download events. Each
 * event carries an id. getPosition finds the download with that id, and the update and remove
 * methods use that index to change the stored Download and notify only the affected rows.
 * getItemCount and getItemViewType together add one footer at index data.size() whenever the list
 * is not empty. onCreateViewHolder turns view type 0 into that footer and any other type into a
 * download row.
 */
package com.facebook.internal.app.hd.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.app.hd.eventbus.DownloadingEventBus;
import com.facebook.internal.app.hd.network.model.Download;
import com.facebook.internal.app.hd.ui.adapter.holder.MovixDownloadHolder;
import com.facebook.internal.app.hd.ui.fragments.DownloadFragment;
import com.studio.movies.debug.databinding.ItemMovixDownloadBinding;

import github.nisrulz.easydeviceinfo.base.EasyMemoryMod;

import java.util.ArrayList;
import java.util.List;

import brameno.library.base.BaseViewHolder;
import brameno.library.base.MyApplication;
import brameno.library.databinding.ItemFooterEmptyBinding;
import brameno.library.ui.adapter.holder.FooterEmptyHolder;

public class MovixDownloadAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<Download> data;
    private DownloadFragment fragment = null;
    public MovixDownloadAdapter(@NonNull DownloadFragment fragment) {
        new EasyMemoryMod(MyApplication.mContext);
        data = new ArrayList<>();
        this.fragment = fragment;
    }

    /**
     * Each item is inserted at the index it has in items, so a batch lands at the front in its own
     * order: existing [a, b] plus [x, y] gives [x, y, a, b].
     */
    public void addItems(List<Download> items) {
        for (Download item :
                items ) {
            data.add(items.indexOf(item),item );
        }
    }

    public void clear() {

        data.clear();

    }

    public void deleteItem(int index) {
        data.remove(index);
        // Refreshes every row, which also moves the footer to its new index.
        notifyDataSetChanged();
    }

    public Download getItem(DownloadingEventBus eventBus) {
        int position = getPosition(eventBus);
        if (position != -1) return data.get(position);
        return null;
    }
    @Override
    public int getItemCount() {
        // There is no footer for an empty list, so three downloads give four rows and none give
        // zero.
        if (data.size() == 0) {

            return 0;
        }

        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The row just past the last download is the footer (type 0), and every earlier row is a
        // download (type 1).
        if (position == data.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    public int getPosition(DownloadingEventBus eventBus) {
        for (Download item : data) {
            if (item.getId().equals(eventBus.getId())) {
                return data.indexOf(item);
            }
        }
        // -1 means no download has the event's id, and every caller checks for it before indexing
        // data.
        return -1;
    }

    /**
     * Copies status, total and progress from the event into the stored Download, then the int
     * overload rebinds that one row.
     */
    public void notifyItemChanged(DownloadingEventBus eventBus) {
        int position = getPosition(eventBus);
        if (position != -1) {
            Download item = data.get(position);
            item.setStatus(eventBus.getStatus());
            item.setTotal(eventBus.getTotal());
            item.setProgress(eventBus.getProgress());
            notifyItemChanged(position);
        }
    }

    public void notifyItemRemoved(DownloadingEventBus eventBus) {
        int position = getPosition(eventBus);
        if (position != -1) {
            // The item is removed before notifying, so data.isEmpty() already reflects it:
            // deleting the only download drops the count from 2 to 0, hence a range of two from
            // position 0.
            data.remove(position);
            // The footer goes with the last download.
            notifyItemRangeRemoved(position, data.isEmpty() ? 2 : 1);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Footer holders need no binding; download holders get the adapter and the list as well as
        // the position.
        if (holder instanceof MovixDownloadHolder) {
            ((MovixDownloadHolder) holder).bind( this,data, position);
        }
    }

    @Override
    public brameno.library.base.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 0) {
            return new MovixDownloadHolder(fragment, ItemMovixDownloadBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
        }
        return new FooterEmptyHolder(fragment, ItemFooterEmptyBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
    }

}
