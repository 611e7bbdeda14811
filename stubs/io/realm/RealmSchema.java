// Stand-in for io.realm.RealmSchema (Realm Java): the classes of a Realm file, by name, during a migration.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class RealmSchema {

    private final JsonObject tables;

    RealmSchema(JsonObject tables) {
        this.tables = tables;
    }

    /**
     * A class of the schema that has no stored rows yet gets an empty table.
     */
    public RealmObjectSchema get(String className) {
        if (!tables.has(className)) {
            JsonObject table = new JsonObject();
            table.add("rows", new JsonArray());
            tables.add(className, table);
        }
        return new RealmObjectSchema(tables.getAsJsonObject(className));
    }
}
