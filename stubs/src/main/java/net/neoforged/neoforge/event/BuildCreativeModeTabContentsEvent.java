// Stand-in for NeoForge's creative tab event.
package net.neoforged.neoforge.event;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    private final ResourceLocation tabKey;
    public final java.util.List<Supplier<? extends Item>> accepted = new java.util.ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) { this.tabKey = tabKey; }

    /**
     * A ResourceLocation here; NeoForge's gives a ResourceKey of CreativeModeTab.
     */
    public ResourceLocation getTabKey() { return tabKey; }
    public void accept(Supplier<? extends Item> item) { accepted.add(item); }
}
