/*
 * Mixin on class_638 that declares no injections and changes nothing.
 */
package org.melmevik.polyweather.mixin.client;

import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_638.class)
public class Mixin_ModifyFogColor {
}
