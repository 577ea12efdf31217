/*
 * While PolyWeatherConfig is enabled, the result of each class_638.method_8478 call inside
 * class_758.method_3210 is replaced with ClientWeatherManager.getStormStrength. Otherwise the
 * original call runs.
 */
package org.melmevik.polyweather.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_638;
import net.minecraft.class_758;

import org.melmevik.polyweather.client.ClientWeatherManager;
import org.melmevik.polyweather.client.PolyWeatherConfig;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Targets the same method_3210 as Mixin_ModifyWeatherFog but wraps a different call.
 */
@Mixin(class_758.class)
public class Mixin_ModifyThunderStrength {

    @WrapOperation(method = "method_3210", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_638;method_8478(F)F"))
    private static float modifyThunderStrength(class_638 instance, float delta, Operation<Float> original) {
        if (PolyWeatherConfig.isEnabled()) {
            return ClientWeatherManager.getStormStrength(delta);
        } else return original.call(instance, delta);
    }

}
