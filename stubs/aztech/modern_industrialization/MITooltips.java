// Stand-in for MI.
package aztech.modern_industrialization;

import net.minecraft.network.chat.Component.Style;

public class MITooltips {
    public static final Style DEFAULT_STYLE = new Style(0xA9A9A9);
    public static final Style NUMBER_TEXT = new Style(0xFFDE7D);
}
