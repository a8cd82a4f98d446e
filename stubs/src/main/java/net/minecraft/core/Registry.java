// Stand-in for Minecraft's registry.
package net.minecraft.core;

/**
 * Entries can be added or removed at any time here; Minecraft freezes its registries after
 * loading.
 */
public class Registry<T> extends java.util.LinkedHashMap<net.minecraft.resources.ResourceLocation, T> {
}
