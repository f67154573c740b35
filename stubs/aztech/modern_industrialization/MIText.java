// Stand-in for MI.
package aztech.modern_industrialization;

public enum MIText {
    TooltipsShiftRequired;

    public net.minecraft.network.chat.Component text() { return net.minecraft.network.chat.Component.translatable("text.modern_industrialization." + name()); }
}
