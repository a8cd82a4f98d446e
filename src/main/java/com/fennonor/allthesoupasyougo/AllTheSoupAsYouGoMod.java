/*
 * Common entry point that attaches the four soup registries to the mod event bus. It also adds
 * soup buckets to the tools and utilities creative tab.
 */
package com.fennonor.allthesoupasyougo;

import com.fennonor.allthesoupasyougo.registry.ModBlocks;
import com.fennonor.allthesoupasyougo.registry.ModFluidTypes;
import com.fennonor.allthesoupasyougo.registry.ModFluids;
import com.fennonor.allthesoupasyougo.registry.ModItems;
import com.fennonor.allthesoupasyougo.registry.Soup;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@Mod(AllTheSoupAsYouGoMod.MODID)
public class AllTheSoupAsYouGoMod {

    public static final String MODID = "allthesoupasyougo";

    public AllTheSoupAsYouGoMod(IEventBus modBus) {
        // Each call only hands a deferred register to the bus, and the entries are built later
        // when the registry events fire.
        ModFluidTypes.register(modBus);
        ModFluids.register(modBus);
        ModBlocks.register(modBus);
        ModItems.register(modBus);
        modBus.addListener(this::addCreativeItems);
    }

    private void addCreativeItems(BuildCreativeModeTabContentsEvent event) {
        // Every other tab is left untouched.
        if (event.getTabKey() != CreativeModeTabs.TOOLS_AND_UTILITIES) return;
        for (Soup soup : Soup.values()) {
            // Buckets are registered for every soup, but this tab shows only those whose soup item
            // is present in the item registry.
            if (soup.available()) event.accept(ModItems.get(soup));
        }
    }
}
