/*
 * Lets a machine recompute its stack multiplier from its installed upgrades.
 */
package icu.kudikan.mi_oversize_hatch.util;

public interface IStackSizeMultiplierUpgradable {
    void oversize$upgradeStackSize();
}
