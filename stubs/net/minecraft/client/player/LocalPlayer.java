// Stand-in for Minecraft's player, as Mixin leaves it.
package net.minecraft.client.player;

import garbevan.welcomescreen.mixin.ClientPlayerEntityMixin;

public class LocalPlayer extends ClientPlayerEntityMixin {
    public int f_19797_;

    public void tick() throws Exception {
        f_19797_++;
        // Runs the mixin's first declared method reflectively, instead of Mixin injection.
        var handler = ClientPlayerEntityMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        handler.invoke(this, (Object) null);
    }

    public Level m_9236_() {
        return new Level();
    }

    public int m_146903_() {
        return 0;
    }

    public int m_146907_() {
        return 0;
    }

    public static class Level {
        public boolean m_151577_(int x, int z) {
            return true;
        }
    }
}
