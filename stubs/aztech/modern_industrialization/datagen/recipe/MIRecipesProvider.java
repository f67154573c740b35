// Stand-in for MI's recipe provider base; it runs buildRecipes and writes no recipes.
package aztech.modern_industrialization.datagen.recipe;

public abstract class MIRecipesProvider implements net.minecraft.data.DataGenerator.Provider {
    public MIRecipesProvider(Object output) {
    }

    public abstract void buildRecipes(net.minecraft.data.recipes.RecipeOutput consumer);
    public void run() { buildRecipes(new net.minecraft.data.recipes.RecipeOutput() {}); }
}
