/*
 * Keeps protected windows in memory in an insertion-ordered map keyed by eventId, and mirrors them
 * to protected-windows.json in the given directory. The constructor creates the directory if
 * needed and loads any existing file, skipping malformed entries. save rewrites the whole file
 * through a temporary file. removeExpired only edits the map, so save must follow it for the
 * removal to reach disk. Nothing here synchronizes access to the map.
 */
package app.camera;

import kotlin.text.Charsets;
import serialization.JsonFactory;
import kotlinx.serialization.json.JsonArray;
import json.JsonCodec;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import json.JsonFormat;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementBuildersKt;

/**
 * Хранит защищённые окна (eventId + диапазон) в файле protected-windows.json
 */
public final class ProtectedWindowStore {
    /**
     * The JSON is written here first and then renamed over windowsFile, so the main file is only
     * replaced once the full text is written.
     */
    public final File tempFile;

    public final File windowsFile;

    /**
     * Maps eventId to ProtectedWindow. Putting an existing id replaces the value but keeps its
     * original place in the order.
     */
    public final LinkedHashMap windows;

    public static final JsonFormat json = JsonFactory.create(SwitchFunction.NO_OP_1);

    public static final Marker Companion = new Marker();

    public ProtectedWindowStore(File dir) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        this.windowsFile = new File(dir, "protected-windows.json");
        this.tempFile = new File(dir, "protected-windows.json.tmp");
        this.windows = new LinkedHashMap();
        // A failed mkdirs is not reported. A later save then fails inside its own catch.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // With no file, the store starts with an empty map.
        if (this.windowsFile.exists()) {
            try {
                JsonCodec jsonCodec = json;
                String strReadText = FilesKt.readText(this.windowsFile, Charsets.UTF_8);
                JsonElement jsonElementDecode = (JsonElement) jsonCodec.decode(strReadText, JsonElementSerializer.INSTANCE);
                JsonArray arr;
                // If the top level is anything other than a JSON array, nothing is loaded.
                if (jsonElementDecode instanceof JsonArray) {
                    arr = (JsonArray) jsonElementDecode;
                } else {
                    arr = null;
                }
                if (arr != null) {
                    for (JsonElement jsonElement : (List<JsonElement>) arr) {
                        if (jsonElement instanceof JsonObject) {
                            JsonObject jsonObject = (JsonObject) jsonElement;
                            Object obj2 = jsonObject.get("eventId");
                            if (obj2 instanceof JsonPrimitive) {
                                JsonPrimitive jsonPrimitive = (JsonPrimitive) obj2;
                                // getContentOrNull gives null for JSON null, so such an entry is
                                // skipped. A numeric eventId is kept as its text.
                                String strContentOrNull = JsonElementKt.getContentOrNull(jsonPrimitive);
                                if (strContentOrNull != null) {
                                    Object obj3 = jsonObject.get("fromMs");
                                    if (obj3 instanceof JsonPrimitive) {
                                        JsonPrimitive jsonPrimitive2 = (JsonPrimitive) obj3;
                                        // A time that cannot be read as a long, or is not a
                                        // primitive, drops the whole entry. The other entries
                                        // still load.
                                        Long longOrNull = JsonElementKt.getLongOrNull(jsonPrimitive2);
                                        if (longOrNull != null) {
                                            long jLongValue = longOrNull;
                                            Object obj4 = jsonObject.get("toMs");
                                            if (obj4 instanceof JsonPrimitive) {
                                                JsonPrimitive jsonPrimitive3 = (JsonPrimitive) obj4;
                                                Long longOrNull2 = JsonElementKt.getLongOrNull(jsonPrimitive3);
                                                if (longOrNull2 != null) {
                                                    long jLongValue2 = longOrNull2;
                                                    Object obj5 = jsonObject.get("expiresAtMs");
                                                    if (obj5 instanceof JsonPrimitive) {
                                                        JsonPrimitive jsonPrimitive4 = (JsonPrimitive) obj5;
                                                        Long longOrNull3 = JsonElementKt.getLongOrNull(jsonPrimitive4);
                                                        if (longOrNull3 != null) {
                                                            long jLongValue3 = longOrNull3;
                                                            // If two entries share an eventId, the later one in
                                                            // the file wins.
                                                            this.windows.put(strContentOrNull, new ProtectedWindow(strContentOrNull, jLongValue, jLongValue2, jLongValue3));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Read or parse failures are swallowed. The map keeps whatever was loaded, which
                // is empty when decoding itself failed, and the constructor still succeeds.
                ResultKt.createFailure(th);
            }
        }
    }

    /** Сохраняет текущее состояние окон (синхронно) */
    public final void save() {
        // Serializes every window in map order as an object with the same four keys the
        // constructor reads back.
        List listE = new ArrayList();
        for (ProtectedWindow protectedWindow : (Collection<ProtectedWindow>) this.windows.values()) {
            JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(jsonObjectBuilder, "eventId", protectedWindow.eventId);
            JsonElementBuildersKt.put(jsonObjectBuilder, "fromMs", protectedWindow.fromMs);
            JsonElementBuildersKt.put(jsonObjectBuilder, "toMs", protectedWindow.toMs);
            JsonElementBuildersKt.put(jsonObjectBuilder, "expiresAtMs", protectedWindow.expiresAtMs);
            listE.add(jsonObjectBuilder.build());
        }
        JsonArray jsonArray = new JsonArray(listE);
        try {
            // The whole file is rewritten on each call. Its size grows with the number of windows.
            FilesKt.writeText(this.tempFile, json.encode(JsonArray.Companion.serializer(), jsonArray), Charsets.UTF_8);

            // Переименование временного файла; при неудаче старый файл удаляется
            if (!this.tempFile.renameTo(this.windowsFile)) {
                // When the rename fails, the old file is deleted and the rename is tried once
                // more. If that also fails, the data is left only in the .tmp file.
                this.windowsFile.delete();
                this.tempFile.renameTo(this.windowsFile);
            }
        } catch (Throwable th) {
            // Write and rename errors are swallowed, so the caller gets no signal that the save
            // failed.
            ResultKt.createFailure(th);
        }
    }

    /** Удаляет все окна, чьё expiresAtMs ≤ nowMs; возвращает true, если что-то удалено */
    public final boolean removeExpired(long nowMs) {
        Collection<ProtectedWindow> values = this.windows.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        // Expired windows are collected first and removed afterwards, so the map is not changed
        // while its values view is being iterated.
        ArrayList<ProtectedWindow> expired = new ArrayList();
        for (Object obj2 : values) {
            ProtectedWindow protectedWindow = (ProtectedWindow) obj2;
            if (protectedWindow.expiresAtMs <= nowMs) {
                expired.add(protectedWindow);
            }
        }
        ArrayList expiredIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(expired, 10));
        for (ProtectedWindow protectedWindow2 : expired) {
            expiredIds.add(protectedWindow2.eventId);
        }
        // The boundary counts as expired. For example, with nowMs 1000, a window expiring at 1000
        // is removed and one expiring at 1500 stays.
        Iterator it = expiredIds.iterator();
        while (it.hasNext()) {
            this.windows.remove((String) it.next());
        }
        // True only if at least one window was removed. The file is not touched here.
        return !expiredIds.isEmpty();
    }
}
