/*
 * After each tick of the local player, opens at most one FancyMenu custom screen. The update
 * screen is chosen when it is enabled and not yet shown, BCC is installed, and the cached update
 * string is non-empty and differs from the modpack version. Otherwise the welcome screen is chosen
 * if it is enabled and not yet shown. Before switching to the chosen screen, the matching GuiUtils
 * flag is set and Configs.refreshCache is called.
 */
package garbevan.welcomescreen.mixin;

import de.keksuccino.fancymenu.customization.customgui.CustomGuiHandler;

import garbevan.welcomescreen.compat.BCCCompat;
import garbevan.welcomescreen.config.Configs;
import garbevan.welcomescreen.util.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LocalPlayer.class)
public class ClientPlayerEntityMixin {
    @Inject(at = @At("TAIL"), method = "tick")
    private void welcomescreen$onPlayerInit(CallbackInfo callbackInfo) {
        // Casting through Object is needed because the mixin class is not statically a
        // LocalPlayer.
        var player = (LocalPlayer) ((Object) this);

        // During the first ticks, wait until the chunk at the player's position is present
        if (player.f_19797_ < 3 && !player.m_9236_().m_151577_(player.m_146903_(), player.m_146907_())) {
            return;
        }

        // The update branch takes priority, and the welcome branch is only reached when any part
        // of this condition fails.
        if (Configs.MAIN.update_screen_enabled && !Configs.CACHE.shownUpdateScreen && BCCCompat.isBCCInstalled()
                && !Configs.CACHE.bccUpdateString.equals("")
                && !BCCCompat.getModpackVersion().equals(Configs.CACHE.bccUpdateString)) {
            
            if (CustomGuiHandler.guiExists("welcomescreen_update")) {
                Screen custom = CustomGuiHandler
                        .constructInstance("welcomescreen_update", Minecraft.m_91087_().f_91080_, null);
                // A null result leaves every flag untouched, so the same attempt is made again on
                // the next tick.
                if (custom != null) {
                    GuiUtils.SHOWN_UPDATE = true;
                    
                    // Update caches
                    Configs.refreshCache();

                    Minecraft.m_91087_().m_91152_(custom);
                }
            }
        } else if (Configs.MAIN.welcome_screen_enabled && !Configs.CACHE.shownWelcomeScreen) {
            if (CustomGuiHandler.guiExists("welcomescreen_welcome")) {
                Screen custom = CustomGuiHandler
                        .constructInstance("welcomescreen_welcome", Minecraft.m_91087_().f_91080_, null);
                
                if (custom != null) {
                    GuiUtils.SHOWN_WELCOME = true;
                    
                    // Update caches
                    Configs.refreshCache();

                    Minecraft.m_91087_().m_91152_(custom);
                }
            }
        }
    }

}
