// Stand-in for NeoForge's registries.
package net.neoforged.neoforge.registries;

public final class NeoForgeRegistries {
    public static final class Keys {
        /**
         * A registry instance here, where NeoForge holds a ResourceKey.
         */
        public static final net.minecraft.core.Registry<net.neoforged.neoforge.fluids.FluidType> FLUID_TYPES = new net.minecraft.core.Registry<>();
    }
}
