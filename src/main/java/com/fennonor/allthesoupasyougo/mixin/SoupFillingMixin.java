/*
 * Takes over spout filling when an empty bowl meets suspicious stew fluid, turning exactly 250
 * units into one vanilla suspicious stew item that keeps the fluid's effects. Other items and
 * fluids go on to the original fillItem.
 */
package com.fennonor.allthesoupasyougo.mixin;

import com.fennonor.allthesoupasyougo.registry.ModFluids;
import com.fennonor.allthesoupasyougo.registry.Soup;
import com.simibubi.create.content.fluids.spout.FillingBySpout;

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

// Fills a bowl from suspicious stew fluid, carrying the fluid's effects onto the stew item.
@Mixin(value = FillingBySpout.class, remap = false)
abstract class SoupFillingMixin {

    @Inject(method = "fillItem", at = @At("HEAD"), cancellable = true)
    private static void restoreEffects(
            Level level,
            int amount,
            ItemStack stack,
            FluidStack fluid,
            CallbackInfoReturnable<ItemStack> cir
    ) {
        if (!stack.is(Items.BOWL) || !fluid.is(ModFluids.source(Soup.SUSPICIOUS_STEW).get())) return;
        // Only a request for exactly 250, with at least that much fluid present, is served. A
        // request of 100, or a fluid stack holding 200, returns an empty result and consumes
        // nothing.
        if (amount != 250 || fluid.getAmount() < 250) {
            cir.setReturnValue(ItemStack.EMPTY);
            return;
        }

        ItemStack result = new ItemStack(Items.SUSPICIOUS_STEW);
        SuspiciousStewEffects effects = fluid.get(DataComponents.SUSPICIOUS_STEW_EFFECTS);
        if (effects != null) result.set(DataComponents.SUSPICIOUS_STEW_EFFECTS, effects);

        // Both the fluid stack and the bowl stack are reduced in place, so the caller sees the
        // smaller amounts after this returns.
        fluid.shrink(250);
        stack.shrink(1);
        cir.setReturnValue(result);
    }
}
