// Stand-in for Minecraft's data components.
package net.minecraft.core.component;

public final class DataComponents {
    public static final DataComponentType<net.minecraft.world.item.component.SuspiciousStewEffects> SUSPICIOUS_STEW_EFFECTS = new DataComponentType<>();
}
