package com.facebook.ads.config;

import android.text.TextUtils;

import org.apache.commons.io.FilenameUtils;

import java.util.HashMap;
import java.util.Map;

public class DropUtils {

    /**
     * The Dropbox-API-Arg of a file download: the file named by url, in the folder repo when there
     * is one. Example: url "a/12_720.dat", repo "movies" gives path "/movies/12_720.dat".
     */
    public static Map<String, String> getParam(String url, String repo) {
        Map<String, String> param = new HashMap<>();
        param.put("path", (TextUtils.isEmpty(repo) ? "" : "/" + repo) + "/" + FilenameUtils.getName(url));
        return param;
    }
}
