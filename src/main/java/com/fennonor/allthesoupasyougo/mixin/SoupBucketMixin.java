/*
 * Hooks the bucket fluid-handler wrapper so that reading the fluid in a suspicious stew bucket
 * returns a fluid stack that carries the bucket's stew effects. Code that reads the fluid through
 * the wrapper then sees the same effects that the bucket item holds.
 */
package com.fennonor.allthesoupasyougo.mixin;

import com.fennonor.allthesoupasyougo.registry.ModItems;
import com.fennonor.allthesoupasyougo.registry.Soup;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.wrappers.FluidBucketWrapper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Copies suspicious stew effects from the bucket item onto the fluid it reports.
@Mixin(value = FluidBucketWrapper.class, remap = false)
abstract class SoupBucketMixin {
    /**
     * The item stack inside the wrapper, shadowed so the injected code can check its item and
     * components.
     */
    @Shadow
    protected ItemStack container;

    /**
     * Runs after getFluid has built its result, so it can add to that stack rather than replace
     * it.
     */
    @Inject(method = "getFluid", at = @At("RETURN"))
    private void preserveBucketEffects(CallbackInfoReturnable<FluidStack> cir) {
        // Buckets of other items, including the other soup buckets, keep their fluid unchanged.
        if (!container.is(ModItems.get(Soup.SUSPICIOUS_STEW).get())) return;
        SuspiciousStewEffects effects = container.get(DataComponents.SUSPICIOUS_STEW_EFFECTS);
        // The returned stack is changed in place, and a bucket without effects leaves it as it
        // was.
        if (effects != null) cir.getReturnValue().set(DataComponents.SUSPICIOUS_STEW_EFFECTS, effects);
    }
}
