// Stand-in for FancyMenu's custom GUIs.
package de.keksuccino.fancymenu.customization.customgui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;

public class CustomGuiHandler {
    public static final Map<String, Screen> GUIS = new HashMap<>();

    public static boolean guiExists(String id) {
        return GUIS.containsKey(id);
    }

    public static Screen constructInstance(String id, Screen parent, Screen overridden) {
        // Returns the stored screen; FancyMenu constructs a new one.
        return GUIS.get(id);
    }
}
