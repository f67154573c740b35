/*
 * Mixin into Modern Industrialization's configurable item slot that scales stack limits by the
 * owning stack's multiplier. The added getMaxStackSize(ItemStack) caps an item's normal max stack
 * size times the multiplier by the slot's own limit. After the original mayPlace check, it can
 * still refuse placement on multiplier-aware stacks.
 */
package icu.kudikan.mi_oversize_hatch.mixin;

import aztech.modern_industrialization.inventory.ConfigurableItemStack;
import aztech.modern_industrialization.inventory.HackySlot;

import com.google.common.primitives.Ints;

import icu.kudikan.mi_oversize_hatch.util.IItemStackMultiplierAccessor;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ConfigurableItemStack.ConfigurableItemSlot.class)
public abstract class ConfigurableItemSlotMixin extends HackySlot {
    @Final
    @Shadow
    ConfigurableItemStack this$0;

    public ConfigurableItemSlotMixin(int x, int y) {
        super(x, y);
    }

    @Shadow
    public abstract int getMaxStackSize();

    @Unique
    public int getMaxStackSize(ItemStack itemStack) {
        if (this$0 instanceof IItemStackMultiplierAccessor accessor) {
            // Example: an item with max size 64 and multiplier 13 gives 832, then the slot limit
            // is applied. The long product saturates to Integer.MAX_VALUE instead of overflowing.
            return Math.min(getMaxStackSize(), Ints.saturatedCast((long) itemStack.getMaxStackSize() * accessor.oversize$getMultiplier()));
        }
        return Math.min(getMaxStackSize(), itemStack.getMaxStackSize());
    }

    @Inject(method = "mayPlace", at = @At("RETURN"), cancellable = true)
    public void injectMayPlace(ItemStack itemStack, CallbackInfoReturnable<Boolean> cir) {
        // Only narrows a true result; a false from the original check is never turned true.
        if (cir.getReturnValue() && this$0 instanceof IItemStackMultiplierAccessor) {
            // Refuses when the slot already holds more than its own limit.
            if (getMaxStackSize() < getItem().getCount()) {
                cir.setReturnValue(false);
            }
            // Placing a different item is refused while the current contents exceed their normal
            // max stack size.
            if (!getItem().is(itemStack.getItem()) && getItem().getCount() > getItem().getMaxStackSize()) {
                cir.setReturnValue(false);
            }
        }
    }
}
