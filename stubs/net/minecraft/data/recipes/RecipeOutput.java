// Stand-in for Minecraft's recipe output.
package net.minecraft.data.recipes;

public interface RecipeOutput {
    void accept(net.minecraft.resources.ResourceLocation id, com.google.gson.JsonElement recipe);
}
