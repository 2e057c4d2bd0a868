/*
 * Detects the BCC mod by whether its config file exists, and reads that file's modpackVersion as a
 * plain string, giving an empty string when reading fails.
 */
package garbevan.welcomescreen.compat;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

public class BCCCompat {
    public static boolean isBCCInstalled() {
        return new File("config/bcc-common.toml").exists();
    }

    public static String getModpackVersion() {
        var properties = new Properties();
        try (var reader = new FileReader("config/bcc-common.toml")) {
            properties.load(reader);
        } catch (IOException e) {
            return "";
        }
        // Properties keeps the TOML quotes, so a line like modpackVersion = "1.0" yields "1.0"
        // only after stripping them.
        return properties.getProperty("modpackVersion", "").replace("\"", "");
    }
}
