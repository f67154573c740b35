// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    /**
     * A string here, where Minecraft holds a parameter set.
     */
    public static final String BLOCK = "block";
}
