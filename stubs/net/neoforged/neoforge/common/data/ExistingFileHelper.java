// Stand-in for NeoForge's datagen check of existing resources.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
