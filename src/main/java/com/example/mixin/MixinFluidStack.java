/*
 * Patches the FluidStack constructor that takes a fluid and a long amount so that its
 * FluidVariant.of call cannot end construction with an IllegalArgumentException.
 */
package com.example.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.minecraft.class_3611;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(targets = "io/github/fabricators_of_create/porting_lib/fluids/FluidStack")
public abstract class MixinFluidStack {

    // Prevent a crash when the fluid is rejected by FluidVariant.of
    @WrapOperation(
            method = "<init>(Lnet/minecraft/class_3611;J)V",
            at = @At(value = "INVOKE", target = "Lnet/fabricmc/fabric/api/transfer/v1/fluid/FluidVariant;of(Lnet/minecraft/class_3611;)Lnet/fabricmc/fabric/api/transfer/v1/fluid/FluidVariant;")
    )
    private static FluidVariant electrodynamickkiltfix$fixNonPlaceableFluid(
            class_3611 fluid,
            Operation<FluidVariant> original
    ) {
        try {
            // Runs the real FluidVariant.of with the same fluid, so fluids it accepts behave as
            // before.
            return original.call(fluid);
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught; a rejected fluid becomes the blank variant,
            // and other exceptions still propagate.
            return FluidVariant.blank();
        }
    }
}
