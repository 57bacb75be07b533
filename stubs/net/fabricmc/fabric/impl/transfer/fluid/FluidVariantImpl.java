// Stand-in for Fabric API's FluidVariantImpl: it refuses a fluid that is not still.
package net.fabricmc.fabric.impl.transfer.fluid;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.minecraft.class_2487;
import net.minecraft.class_3611;

public record FluidVariantImpl(class_3611 fluid, class_2487 nbt) implements FluidVariant {
    public static FluidVariant of(class_3611 fluid, class_2487 nbt) {
        if (!fluid.still()) {
            throw new IllegalArgumentException();
        }
        return new FluidVariantImpl(fluid, nbt);
    }
}
