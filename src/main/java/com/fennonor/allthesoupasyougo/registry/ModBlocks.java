/*
 * Registers one liquid block for each soup, named with the soup id plus _fluid, so each soup fluid
 * can exist as a placed block. The blocks are built lazily from the source fluid in ModFluids and
 * looked up by soup through an enum-keyed map.
 */
package com.fennonor.allthesoupasyougo.registry;

import java.util.EnumMap;
import java.util.Map;

import com.fennonor.allthesoupasyougo.AllTheSoupAsYouGoMod;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {

    private static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(AllTheSoupAsYouGoMod.MODID);

    private static final Map<Soup, DeferredBlock<LiquidBlock>> FLUID_BLOCKS =
            new EnumMap<>(Soup.class);

    static {
        for (Soup soup : Soup.values()) {
            // The supplier delays the get() on the source fluid until the block is actually
            // constructed.
            FLUID_BLOCKS.put(soup, BLOCKS.register(
                    soup.id() + "_fluid",
                    () -> new LiquidBlock(
                            ModFluids.source(soup).get(),
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.COLOR_BROWN)
                                    .replaceable()
                                    .noCollission()
                                    .liquid()
                                    .strength(100.0F)
                                    .noLootTable()
                    )
            ));
        }
    }

    /**
     * Returns the holder for any Soup constant, because the static loop fills an entry for each
     * one.
     */
    public static DeferredBlock<LiquidBlock> get(Soup soup) {
        return FLUID_BLOCKS.get(soup);
    }

    /**
     * Attaches the block register to the bus so the stored holders get resolved.
     */
    public static void register(IEventBus modBus) {
        BLOCKS.register(modBus);
    }

}
