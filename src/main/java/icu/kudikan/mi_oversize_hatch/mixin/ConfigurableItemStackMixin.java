/*
 * Adds a per-stack multiplier to the capacity of MI's ConfigurableItemStack. The 64 cap in
 * adjustCapacity becomes 64 × multiplier, and setting the multiplier moves adjustedCapacity to
 * match. The value is written into the stack's NBT and read back when a stack is built from NBT;
 * other code reaches it through IItemStackMultiplierAccessor.
 */
package icu.kudikan.mi_oversize_hatch.mixin;

import aztech.modern_industrialization.inventory.ConfigurableItemStack;

import com.google.common.primitives.Ints;

import icu.kudikan.mi_oversize_hatch.util.IItemStackMultiplierAccessor;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ConfigurableItemStack.class)
public abstract class ConfigurableItemStackMixin implements IItemStackMultiplierAccessor {
    /**
     * MI's capacity field, which oversize$setMultiplier writes directly.
     */
    @Shadow
    private int adjustedCapacity;

    @Unique
    private int oversize$multiplier = 1;

    @Override
    public int oversize$getMultiplier() {
        return oversize$multiplier;
    }

    /**
     * A full capacity stays full; a lower one, which the player set, stays, cut to the new full
     * value.
     */
    @Override
    public void oversize$setMultiplier(int multiplier) {
        // Checked against the old cap before the change. At 1 and 64, setting 25 gives 1600; at 1
        // and 56, it stays 56; at 25 and 1592, setting 1 gives 64.
        boolean full = adjustedCapacity == maxAdjustedCapacity(64);
        oversize$multiplier = multiplier;
        adjustedCapacity = full ? maxAdjustedCapacity(64) : Math.min(adjustedCapacity, maxAdjustedCapacity(64));
    }

    /**
     * The full capacity is 64 × the multiplier, saturated at Integer.MAX_VALUE.
     */
    @ModifyConstant(method = "adjustCapacity", constant = @Constant(intValue = 64))
    private int maxAdjustedCapacity(int constant) {
        // The long product cannot wrap: 64 × 99999999 is past int and becomes 2147483647.
        // setMultiplier also calls this with 64, so its cap and adjustCapacity's cap agree.
        return Ints.saturatedCast((long) constant * oversize$multiplier);
    }

    /**
     * Runs at each return and adds the key to the tag that MI built.
     */
    @Inject(method = "toNbt", at = @At("RETURN"))
    private void writeMultiplier(HolderLookup.Provider registries, CallbackInfoReturnable<CompoundTag> cir) {
        cir.getReturnValue().putInt("oversizeMultiplier", oversize$multiplier);
    }

    /**
     * A stack saved without this mod reads 0, which stands for the plain multiplier 1.
     */
    @Inject(method = "<init>(Lnet/minecraft/nbt/CompoundTag;Lnet/minecraft/core/HolderLookup$Provider;)V", at = @At("TAIL"))
    private void readMultiplier(CompoundTag tag, HolderLookup.Provider registries, CallbackInfo ci) {
        // Runs at the constructor's tail, after MI has read adjustedCapacity, so the saved
        // capacity is kept unchanged; a negative value also becomes 1.
        oversize$multiplier = Math.max(1, tag.getInt("oversizeMultiplier"));
    }
}
