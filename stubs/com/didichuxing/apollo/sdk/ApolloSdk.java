// Stand-in for the Apollo remote-toggle SDK: toggles come from the JSON file named by the system
// property "apollo.toggles", e.g. {"name":{"allow":true,"group":"A","params":{"k":"v","n":5}}}.
// The file is read again at the next lookup once the property or the file (time, size) changes;
// that lookup then runs the change listeners.
package com.didichuxing.apollo.sdk;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApolloSdk {
    private static final String TAG = "Apollo";
    private static String loadedPath;
    private static long loadedStamp = -1;
    private static volatile JsonObject toggles = new JsonObject();
    private static final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();

    private ApolloSdk() {
    }

    /** A toggle that is not in the file is off. */
    public static ApolloToggle getToggle(String name) {
        return getToggle(name, false);
    }

    /** A toggle that is not in the file is allowed as defaultAllow says. */
    public static ApolloToggle getToggle(String name, boolean defaultAllow) {
        JsonElement entry = load().get(name);
        if (entry == null || !entry.isJsonObject()) return new ApolloToggle(defaultAllow, null, null);
        JsonObject toggle = entry.getAsJsonObject();
        boolean allow = toggle.has("allow") && toggle.get("allow").getAsBoolean();
        String group = toggle.has("group") ? toggle.get("group").getAsString() : null;
        JsonObject params = toggle.has("params") && toggle.get("params").isJsonObject() ? toggle.getAsJsonObject("params") : null;
        return new ApolloToggle(allow, group, params);
    }

    /** Runs the listener each time a lookup finds the toggles changed. */
    public static void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    private static JsonObject load() {
        if (reload()) {
            for (Runnable listener : changeListeners) listener.run();
        }
        return toggles;
    }

    private static synchronized boolean reload() {
        String path = System.getProperty("apollo.toggles");
        File file = path == null ? null : new File(path);
        long stamp = file != null && file.isFile() ? file.lastModified() * 31 + file.length() : -1;
        if ((path == null ? loadedPath != null : !path.equals(loadedPath)) || stamp != loadedStamp) {
            loadedPath = path;
            loadedStamp = stamp;
            toggles = new JsonObject();
            if (stamp != -1) {
                try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    toggles = JsonParser.parseReader(reader).getAsJsonObject();
                } catch (Exception e) {
                    Log.w(TAG, "cannot read toggles from " + path, e);
                }
            }
            return true;
        }
        return false;
    }
}
