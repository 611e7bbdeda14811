/*
 * Gson model for a play response whose content field holds the player data behind a prefix and two
 * layers of Base64. checkAPI removes the prefix, decodes twice and parses the resulting JSON into
 * a ContentPlayer. movixUrlConfig and script default to empty objects, so they are non-null unless
 * JSON or a setter sets them to null.
 */
package com.facebook.ads.model;

import android.text.TextUtils;

import com.fabric.legacy.MyCrashlytics;
import com.facebook.internal.app.hd.network.model.MovixUrlConfig;
import com.google.android.internal.facebook.FacebookInternal;
import com.google.gson.annotations.SerializedName;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.network.model.ScriptWebView;
import brameno.library.utils.MyBase64Utils;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Play extends BaseGson {

    @SerializedName("id")
    private String id = null;
    @SerializedName("content")
    private String content = null;
    @SerializedName("movixUrlConfig")
    private MovixUrlConfig movixUrlConfig = new MovixUrlConfig();
    @SerializedName("script")
    private ScriptWebView script = new ScriptWebView();

    /**
     * Returns null when content is empty or when any step throws; such errors are reported to
     * crash logging and not passed on to the caller.
     */
    public ContentPlayer checkAPI() {
        try {
            if (!TextUtils.isEmpty(content)) {
                String prefix = FacebookInternal.api();
                // content is base64-encoded twice
                String contentRemovePrefix = content.replace(prefix, "");
                String decode = MyBase64Utils.decode(contentRemovePrefix);
                String decode2 = MyBase64Utils.decode(decode);

                return MyApplication.getGson().fromJson(decode2, ContentPlayer.class);
            }
        } catch (Throwable t) {
            MyCrashlytics.logException(t);
        }

        return null;
    }

}
