// Stand-in for Create's spout: fills nothing itself.
package com.simibubi.create.content.fluids.spout;

import net.minecraft.world.item.ItemStack;

public class FillingBySpout {
    /**
     * Always ItemStack.EMPTY here; Create's fills the item from the fluid.
     */
    public static ItemStack fillItem(net.minecraft.world.level.Level level, int requiredAmount, ItemStack stack, net.neoforged.neoforge.fluids.FluidStack availableFluid) {
        return ItemStack.EMPTY;
    }
}
