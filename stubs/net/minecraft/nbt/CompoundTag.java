// Stand-in for Minecraft's NBT compound.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {
    public void putInt(String key, int value) { put(key, value); }
    public void putString(String key, String value) { put(key, value); }
    public boolean contains(String key) { return containsKey(key); }
    public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public int getInt(String key) { return get(key) instanceof Integer value ? value : 0; }
    public String getString(String key) { return (String) get(key); }
}
