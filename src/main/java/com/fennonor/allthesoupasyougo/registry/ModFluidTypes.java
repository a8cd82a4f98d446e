/*
 * Defines a fluid type for each soup. All the types share the same physical properties and bucket
 * sounds, and each is registered under the bare soup id. They are kept in an enum map where
 * ModFluids and the client extensions find them. The getBucket override lets suspicious stew fluid
 * pass its stew effects back to the bucket it fills, the reverse of what the bucket mixin does.
 */
package com.fennonor.allthesoupasyougo.registry;

import java.util.EnumMap;
import java.util.Map;

import com.fennonor.allthesoupasyougo.AllTheSoupAsYouGoMod;

import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class ModFluidTypes {

    private static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, AllTheSoupAsYouGoMod.MODID);

    private static final Map<Soup, DeferredHolder<FluidType, FluidType>> TYPES =
            new EnumMap<>(Soup.class);

    static {
        for (Soup soup : Soup.values()) {
            // Density 1100 and viscosity 1200 make the soup a little heavier and thicker than the
            // 1000 defaults used for water.
            TYPES.put(soup, FLUID_TYPES.register(
                    soup.id(),
                    () -> new FluidType(FluidType.Properties.create()
                            .density(1100)
                            .viscosity(1200)
                            .temperature(300)
                            .sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL)
                            .sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY)
                            .canSwim(false)
                            .canDrown(false)
                            .canConvertToSource(false)) {
                        @Override
                        public ItemStack getBucket(FluidStack stack) {
                            ItemStack bucket = super.getBucket(stack);
                            // Effects are read for every soup but written only for suspicious
                            // stew, so other soups, or a stack with no effects, get the plain
                            // bucket.
                            SuspiciousStewEffects effects = stack.get(DataComponents.SUSPICIOUS_STEW_EFFECTS);
                            if (soup == Soup.SUSPICIOUS_STEW && effects != null) {
                                bucket.set(DataComponents.SUSPICIOUS_STEW_EFFECTS, effects);
                            }
                            return bucket;
                        }
                    }
            ));
        }
    }

    /**
     * Used by the fluid properties and the client extensions to reach the type for a soup.
     */
    public static DeferredHolder<FluidType, FluidType> get(Soup soup) {
        return TYPES.get(soup);
    }

    public static void register(IEventBus modBus) {
        FLUID_TYPES.register(modBus);
    }

}
