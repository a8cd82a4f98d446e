/*
 * Registers a bucket item for each soup, named with the soup id plus _bucket. Each bucket places
 * that soup's source fluid and is kept in an enum map for lookup.
 */
package com.fennonor.allthesoupasyougo.registry;

import java.util.EnumMap;
import java.util.Map;

import com.fennonor.allthesoupasyougo.AllTheSoupAsYouGoMod;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {

    private static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(AllTheSoupAsYouGoMod.MODID);

    private static final Map<Soup, DeferredItem<BucketItem>> BUCKETS =
            new EnumMap<>(Soup.class);

    static {
        for (Soup soup : Soup.values()) {
            // Buckets do not stack, and when used in crafting they leave an empty bucket behind.
            BUCKETS.put(soup, ITEMS.register(
                    soup.id() + "_bucket",
                    () -> new BucketItem(
                            ModFluids.source(soup).get(),
                            new Item.Properties()
                                    .stacksTo(1)
                                    .craftRemainder(Items.BUCKET)
                    )
            ));
        }
    }

    /**
     * Every soup has an entry, whether or not its soup item is available.
     */
    public static DeferredItem<BucketItem> get(Soup soup) {
        return BUCKETS.get(soup);
    }

    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
    }

}
