/*
 * Gives each soup fluid its client-side look. For every Soup constant it registers rendering
 * extensions that point the fluid type at a still texture and a flowing texture in the mod's block
 * folder, with an opaque white tint so the textures show as drawn. The constructor only attaches
 * the listener, and the work runs when the client fires the extensions event.
 */
package com.fennonor.allthesoupasyougo;

import com.fennonor.allthesoupasyougo.registry.ModFluidTypes;
import com.fennonor.allthesoupasyougo.registry.Soup;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.fluids.FluidType;

@Mod(value = AllTheSoupAsYouGoMod.MODID, dist = Dist.CLIENT)
public class AllTheSoupAsYouGoClient {

    public AllTheSoupAsYouGoClient(IEventBus modBus) {
        modBus.addListener(this::registerClientExtensions);
    }

    private void registerClientExtensions(RegisterClientExtensionsEvent event) {
        for (Soup soup : Soup.values()) {
            // Each anonymous instance captures its own soup, so the two texture paths are built
            // once per fluid type, not on every render call.
            event.registerFluidType(new IClientFluidTypeExtensions() {
                // For BEETROOT_SOUP this gives block/beetroot_soup_still and
                // block/beetroot_soup_flow in the mod namespace.
                private final ResourceLocation still = ResourceLocation.fromNamespaceAndPath(AllTheSoupAsYouGoMod.MODID, "block/" + soup.id() + "_still");
                private final ResourceLocation flowing = ResourceLocation.fromNamespaceAndPath(AllTheSoupAsYouGoMod.MODID, "block/" + soup.id() + "_flow");

                @Override
                public ResourceLocation getStillTexture() {
                    return still;
                }

                @Override
                public ResourceLocation getFlowingTexture() {
                    return flowing;
                }

                @Override
                public int getTintColor() {
                    return 0xFFFFFFFF;
                }
            }, ModFluidTypes.get(soup).get());
        }
    }
}
