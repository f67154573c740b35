/*
 * Client mixin for the machine screen's tooltip on configurable item stacks. It replaces the
 * literal 64 in that method with 64 times the stack's multiplier, so the shown capacity matches
 * the raised limit.
 */
package icu.kudikan.mi_oversize_hatch.mixin;

import aztech.modern_industrialization.client.machines.gui.MachineScreen;
import aztech.modern_industrialization.inventory.ConfigurableItemStack;

import com.google.common.primitives.Ints;
import com.llamalad7.mixinextras.sugar.Local;

import icu.kudikan.mi_oversize_hatch.util.IItemStackMultiplierAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@SuppressWarnings("MethodMayBeStatic")
@Mixin(MachineScreen.class)
public class MachineScreenMixin {
    @ModifyConstant(method = "renderConfigurableItemStackTooltip", constant = @Constant(intValue = 64))
    private int maxAdjustedCapacity(int constant, @Local(name = "stack") ConfigurableItemStack configurableItemStack) {
        if (configurableItemStack instanceof IItemStackMultiplierAccessor accessor) {
            return Ints.saturatedCast((long) constant * accessor.oversize$getMultiplier());
        }
        // Stacks without the accessor keep the original 64.
        return constant;
    }
}
