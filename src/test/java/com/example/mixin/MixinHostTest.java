// Stands in for Fabric Loader and Mixin: calls each handler where its woven target would.
package com.example.mixin;

import static org.junit.Assert.assertEquals;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import java.util.Arrays;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.impl.transfer.fluid.FluidVariantImpl;
import net.minecraft.class_2487;
import net.minecraft.class_3611;
import org.junit.Test;

public class MixinHostTest {
    /**
     * FLOWING is the fluid the stub FluidVariantImpl.of refuses by throwing; STILL passes through.
     */
    static final class_3611 STILL = new class_3611(true), FLOWING = new class_3611(false);
    static final class_2487 NBT = new class_2487();

    /**
     * Calls the first method the mixin class declares as a static handler (null receiver), passing
     * the given arguments and then original as the final one.
     */
    static FluidVariant handle(Class<?> mixin, Operation<FluidVariant> original, Object... args) throws Exception {
        var handler = mixin.getDeclaredMethods()[0];
        handler.setAccessible(true);
        // The copy adds one empty slot for original, so (fluid, nbt) becomes (fluid, nbt,
        // original).
        Object[] all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = original;
        return (FluidVariant) handler.invoke(null, all);
    }

    static FluidVariant fluidStack(class_3611 fluid) throws Exception {
        // The lambda acts as the wrapped original call, reading the fluid from a[0]; for a flowing
        // fluid it reaches the throwing stub.
        return handle(MixinFluidStack.class, a -> FluidVariant.of((class_3611) a[0]), fluid);
    }

    static FluidVariant fluidVariant(class_3611 fluid, class_2487 nbt) throws Exception {
        return handle(MixinFluidVariantImpl.class, a -> FluidVariantImpl.of((class_3611) a[0], (class_2487) a[1]), fluid, nbt);
    }

    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            // Only the exact argument "still" makes a still fluid; any other makes a flowing one.
            class_3611 fluid = new class_3611(arg.equals("still"));
            System.out.println(arg + ": " + fluidStack(fluid) + ", " + fluidVariant(fluid, new class_2487()));
        }
    }

    @Test
    public void fluidStackHoldsBlankVariantForRefusedFluid() throws Exception {
        assertEquals(new FluidVariantImpl(STILL, null), fluidStack(STILL));
        // Record equality compares components, so this expects the handler to turn the refusal
        // into a variant with null fluid and NBT.
        assertEquals(FluidVariant.blank(), fluidStack(FLOWING));
    }

    @Test
    public void fluidVariantImplOfGivesBlankVariantForRefusedFluid() throws Exception {
        assertEquals(new FluidVariantImpl(STILL, NBT), fluidVariant(STILL, NBT));
        assertEquals(FluidVariant.blank(), fluidVariant(FLOWING, NBT));
    }
}
