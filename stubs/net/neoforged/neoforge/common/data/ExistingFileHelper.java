// Stand-in for NeoForge's datagen check of existing resources; it checks nothing.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
