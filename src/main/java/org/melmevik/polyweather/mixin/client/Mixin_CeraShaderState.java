/*
 * Empty @Pseudo mixin, targeted by name string; contributes no injections.
 */
package org.melmevik.polyweather.mixin.client;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;

@Pseudo
@Mixin(targets = "dev/rdh/cera/modules/shaders/CeraShaderState")
public class Mixin_CeraShaderState {
}
