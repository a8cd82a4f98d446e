// Stand-in for Minecraft's suspicious stew effects.
package net.minecraft.world.item.component;

public record SuspiciousStewEffects(java.util.List<Entry> effects) {
    public record Entry(net.minecraft.resources.ResourceLocation effect, int duration) { }
}
