// Stand-in for Minecraft's data component holder.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;

public abstract class DataComponentHolder {
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    /**
     * Returns nothing here; Minecraft's ItemStack.set returns the previous value.
     */
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
}
