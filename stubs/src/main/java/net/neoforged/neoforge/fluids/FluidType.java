// Stand-in for NeoForge's fluid type.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.item.ItemStack;

public class FluidType {
    /**
     * Ignores its properties here; NeoForge's reads density, viscosity, sounds and more from them.
     */
    public FluidType(Properties properties) { }

    public ItemStack getBucket(FluidStack stack) { return new ItemStack(stack.getFluid().getBucket()); }

    public static final class Properties {
        public static Properties create() { return new Properties(); }
        public Properties density(int density) { return this; }
        public Properties viscosity(int viscosity) { return this; }
        public Properties temperature(int temperature) { return this; }
        public Properties sound(String action, String sound) { return this; }
        public Properties canSwim(boolean canSwim) { return this; }
        public Properties canDrown(boolean canDrown) { return this; }
        public Properties canConvertToSource(boolean canConvertToSource) { return this; }
    }
}
