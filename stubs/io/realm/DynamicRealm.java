// Stand-in for io.realm.DynamicRealm (Realm Java): the stored rows of a Realm file as a migration sees them.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class DynamicRealm {

    private final JsonObject tables;

    DynamicRealm(JsonObject tables) {
        this.tables = tables;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(tables);
    }

    public void deleteAll() {
        for (Map.Entry<String, JsonElement> table : tables.entrySet()) {
            table.getValue().getAsJsonObject().add("rows", new JsonArray());
        }
    }
}
