/*
 * Empty @Pseudo mixin naming its target by string; it adds nothing.
 */
package org.melmevik.polyweather.mixin.client;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;

@Pseudo
@Mixin(targets = "dev/rdh/argentum/impl/render/environment/WeatherRenderer")
public class Mixin_ArgentumWeather {
}
