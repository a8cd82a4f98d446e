// Stand-in for Minecraft's built-in registries, with the vanilla soups.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<Block> BLOCK = new Registry<>();
    public static final Registry<Fluid> FLUID = new Registry<>();

    static {
        // Only these four minecraft items are preloaded; Minecraft's item registry holds every
        // vanilla item.
        for (String id : new String[] {"mushroom_stew", "beetroot_soup", "rabbit_stew"}) vanilla(id, new Item(new Item.Properties()));
        vanilla("suspicious_stew", Items.SUSPICIOUS_STEW);
    }

    private static void vanilla(String id, Item item) { ITEM.put(ResourceLocation.fromNamespaceAndPath("minecraft", id), item); }
}
