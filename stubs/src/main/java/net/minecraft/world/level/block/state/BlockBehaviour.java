// Stand-in for Minecraft's block behaviour.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public static class Properties {
        public static Properties of() { return new Properties(); }
        /**
         * These setters store nothing here; Minecraft's properties keep each setting.
         */
        public Properties mapColor(net.minecraft.world.level.material.MapColor color) { return this; }
        public Properties replaceable() { return this; }
        public Properties noCollission() { return this; }
        public Properties liquid() { return this; }
        public Properties strength(float strength) { return this; }
        public Properties noLootTable() { return this; }
    }
}
