/*
 * Within class_761.method_22713, the value of each class_638.method_8430 call is taken from
 * ClientWeatherManager.getPrecipitationStrength instead. This happens only when the mod and its
 * sounds option are both enabled.
 */
package org.melmevik.polyweather.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_638;
import net.minecraft.class_761;

import org.melmevik.polyweather.client.ClientWeatherManager;
import org.melmevik.polyweather.client.PolyWeatherConfig;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_761.class)
public class Mixin_WeatherSound {

    @WrapOperation(method = "method_22713", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_638;method_8430(F)F"))
    private float modifyPrecipitationSoundStrength(class_638 instance, float delta, Operation<Float> original) {
        // Both flags must be true; if either is false, the original method_8430 result is used, so
        // turning sounds off leaves this call unmodified while the other hooks stay active.
        if (PolyWeatherConfig.isEnabled() && PolyWeatherConfig.getEnableSounds()) {
            return ClientWeatherManager.getPrecipitationStrength(delta);
        } else return original.call(instance, delta);
    }

}
