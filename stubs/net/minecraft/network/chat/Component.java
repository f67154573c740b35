// Stand-in for Minecraft's text component; keys resolve in LANGUAGE, which the host loads. Styles are not kept.
package net.minecraft.network.chat;

import java.util.*;

public class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) { this.text = text; this.args = args; }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public static Component literal(String text) { return new Component(text, null); }
    public Component setStyle(Style style) { return this; }
    public Component withStyle(Style style) { return setStyle(style); }

    public String getString() {
        return args == null ? text : String.format(LANGUAGE.getOrDefault(text, text), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }

    public record Style(Integer color) {
    }
}
