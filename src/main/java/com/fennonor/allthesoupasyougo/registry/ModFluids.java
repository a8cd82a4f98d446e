/*
 * Registers a source fluid and a flowing fluid for each soup, named with the soup id and with the
 * id plus _flowing. Both share properties built from the soup's fluid type, block and bucket.
 * Fluids, blocks and items refer to one another only through deferred holders that are resolved
 * later.
 */
package com.fennonor.allthesoupasyougo.registry;

import java.util.EnumMap;
import java.util.Map;

import com.fennonor.allthesoupasyougo.AllTheSoupAsYouGoMod;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModFluids {

    private static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(BuiltInRegistries.FLUID, AllTheSoupAsYouGoMod.MODID);

    private static final Map<Soup, DeferredHolder<Fluid, FlowingFluid>> SOURCES =
            new EnumMap<>(Soup.class);

    private static final Map<Soup, DeferredHolder<Fluid, FlowingFluid>> FLOWING =
            new EnumMap<>(Soup.class);

    static {
        for (Soup soup : Soup.values()) {
            SOURCES.put(soup, FLUIDS.register(
                    soup.id(),
                    () -> new BaseFlowingFluid.Source(properties(soup))
            ));
            FLOWING.put(soup, FLUIDS.register(
                    soup.id() + "_flowing",
                    () -> new BaseFlowingFluid.Flowing(properties(soup))
            ));
        }
    }

    /**
     * Called only from the registration suppliers, after the static loop has filled both maps, so
     * SOURCES and FLOWING return holders here rather than null.
     */
    private static BaseFlowingFluid.Properties properties(Soup soup) {
        // Each block away from the source drops two levels instead of water's one, so a flow
        // reaches about half as far. The fluid also looks only two blocks ahead for a downhill
        // path.
        return new BaseFlowingFluid.Properties(
                ModFluidTypes.get(soup),
                SOURCES.get(soup),
                FLOWING.get(soup)
        ).block(ModBlocks.get(soup)).bucket(ModItems.get(soup)).slopeFindDistance(2).levelDecreasePerBlock(2);
    }

    /**
     * Only the source is exposed, as buckets, blocks and the mixins all work with source fluid.
     */
    public static DeferredHolder<Fluid, FlowingFluid> source(Soup soup) {
        return SOURCES.get(soup);
    }

    public static void register(IEventBus modBus) {
        FLUIDS.register(modBus);
    }

}
