// Stand-in for io.realm.RealmObjectSchema (Realm Java): one class of a Realm file during a migration.
package io.realm;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class RealmObjectSchema {

    private final JsonObject table;

    RealmObjectSchema(JsonObject table) {
        this.table = table;
    }

    /**
     * Gives every stored row the new field with its default: 0 for numbers, false for booleans,
     * null otherwise.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        for (JsonElement row : table.getAsJsonArray("rows")) {
            JsonObject object = row.getAsJsonObject();
            if (!object.has(fieldName) && fieldType == boolean.class) {
                object.addProperty(fieldName, false);
            } else if (!object.has(fieldName) && fieldType.isPrimitive()) {
                object.addProperty(fieldName, 0);
            }
        }
        return this;
    }
}
