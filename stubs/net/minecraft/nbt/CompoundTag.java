// Stand-in for Minecraft's NBT compound.
package net.minecraft.nbt;

public class CompoundTag {
    private final java.util.Map<String, Object> tags = new java.util.HashMap<>();

    public void put(String key, Object value) { tags.put(key, value); }
    public void putInt(String key, int value) { tags.put(key, value); }
    public void putString(String key, String value) { tags.put(key, value); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public int getInt(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public String getString(String key) { return String.valueOf(tags.get(key)); }
}
