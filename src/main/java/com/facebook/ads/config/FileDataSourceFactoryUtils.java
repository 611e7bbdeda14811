package com.facebook.ads.config;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class FileDataSourceFactoryUtils {

    /**
     * Plays local files and finished downloads; listener may be null.
     */
    public static DataSource.Factory createFileDataSourceFactory(TransferListener listener) {
        return new FileDataSource.Factory().setListener(listener);
    }
}
