/*
 * Takes over the generic item-emptying step for vanilla suspicious stew bowls so that the stew
 * fluid keeps the bowl's effects. The injection runs at the head of emptyItem and cancels it only
 * for that item. Every other stack goes on to the original logic.
 */
package com.fennonor.allthesoupasyougo.mixin;

import com.fennonor.allthesoupasyougo.registry.ModFluids;
import com.fennonor.allthesoupasyougo.registry.Soup;
import com.simibubi.create.content.fluids.transfer.GenericItemEmptying;

import net.createmod.catnip.data.Pair;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Empties a suspicious stew bowl into stew fluid that keeps the stew's effects.
@Mixin(value = GenericItemEmptying.class, remap = false)
abstract class SoupEmptyingMixin {

    @Inject(method = "emptyItem", at = @At("HEAD"), cancellable = true)
    private static void preserveEffects(
            Level level,
            ItemStack stack,
            boolean simulate,
            CallbackInfoReturnable<Pair<FluidStack, ItemStack>> cir
    ) {
        if (!stack.is(Items.SUSPICIOUS_STEW)) return;

        // One bowl yields 250 units, so four bowls fill a 1000-unit bucket.
        FluidStack fluid = new FluidStack(ModFluids.source(Soup.SUSPICIOUS_STEW).get(), 250);
        SuspiciousStewEffects effects = stack.get(DataComponents.SUSPICIOUS_STEW_EFFECTS);
        if (effects != null) fluid.set(DataComponents.SUSPICIOUS_STEW_EFFECTS, effects);

        // In simulation the input stack is left alone, but the same fluid and bowl are reported,
        // so a caller can preview the result before committing.
        if (!simulate) stack.shrink(1);
        // A new empty bowl is returned as the leftover container each time.
        cir.setReturnValue(Pair.of(fluid, new ItemStack(Items.BOWL)));
    }
}
