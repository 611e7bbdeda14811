/*
 * Shows a download's state as one of four child indicators inside a view inflated from its layout
 * binding, or hides itself entirely. The view starts hidden outside the layout editor. Callers
 * then drive it through setStatus, which either hides the whole view or shows it with exactly one
 * of the waiting, downloading, paused or failed children visible.
 */
package com.facebook.internal.app.hd.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.internal.app.hd.dao.realm.tabledef.TableMovix;
import com.studio.movies.debug.databinding.LayoutDownloadStatusBinding;

public class DownloadStatusView extends FrameLayout implements TableMovix {

    private LayoutDownloadStatusBinding binding;

    /**
     * These are the five states setStatus accepts; COMPLETED is the only one without a child
     * indicator of its own.
     */
    public enum STATUS {
        DOWNLOADING,
        WAITING,
        PAUSED,
        FAILED,
        COMPLETED
    }

    public DownloadStatusView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * Every constructor ends here, so the binding is set before setStatus can run. Hiding is
     * skipped in edit mode so the layout preview still draws the indicators.
     */
    private void initView() {
        binding = LayoutDownloadStatusBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode()) {
            setVisibility(GONE);
        }
    }

    /**
     * A null status throws NullPointerException, as a Java switch on an enum does. For example,
     * PAUSED shows the view and the pause child and hides the other three.
     */
    public void setStatus(STATUS status) {
        switch (status) {
            // Only the outer view is hidden here, and the children keep whatever the last state
            // set. Each non-completed case below sets all four children, so a later status needs
            // no reset.
            case COMPLETED:
                setVisibility(GONE);
                break;
            case WAITING:
                setVisibility(VISIBLE);
                binding.waitingDownload.setVisibility(VISIBLE);
                binding.downloading.setVisibility(GONE);
                binding.pause.setVisibility(GONE);
                binding.failed.setVisibility(GONE);
                break;
            case DOWNLOADING:
                setVisibility(VISIBLE);
                binding.waitingDownload.setVisibility(GONE);
                binding.downloading.setVisibility(VISIBLE);
                binding.pause.setVisibility(GONE);
                binding.failed.setVisibility(GONE);
                break;
            case PAUSED:
                setVisibility(VISIBLE);
                binding.waitingDownload.setVisibility(GONE);
                binding.downloading.setVisibility(GONE);
                binding.pause.setVisibility(VISIBLE);
                binding.failed.setVisibility(GONE);
                break;
            case FAILED:
                setVisibility(VISIBLE);
                binding.waitingDownload.setVisibility(GONE);
                binding.downloading.setVisibility(GONE);
                binding.pause.setVisibility(GONE);
                binding.failed.setVisibility(VISIBLE);
                break;
        }
    }

    public DownloadStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DownloadStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
