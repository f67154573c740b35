/*
 * Lets an item stack's size multiplier be read and replaced.
 */
package icu.kudikan.mi_oversize_hatch.util;

public interface IItemStackMultiplierAccessor {
    int oversize$getMultiplier();
    void oversize$setMultiplier(int multiplier);
}
