package brameno.library.network.model;

import com.google.gson.GsonBuilder;

import java.io.Serializable;

import brameno.library.base.MyApplication;

/**
 * Base of the Gson models: JSON output, and Serializable so models travel in Intents and Bundles.
 * It has no fields of its own.
 */
public class BaseGson implements Serializable {

    public String toJson() {
        return MyApplication.getGson().toJson(this);
    }

    public String toPrettyJson() {
        return new GsonBuilder().setPrettyPrinting().create().toJson(this);
    }

    protected boolean canEqual(Object other) {
        return other instanceof BaseGson;
    }
}
