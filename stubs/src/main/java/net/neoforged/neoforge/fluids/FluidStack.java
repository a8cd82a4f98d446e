// Stand-in for NeoForge's fluid stack.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.level.material.Fluid;

public class FluidStack extends net.minecraft.core.component.DataComponentHolder {
    public static final FluidStack EMPTY = new FluidStack(null, 0);
    private final Fluid fluid;
    private int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    /**
     * Null for EMPTY here; NeoForge's gives Fluids.EMPTY for an empty stack.
     */
    public Fluid getFluid() { return fluid; }
    public boolean is(Fluid fluid) { return this.fluid == fluid; }
    public int getAmount() { return amount; }
    public void shrink(int amount) { this.amount -= amount; }
}
