/*
 * Event reporting an okdownload task's DownloadCause status with optional total and progress
 * values, plus the id of the local Download record found from the task's file.
 */
package com.facebook.internal.app.hd.eventbus;

import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.internal.app.hd.network.model.Download;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.DownloadCause;

import brameno.library.network.model.BaseGson;

import lombok.Data;

@Data
public class DownloadingEventBus extends BaseGson {

    private DownloadCause status;

    /**
     * Defaults: id stays null when no Download record matches the task file, and total and
     * progress stay -1 when the two-argument constructor is used.
     */
    private String id = null;
    private long total = -1;
    private long progress = -1;

    public DownloadingEventBus(DownloadCause status, DownloadTask task) {
        this.status = status;
        loadIdFromFile(task);
    }

    public DownloadingEventBus(DownloadCause status, DownloadTask task, long total, long progress) {
        this.status = status;
        this.total = total;
        this.progress = progress;
        loadIdFromFile(task);
    }

    /**
     * Looks up the Download model for the task's file through DropPlayUtil; a null result leaves
     * id null.
     */
    private void loadIdFromFile(DownloadTask task) {
        Download download = DropPlayUtil.getModelDownloadLocal(task.getFile());
        if (download != null) {
            this.id = download.getId();
        }
    }
}
