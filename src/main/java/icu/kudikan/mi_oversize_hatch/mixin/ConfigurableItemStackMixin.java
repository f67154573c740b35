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

/**
 * The multiplier turns the stack's full capacity from 64 into 64 × multiplier, saturated, and is
 * saved with the stack.
 */
@Mixin(ConfigurableItemStack.class)
public abstract class ConfigurableItemStackMixin implements IItemStackMultiplierAccessor {
    @Shadow
    private int adjustedCapacity;

    @Unique
    private int oversize$multiplier = 1;

    @Unique
    private static int oversize$fullCapacity(int multiplier) {
        return Ints.saturatedCast(64L * multiplier);
    }

    @Override
    public int oversize$getMultiplier() {
        return oversize$multiplier;
    }

    /**
     * A capacity at the old full value becomes the new one; a lower one, which the player set,
     * stays, cut to the new full value.
     */
    @Override
    public void oversize$SetMultiplier(int multiplier) {
        int full = oversize$fullCapacity(multiplier);
        adjustedCapacity = adjustedCapacity == oversize$fullCapacity(oversize$multiplier) ? full : Math.min(adjustedCapacity, full);
        oversize$multiplier = multiplier;
    }

    @ModifyConstant(method = "adjustCapacity", constant = @Constant(intValue = 64))
    private int oversize$maxAdjustedCapacity(int constant) {
        return oversize$fullCapacity(oversize$multiplier);
    }

    @Inject(method = "toNbt", at = @At("RETURN"))
    private void oversize$writeMultiplier(HolderLookup.Provider registries, CallbackInfoReturnable<CompoundTag> cir) {
        cir.getReturnValue().putInt("oversizeMultiplier", oversize$multiplier);
    }

    /**
     * A stack saved without this mod reads 0, which stands for the plain multiplier 1.
     */
    @Inject(method = "<init>(Lnet/minecraft/nbt/CompoundTag;Lnet/minecraft/core/HolderLookup$Provider;)V", at = @At("TAIL"))
    private void oversize$readMultiplier(CompoundTag tag, HolderLookup.Provider registries, CallbackInfo ci) {
        oversize$multiplier = Math.max(1, tag.getInt("oversizeMultiplier"));
    }
}
