// Stand-in for MI's tooltip styles.
package aztech.modern_industrialization;

import net.minecraft.network.chat.Component.Style;

public final class MITooltips {
    public static final Style DEFAULT_STYLE = Style.EMPTY.withColor(0xA9A9A9);
    public static final Style NUMBER_TEXT = Style.EMPTY.withColor(0xFFDE7D);
}
