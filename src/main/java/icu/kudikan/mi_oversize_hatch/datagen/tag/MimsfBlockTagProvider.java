/*
 * Adds each block that MimsfBlockLootTableProvider.modBlocks returns to the pickaxe-mineable block
 * tag, so the self-dropping upgrade blocks and the pickaxe-mineable ones are the same set.
 */
package icu.kudikan.mi_oversize_hatch.datagen.tag;

import icu.kudikan.mi_oversize_hatch.MIOversizeHatch;
import icu.kudikan.mi_oversize_hatch.datagen.loot.MimsfBlockLootTableProvider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class MimsfBlockTagProvider extends BlockTagsProvider {
    public MimsfBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper fileHelper) {
        super(output, lookupProvider, MIOversizeHatch.MODID, fileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Each call to tag returns an appender on the same builder, so all the blocks collect in
        // one tag.
        MimsfBlockLootTableProvider.modBlocks().forEach(block -> tag(BlockTags.MINEABLE_WITH_PICKAXE).add(block));
    }
}
