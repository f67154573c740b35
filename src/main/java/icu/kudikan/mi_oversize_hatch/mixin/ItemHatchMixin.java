/*
 * Mixin that gives every Modern Industrialization item hatch a stack-upgrade component and a GUI
 * slot panel for it. It also implements the hook that StackUpgradeComponent calls after its stack
 * changes. The hook derives a multiplier from the upgrade bonus and writes it to every item stack
 * in the hatch inventory. It reads the first stack as the current value, so it relies on all
 * stacks sharing one multiplier and on each one implementing the multiplier accessor.
 */
package icu.kudikan.mi_oversize_hatch.mixin;

import aztech.modern_industrialization.inventory.MIInventory;
import aztech.modern_industrialization.machines.BEP;
import aztech.modern_industrialization.machines.MachineBlockEntity;
import aztech.modern_industrialization.machines.blockentities.hatches.ItemHatch;
import aztech.modern_industrialization.machines.components.OrientationComponent;
import aztech.modern_industrialization.machines.gui.MachineGuiParameters;

import icu.kudikan.mi_oversize_hatch.machines.components.StackUpgradeComponent;
import icu.kudikan.mi_oversize_hatch.machines.guicomponents.StackUpgradeSlotPanel;
import icu.kudikan.mi_oversize_hatch.util.IItemStackMultiplierAccessor;
import icu.kudikan.mi_oversize_hatch.util.IStackSizeMultiplierUpgradable;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemHatch.class)
public abstract class ItemHatchMixin extends MachineBlockEntity implements IStackSizeMultiplierUpgradable {
    @Shadow
    @Final
    private MIInventory inventory;

    @Unique
    private StackUpgradeComponent itemStackUpgrade;

    public ItemHatchMixin(BEP bep, MachineGuiParameters guiParams, OrientationComponent.Params orientationParams) {
        super(bep, guiParams, orientationParams);
    }

    /**
     * Runs after the body of this exact constructor signature, so the component is added once the
     * hatch's own setup is done. Registering it lets it take part in NBT saving and drops.
     */
    @Inject(
            method = "<init>(Laztech/modern_industrialization/machines/BEP;Laztech/modern_industrialization/machines/gui/MachineGuiParameters;ZZLaztech/modern_industrialization/inventory/MIInventory;)V",
            at = @At(value = "TAIL"))
    private void postInit(BEP bep, MachineGuiParameters guiParams, boolean input, boolean upgradesToSteel, MIInventory inventory, CallbackInfo ci) {
        itemStackUpgrade = new StackUpgradeComponent();
        this.registerComponents(itemStackUpgrade);
        this.registerGuiComponent(new StackUpgradeSlotPanel(this).withUpgrades(itemStackUpgrade));
    }

    @Unique
    public void oversize$upgradeStackSize() {
        // Precondition: the inventory has at least one item stack, since getFirst throws on an
        // empty list.
        int oldStackMultiplier = ((IItemStackMultiplierAccessor) inventory.getItemStacks().getFirst()).oversize$getMultiplier();
        // Adding 1 makes no upgrade mean multiplier 1, the normal size. Example: 2 upgrade items
        // whose multiplier is 8 give 17.
        int newStackMultiplier = itemStackUpgrade.getAddStackMultiplier() + 1;
        // When the value is unchanged, the per-stack writes are skipped.
        if (oldStackMultiplier != newStackMultiplier) {
            inventory.getItemStacks().forEach(stack -> ((IItemStackMultiplierAccessor) stack).oversize$setMultiplier(newStackMultiplier));
        }
    }
}
