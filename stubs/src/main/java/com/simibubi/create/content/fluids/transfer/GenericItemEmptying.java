// Stand-in for Create's item drain: empties nothing itself.
package com.simibubi.create.content.fluids.transfer;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;

public class GenericItemEmptying {
    public static net.createmod.catnip.data.Pair<FluidStack, ItemStack> emptyItem(net.minecraft.world.level.Level level, ItemStack stack, boolean simulate) {
        // Always two empty stacks here; Create's drains the item into fluid.
        return net.createmod.catnip.data.Pair.of(FluidStack.EMPTY, ItemStack.EMPTY);
    }
}
