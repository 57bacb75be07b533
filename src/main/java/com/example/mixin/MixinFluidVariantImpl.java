package com.example.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.impl.transfer.fluid.FluidVariantImpl;
import net.minecraft.class_2487;
import net.minecraft.class_3611;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(FluidVariantImpl.class)
public abstract class MixinFluidVariantImpl {

    // Prevent a crash when the fluid is rejected by FluidVariantImpl.of
    @WrapMethod(
            method = "of(Lnet/minecraft/class_3611;Lnet/minecraft/class_2487;)Lnet/fabricmc/fabric/api/transfer/v1/fluid/FluidVariant;"
    )
    private static FluidVariant electrodynamickkiltfix$fixNonStillFluid(
            class_3611 fluid, class_2487 nbt,
            Operation<FluidVariant> original
    ) {
        // This wraps the whole method, so an IllegalArgumentException thrown anywhere inside it
        // is caught, not just one from a fluid check.
        try {
            return original.call(fluid, nbt);
        } catch (IllegalArgumentException e) {
            // The blank variant drops both the fluid and the nbt argument.
            return FluidVariant.blank();
        }
    }
}
