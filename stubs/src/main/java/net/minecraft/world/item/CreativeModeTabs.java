// Stand-in for Minecraft's creative tabs.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    /**
     * A ResourceLocation here; Minecraft declares a ResourceKey of CreativeModeTab.
     */
    public static final ResourceLocation TOOLS_AND_UTILITIES = ResourceLocation.fromNamespaceAndPath("minecraft", "tools_and_utilities");
}
