/*
 * A recipe data generator built on Modern Industrialization's recipe provider; buildRecipes is
 * empty, so running it emits no recipes.
 */
package icu.kudikan.mi_oversize_hatch.datagen.recipe;

import aztech.modern_industrialization.datagen.recipe.MIRecipesProvider;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;

public class MimsfRecipesProvider extends MIRecipesProvider {
    private static final String pathPrefix = "upgrades/";
    public MimsfRecipesProvider(PackOutput packOutput) {
        super(packOutput);
    }

    @Override
    public void buildRecipes(RecipeOutput consumer) {
    }
}
