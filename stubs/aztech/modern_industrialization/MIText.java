// Stand-in for MI's MIText.
package aztech.modern_industrialization;

public enum MIText {
    TooltipsShiftRequired;

    public net.minecraft.network.chat.Component text() { return net.minecraft.network.chat.Component.translatable("text.modern_industrialization." + name()); }
}
