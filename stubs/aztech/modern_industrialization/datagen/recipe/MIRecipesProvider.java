// Stand-in for MI's recipe provider base.
package aztech.modern_industrialization.datagen.recipe;

import net.minecraft.data.*;

public abstract class MIRecipesProvider implements DataGenerator.Provider {
    private final PackOutput output;

    public MIRecipesProvider(PackOutput output) { this.output = output; }
    public abstract void buildRecipes(net.minecraft.data.recipes.RecipeOutput consumer);
    @Override public void run() { buildRecipes((id, recipe) -> DataGenerator.Provider.save(recipe, output.json("data", "recipe", id))); }
}
