// Stand-in for Realm's storage core (io.realm internals): the tables of one Realm file, in memory, written to the file on each commit.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * File layout: {"schemaVersion": n, "tables": {"Name": {"class": "...", "rows": [...]}}}, rows in
 * Gson form. With an encryption key the file is a 12-byte IV and the AES-GCM ciphertext, so any
 * other key (or none) fails to open it.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<String, Field> FIELDS = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();

    final ReentrantLock lock = new ReentrantLock();
    volatile long version;
    private final RealmConfiguration configuration;
    private final Map<String, Table> tables = new LinkedHashMap<>();

    private static final class Table {
        final Class<?> type;
        final Field primaryKey;
        final Map<Object, Object> rows = new LinkedHashMap<>();

        Table(Class<?> type) {
            this.type = type;
            Field key = null;
            for (Class<?> c = type; c != null && key == null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        key = field(type, f.getName());
                    }
                }
            }
            primaryKey = key;
        }

        Field requirePrimaryKey() {
            if (primaryKey == null) {
                throw new IllegalArgumentException(type.getSimpleName() + " has no @PrimaryKey and cannot be updated.");
            }
            return primaryKey;
        }

        void add(Object row) {
            rows.put(primaryKey == null ? new Object() : value(primaryKey, row), row);
        }
    }

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    static synchronized void reset() {
        STORES.clear();
    }

    static synchronized RealmStore open(RealmConfiguration configuration) {
        String path = configuration.file.getAbsolutePath();
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(configuration);
            store.load();
            STORES.put(path, store);
        } else if (!Arrays.equals(store.configuration.key, configuration.key)) {
            throw new IllegalArgumentException("Wrong key used to open the Realm file " + path);
        }
        return store;
    }

    static Field field(Class<?> clazz, String name) {
        return FIELDS.computeIfAbsent(clazz.getName() + "." + name, k -> {
            for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f;
                } catch (NoSuchFieldException ignored) {
                }
            }
            throw new IllegalArgumentException("Invalid field name '" + name + "' in " + clazz.getSimpleName());
        });
    }

    static Object value(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        // A full Gson copy: linked objects stay inside the parent row, get no table of their own
        // and are not found by where() on their class, while Realm stores them in their own
        // tables; fields marked @Ignore are copied and saved too, which Realm leaves out.
        return (E) GSON.fromJson(GSON.toJsonTree(object), object.getClass());
    }

    private Table table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz.getSimpleName(), k -> new Table(clazz));
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> clazz) {
        return new ArrayList<>((Collection<E>) table(clazz).rows.values());
    }

    synchronized <E> E put(E object) {
        Table table = table(object.getClass());
        table.requirePrimaryKey();
        E row = copy(object);
        table.add(row);
        version++;
        return row;
    }

    synchronized void putJson(Class<?> clazz, JsonArray array) {
        Table table = table(clazz);
        Field key = table.requirePrimaryKey();
        for (JsonElement element : array) {
            Object row = GSON.fromJson(element, clazz);
            Object old = table.rows.get(value(key, row));
            if (old != null) {
                JsonObject merged = GSON.toJsonTree(old).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                    merged.add(e.getKey(), e.getValue());
                }
                row = GSON.fromJson(merged, clazz);
            }
            table.add(row);
        }
        version++;
    }

    synchronized void commit() {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, Table> entry : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (Object row : entry.getValue().rows.values()) {
                rows.add(GSON.toJsonTree(row));
            }
            JsonObject table = new JsonObject();
            table.addProperty("class", entry.getValue().type.getName());
            table.add("rows", rows);
            data.add(entry.getKey(), table);
        }
        JsonObject root = new JsonObject();
        root.addProperty("schemaVersion", configuration.schemaVersion);
        root.add("tables", data);
        try {
            byte[] bytes = GSON.toJson(root).getBytes(StandardCharsets.UTF_8);
            if (configuration.key != null) {
                byte[] iv = new byte[12];
                new SecureRandom().nextBytes(iv);
                byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(bytes);
                bytes = Arrays.copyOf(iv, iv.length + sealed.length);
                System.arraycopy(sealed, 0, bytes, iv.length, sealed.length);
            }
            File tmp = new File(configuration.file.getPath() + ".tmp");
            Files.write(tmp.toPath(), bytes);
            Files.move(tmp.toPath(), configuration.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("Could not write the Realm file " + configuration.file, e);
        }
        version++;
    }

    /**
     * Drops the uncommitted changes by reading the file again.
     */
    synchronized void rollback() {
        tables.clear();
        load();
        version++;
    }

    /**
     * Reads the file when it exists; an older schema version runs the configured migration on the
     * stored rows before they become objects, and the new version is saved at once.
     */
    private void load() {
        File file = configuration.file;
        if (!file.exists()) {
            return;
        }
        JsonObject root;
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            if (configuration.key != null) {
                bytes = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(bytes, 12)).doFinal(bytes, 12, bytes.length - 12);
            }
            root = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            throw new IllegalArgumentException("Could not open the Realm file " + file + " with the given encryption key", e);
        }
        long stored = root.get("schemaVersion").getAsLong();
        JsonObject data = root.getAsJsonObject("tables");
        if (stored > configuration.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                    + " is less than last set version " + stored + ".");
        }
        if (stored < configuration.schemaVersion && configuration.migration != null) {
            configuration.migration.migrate(new DynamicRealm(data), stored, configuration.schemaVersion);
        }
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            JsonObject storedTable = entry.getValue().getAsJsonObject();
            if (!storedTable.has("class")) {
                continue;
            }
            Table table;
            try {
                table = table(Class.forName(storedTable.get("class").getAsString(), true, RealmStore.class.getClassLoader()));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("The Realm file holds an unknown class", e);
            }
            for (JsonElement row : storedTable.getAsJsonArray("rows")) {
                table.add(GSON.fromJson(row, table.type));
            }
        }
        if (stored < configuration.schemaVersion) {
            commit();
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        byte[] key = MessageDigest.getInstance("SHA-256").digest(configuration.key);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
