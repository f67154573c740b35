/*
 * Adds a stack-size upgrade to the item/fluid hatch. After the hatch's constructor finishes, it
 * creates a StackUpgradeComponent, registers it with the machine and adds a GUI panel tied to it.
 * When oversize$upgradeStackSize is called, it works out 1 plus the component's added multiplier
 * and writes that value to every item stack in the inventory if it differs from the first slot's
 * value.
 */
package icu.kudikan.mi_oversize_hatch.mixin.compat.mi_itemfluid_hatch;

import aztech.modern_industrialization.inventory.MIInventory;
import aztech.modern_industrialization.machines.BEP;
import aztech.modern_industrialization.machines.MachineBlockEntity;
import aztech.modern_industrialization.machines.components.OrientationComponent;
import aztech.modern_industrialization.machines.gui.MachineGuiParameters;

import icu.kudikan.mi_itemfluid_hatch.machines.blockentities.hatches.ItemFluidHatch;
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

@Mixin(value = ItemFluidHatch.class)
public abstract class ItemFluidHatchMixin extends MachineBlockEntity implements IStackSizeMultiplierUpgradable {
    /**
     * The hatch's own inventory, whose item stacks hold the multiplier that gets read and
     * rewritten.
     */
    @Shadow @Final private MIInventory inventory;
    /**
     * Created in postInit, so it is null until the hatch constructor reaches its end.
     */
    @Unique private StackUpgradeComponent oversize$itemStackUpgrade;

    /**
     * Exists so the class compiles against MachineBlockEntity's constructor.
     */
    public ItemFluidHatchMixin(BEP bep, MachineGuiParameters guiParams, OrientationComponent.Params orientationParams) {
        super(bep, guiParams, orientationParams);
    }

    /**
     * Runs at the end of the five-argument constructor, after the hatch's own setup, including its
     * inventory.
     */
    @Inject(method = "<init>(Laztech/modern_industrialization/machines/BEP;Laztech/modern_industrialization/machines/gui/MachineGuiParameters;ZZLaztech/modern_industrialization/inventory/MIInventory;)V", at = @At("TAIL"))
    private void postInit(BEP bep, MachineGuiParameters guiParams, boolean input, boolean upgradesToSteel, MIInventory inventory, CallbackInfo ci) {
        this.oversize$itemStackUpgrade = new StackUpgradeComponent();
        registerComponents(this.oversize$itemStackUpgrade);

        // The panel gets the same component instance, so its upgrade slot changes the state that
        // oversize$upgradeStackSize reads.
        registerGuiComponent(new StackUpgradeSlotPanel(this).withUpgrades(this.oversize$itemStackUpgrade));
    }

    @Override
    @Unique
    public void oversize$upgradeStackSize() {
        // Reads the first slot only, relying on every item slot sharing one multiplier. Requires at
        // least one item slot.
        var oldStackMultiplier = ((IItemStackMultiplierAccessor) inventory.getItemStacks().getFirst()).oversize$getMultiplier();
        // The base multiplier is 1; each installed upgrade adds to it.
        var newStackMultiplier = oversize$itemStackUpgrade.getAddStackMultiplier() + 1;
        // If the component adds 3, the new multiplier is 4, and slots already at 4 are not
        // rewritten.
        if (oldStackMultiplier != newStackMultiplier) {
            // Every item stack gets the same value, which keeps the single-slot read above valid.
            inventory.getItemStacks().forEach(stack -> ((IItemStackMultiplierAccessor)stack).oversize$setMultiplier(newStackMultiplier));
        }
    }
}
