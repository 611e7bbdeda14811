/*
 * Part of the remote config: query parameter names to remove from a player URL and name-value
 * pairs to add to it. Both default to empty, so a config lacking them changes nothing.
 */
package com.facebook.internal.app.hd.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Query parameters to drop from and to add to a player URL.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class MovixUrlConfig extends BaseGson {

    @SerializedName("removeParams")
    private List<String> removeParams = new ArrayList<>();
    @SerializedName("addParams")
    private Map<String, String> addParams = new HashMap<>();
}
