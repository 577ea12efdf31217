/*
 * Inside class_758.method_3210, the method also wrapped by Mixin_ModifyThunderStrength, each
 * class_638.method_8430 result is replaced with
 * ClientWeatherManager.getPrecipitationStrength(delta) while the mod is enabled.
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

@Mixin(class_758.class)
public class Mixin_ModifyWeatherFog {

    @WrapOperation(method = "method_3210", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_638;method_8430(F)F"))
    private static float modifyPrecipitationStrength(class_638 instance, float delta, Operation<Float> original) {
        if (PolyWeatherConfig.isEnabled()) {
            return ClientWeatherManager.getPrecipitationStrength(delta);
        } else return original.call(instance, delta);
    }

}
