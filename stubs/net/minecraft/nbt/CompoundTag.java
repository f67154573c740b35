// Stand-in for Minecraft.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {
    public void putInt(String key, int value) { put(key, value); }
    /**
     * A stored non-int value throws here, where Minecraft returns 0.
     */
    public int getInt(String key) { return (int) getOrDefault(key, 0); }
    public CompoundTag getCompound(String key) { return (CompoundTag) getOrDefault(key, new CompoundTag()); }
}
