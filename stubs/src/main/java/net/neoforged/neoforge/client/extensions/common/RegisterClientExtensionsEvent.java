// Stand-in for NeoForge's client extensions event.
package net.neoforged.neoforge.client.extensions.common;

import net.neoforged.neoforge.fluids.FluidType;

public class RegisterClientExtensionsEvent extends net.neoforged.bus.api.Event {
    /**
     * A public map here; NeoForge's event keeps its registrations private.
     */
    public final java.util.Map<FluidType, IClientFluidTypeExtensions> fluidTypes = new java.util.HashMap<>();

    public void registerFluidType(IClientFluidTypeExtensions extensions, FluidType... types) {
        for (FluidType type : types) fluidTypes.put(type, extensions);
    }
}
