// Stand-in for NeoForge's flowing fluid.
package net.neoforged.neoforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluid;

public abstract class BaseFlowingFluid extends net.minecraft.world.level.material.FlowingFluid {
    private final Properties properties;

    protected BaseFlowingFluid(Properties properties) { this.properties = properties; }

    /**
     * Throws NullPointerException without a bucket here; NeoForge's returns Items.AIR.
     */
    @Override public Item getBucket() { return properties.bucket.get(); }

    public static class Source extends BaseFlowingFluid {
        public Source(Properties properties) { super(properties); }
    }

    public static class Flowing extends BaseFlowingFluid {
        public Flowing(Properties properties) { super(properties); }
    }

    public static class Properties {
        private Supplier<? extends Item> bucket;

        /**
         * Ignores type, still and flowing here; NeoForge's keeps them.
         */
        public Properties(Supplier<? extends FluidType> type, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) { }
        public Properties block(Supplier<? extends net.minecraft.world.level.block.LiquidBlock> block) { return this; }
        public Properties bucket(Supplier<? extends Item> bucket) { this.bucket = bucket; return this; }
        public Properties slopeFindDistance(int distance) { return this; }
        public Properties levelDecreasePerBlock(int decrease) { return this; }
    }
}
