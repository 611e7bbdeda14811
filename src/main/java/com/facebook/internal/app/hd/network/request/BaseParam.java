package com.facebook.internal.app.hd.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Request envelope: every request carries the device it comes from.
 */
@Getter
public class BaseParam extends BaseGson {

    @SerializedName("device")
    private Device device = new Device();

    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class Device extends BaseGson {
        @SerializedName("installedApps")
        private List<String> installedApps;
    }
}
