// Stand-in for Minecraft; a translation shows as its key and arguments.
package net.minecraft.network.chat;

public class Component {
    private final String text;
    private final Object[] args;
    private Style style;

    private Component(String text, Object[] args) { this.text = text; this.args = args; }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public static Component literal(String text) { return new Component(text, null); }
    /**
     * Gives null until a style is set, where Minecraft gives an empty style.
     */
    public Style getStyle() { return style; }
    public Component setStyle(Style style) { this.style = style; return this; }
    public Component withStyle(Style style) { return setStyle(style); }
    public String getString() { return args == null ? text : text + java.util.Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toList(); }

    public record Style(Integer color) {
    }
}
