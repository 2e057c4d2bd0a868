/*
 * Session-wide flags for screens shown, merged into the saved cache by Configs.refreshCache.
 */
package garbevan.welcomescreen.util;

public class GuiUtils {
    public static boolean SHOWN_WELCOME;
    public static boolean SHOWN_UPDATE;
}
