/*
 * Expects the welcome screen on a first join and the update screen on a later join after the
 * modpack version changes. Two marker screens are registered under their FancyMenu ids, and the
 * screen set by the player's tick is compared by identity.
 */
package garbevan.welcomescreen;

import de.keksuccino.fancymenu.customization.customgui.CustomGuiHandler;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class WelcomeScreenTest {
    public void testWelcomeOnceThenUpdate() throws Exception {
        Files.createDirectories(Path.of("config"));
        // Removes a cache file left by earlier runs.
        Files.deleteIfExists(Path.of("config/welcomescreen-cache.json"));
        var welcome = new Screen();
        var update = new Screen();
        CustomGuiHandler.GUIS.put("welcomescreen_welcome", welcome);
        CustomGuiHandler.GUIS.put("welcomescreen_update", update);
        assert join("1.0") == welcome;
        assert join("1.1") == update;
    }

    private Screen join(String version) throws Exception {
        // Writes the BCC config so BCCCompat reports this version.
        Files.writeString(Path.of("config/bcc-common.toml"), "[general]\nmodpackVersion = \"" + version + "\"\n");
        // Clearing the current screen means the return value is only what this tick set.
        Minecraft.m_91087_().f_91080_ = null;
        new LocalPlayer().tick();
        return Minecraft.m_91087_().f_91080_;
    }
}
