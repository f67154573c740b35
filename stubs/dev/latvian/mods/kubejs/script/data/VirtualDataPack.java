// Stand-in for KubeJS's virtual data pack.
package dev.latvian.mods.kubejs.script.data;

public class VirtualDataPack implements dev.latvian.mods.kubejs.generator.KubeDataGenerator {
}
