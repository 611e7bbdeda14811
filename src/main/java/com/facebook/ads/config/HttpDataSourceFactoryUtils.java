package com.facebook.ads.config;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

public class HttpDataSourceFactoryUtils {

    /**
     * Streams a Drive file from its URL, following redirects to another protocol too.
     */
    public static DataSource.Factory createHttpDataSourceFactory(Context context) {
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, null))
                .setAllowCrossProtocolRedirects(true);
    }
}
