// Stand-in for Fabric API's FluidVariant.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.fabricmc.fabric.impl.transfer.fluid.FluidVariantImpl;
import net.minecraft.class_3611;

public interface FluidVariant {
    /**
     * Blank here holds a null fluid and null NBT, whereas Fabric API's blank variant holds the
     * empty fluid.
     */
    static FluidVariant blank() {
        return new FluidVariantImpl(null, null);
    }

    static FluidVariant of(class_3611 fluid) {
        return FluidVariantImpl.of(fluid, null);
    }
}
