package com.facebook.cinemax.query;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.facebook.cinemax.model.CinemaxDetail;

import java.io.IOException;

import brameno.library.base.MyApplication;
import brameno.library.utils.Log;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Looks up a movie's Cinemax detail, a file kept on Drive and read with the Drive API key. The
 * Drive API is reached at the base URL of the system property "cinemax.url", or at the app's
 * server when it is not set.
 */
public class QueryCinemax {

    public static final String PROPERTY_URL = "cinemax.url";

    private static final OkHttpClient client = new OkHttpClient();

    public interface Callback {
        void inProgress();

        /**
         * On the main thread; null when there is no Cinemax detail.
         */
        void onResponse(CinemaxDetail detail);
    }

    public static String getFileUrl(String fileId, String driveApiKey) {
        String baseUrl = System.getProperty(PROPERTY_URL,
                ((MyApplication) MyApplication.mContext.getApplicationContext()).getBaseUrl());
        return baseUrl + "drive/v3/files/" + fileId + "?alt=media&key=" + driveApiKey;
    }

    public static void queryDetail(String cinemaxId, String driveApiKey, Callback callback) {
        callback.inProgress();
        try {
            Request request = new Request.Builder().url(getFileUrl(cinemaxId, driveApiKey)).build();
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    Log.e(e);
                    deliver(callback, null);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    CinemaxDetail detail = null;
                    try (ResponseBody body = response.body()) {
                        if (response.isSuccessful() && body != null) {
                            detail = MyApplication.getGson().fromJson(body.string(), CinemaxDetail.class);
                        }
                    } catch (Exception e) {
                        Log.e(e);
                    }
                    deliver(callback, detail);
                }
            });
        } catch (IllegalArgumentException e) {
            Log.e(e);
            deliver(callback, null);
        }
    }

    private static void deliver(Callback callback, CinemaxDetail detail) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(detail));
    }
}
