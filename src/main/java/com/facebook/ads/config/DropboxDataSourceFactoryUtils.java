package com.facebook.ads.config;

import android.net.Uri;

import com.dropbox.core.DbxHost;
import com.dropbox.core.DbxRequestUtil;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.ResolvingDataSource;

import java.util.Collections;

import brameno.library.base.MyApplication;

public class DropboxDataSourceFactoryUtils {

    /**
     * Streams a Dropbox file: the URI played is the file's name, and each request goes to the
     * download endpoint with the token and the file's path as headers, as the downloads do.
     */
    public static DataSource.Factory createOkHttpDataSourceFactory(String token, String repo) {
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setDefaultRequestProperties(Collections.singletonMap("Authorization", "Bearer " + token));
        return new ResolvingDataSource.Factory(httpFactory, dataSpec -> dataSpec
                .withUri(Uri.parse(DbxRequestUtil.buildUri(DbxHost.DEFAULT.getContent(), "2/files/download")))
                .withAdditionalHeaders(Collections.singletonMap("Dropbox-API-Arg",
                        MyApplication.getGson().toJson(DropUtils.getParam(dataSpec.uri.toString(), repo)))));
    }
}
