/*
 * One file of the download folder together with the movie it belongs to. Its id, names, movie and
 * file are fixed at construction, while status, total and progress are set as download events come
 * in. isCompleted judges completion only by the file's extension, and getFileSizeMB reads the size
 * on disk at each call.
 */
package com.facebook.internal.app.hd.network.model;

import com.facebook.ads.internal.DropPlayUtil;
import com.liulishuo.okdownload.core.cause.DownloadCause;

import org.apache.commons.io.FileUtils;

import java.io.File;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One file of the download folder: a pending ".bin" or a finished ".dat". The status and progress
 * follow the download events.
 */
@Getter
@ToString
public class Download {

    private final String id;
    private final String dropName;
    private final String resolution;
    private final Movix movix;
    private final File file;
    @Setter
    private DownloadCause status = DownloadCause.UNKNOWN;
    /**
     * -1 means the total is not known yet; progress starts at -1 too.
     */
    @Setter
    private long total = -1;
    @Setter
    private long progress = -1;

    public Download(String id, String dropName, String resolution, Movix movix, File file) {
        this.id = id;
        this.dropName = dropName;
        this.resolution = resolution;
        this.movix = movix;
        this.file = file;
    }

    public boolean isCompleted() {
        return file.getName().endsWith(DropPlayUtil.EXTENSION_DAT);
    }

    public String getFileSizeMB() {
        // Reads the current length, so a pending file reports what has been written so far.
        return FileUtils.byteCountToDisplaySize(file.length());
    }
}
