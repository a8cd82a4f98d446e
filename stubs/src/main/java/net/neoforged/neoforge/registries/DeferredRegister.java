// Stand-in for NeoForge's deferred register.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String modid;
    private final Function<ResourceLocation, DeferredHolder<T, ?>> holders;
    private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String modid, Function<ResourceLocation, DeferredHolder<T, ?>> holders) {
        this.registry = registry;
        this.modid = modid;
        this.holders = holders;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) { return new DeferredRegister<>(registry, modid, DeferredHolder::new); }
    public static Blocks createBlocks(String modid) { return new Blocks(modid); }
    public static Items createItems(String modid) { return new Items(modid); }

    @SuppressWarnings("unchecked")
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        // A repeated name is kept here under a new holder and the later value wins; NeoForge's
        // throws on a duplicate.
        DeferredHolder<T, ?> holder = holders.apply(ResourceLocation.fromNamespaceAndPath(modid, name));
        entries.put(holder, supplier);
        return (DeferredHolder<T, I>) holder;
    }

    @SuppressWarnings("unchecked")
    public void register(IEventBus modBus) {
        // A second call adds another listener that registers everything again; NeoForge's refuses
        // a second bus.
        modBus.addListener(RegisterEvent.class, event -> {
            if (event.registry == registry) entries.forEach((holder, supplier) -> {
                T value = supplier.get();
                registry.put(holder.id, value);
                ((DeferredHolder<T, T>) holder).value = value;
            });
        });
    }

    public static class Blocks extends DeferredRegister<Block> {
        private Blocks(String modid) { super(BuiltInRegistries.BLOCK, modid, DeferredBlock::new); }

        @Override
        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> supplier) { return (DeferredBlock<B>) super.<B>register(name, supplier); }
    }

    public static class Items extends DeferredRegister<Item> {
        private Items(String modid) { super(BuiltInRegistries.ITEM, modid, DeferredItem::new); }

        @Override
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) { return (DeferredItem<I>) super.<I>register(name, supplier); }
    }
}
