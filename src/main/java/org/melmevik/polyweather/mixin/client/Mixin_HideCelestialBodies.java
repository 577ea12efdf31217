/*
 * Inside class_761.method_3257, the value of each class_638.method_8430 call is replaced with
 * ClientWeatherManager.getPrecipitationStrength for the same delta when PolyWeatherConfig is
 * enabled. Otherwise the original call's result is returned.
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
public class Mixin_HideCelestialBodies {

    @WrapOperation(method = "method_3257", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_638;method_8430(F)F"))
    private float modifyRainStrength(class_638 instance, float delta, Operation<Float> original) {
        // The config is read on every wrapped call, so a change takes effect at the next call.
        if (PolyWeatherConfig.isEnabled()) {
            return ClientWeatherManager.getPrecipitationStrength(delta);
        } else return original.call(instance, delta);
    }

}
