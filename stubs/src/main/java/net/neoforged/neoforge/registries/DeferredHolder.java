// Stand-in for NeoForge's deferred holder.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    public final ResourceLocation id;
    T value;

    public DeferredHolder(ResourceLocation id) { this.id = id; }

    @Override
    public T get() {
        // IllegalStateException here; NeoForge's throws NullPointerException for an unbound
        // holder.
        if (value == null) throw new IllegalStateException("Registry object not present: " + id);
        return value;
    }

    @Override public String toString() { return id.toString(); }
}
