// Stand-in for MI.
package aztech.modern_industrialization.datagen.recipe;

public abstract class MIRecipesProvider implements net.minecraft.data.DataGenerator.Provider {
    public MIRecipesProvider(Object output) {
    }

    public abstract void buildRecipes(net.minecraft.data.recipes.RecipeOutput consumer);
    /**
     * Builds recipes into a null output here, while Minecraft's provider passes a real recipe
     * output.
     */
    public void run() { buildRecipes(null); }
}
