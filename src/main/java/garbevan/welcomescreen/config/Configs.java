/*
 * Loads the main settings and the cache from JSON files under config when the class is first used;
 * a missing or unreadable file gives an object with its field defaults. refreshCache merges the
 * session's GuiUtils flags into the cache, records the current modpack version, and writes the
 * cache file back.
 */
package garbevan.welcomescreen.config;

import com.google.gson.Gson;

import garbevan.welcomescreen.compat.BCCCompat;
import garbevan.welcomescreen.util.GuiUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class Configs {
    public static Main MAIN = read("welcomescreen", Main.class);
    public static Cache CACHE = read("welcomescreen-cache", Cache.class);

    public static class Main {
        public boolean welcome_screen_enabled = true;
        public boolean update_screen_enabled = true;
    }

    public static class Cache {
        public boolean shownWelcomeScreen;
        /**
         * Transient keeps this flag out of the JSON file, so it starts false on each launch.
         */
        public transient boolean shownUpdateScreen;
        public String bccUpdateString = "";
    }

    public static void refreshCache() {
        // OR-ing means a screen once recorded as shown stays recorded, even if the flag is false
        // later.
        CACHE.shownWelcomeScreen |= GuiUtils.SHOWN_WELCOME;
        CACHE.shownUpdateScreen |= GuiUtils.SHOWN_UPDATE;
        CACHE.bccUpdateString = BCCCompat.getModpackVersion();
        try {
            Files.writeString(Path.of("config/welcomescreen-cache.json"), new Gson().toJson(CACHE));
        } catch (IOException e) {
            // A failed write is rethrown unchecked rather than ignored.
            throw new RuntimeException(e);
        }
    }

    private static <T> T read(String name, Class<T> type) {
        try {
            return new Gson().fromJson(Files.readString(Path.of("config/" + name + ".json")), type);
        } catch (IOException e) {
            return new Gson().fromJson("{}", type);
        }
    }
}
