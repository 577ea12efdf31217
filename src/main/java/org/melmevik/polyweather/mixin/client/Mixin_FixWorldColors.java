/*
 * Redirects two strength readings that class_638 takes inside three of its own methods to
 * ClientWeatherManager while the mod is enabled. Each wrapper intercepts every call to method_8430
 * or method_8478 within method_23777, method_23783 and method_23785 and forwards delta unchanged.
 * When disabled, each calls the original operation on the same instance.
 */
package org.melmevik.polyweather.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_638;

import org.melmevik.polyweather.client.ClientWeatherManager;
import org.melmevik.polyweather.client.PolyWeatherConfig;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_638.class)
public class Mixin_FixWorldColors {

    @WrapOperation(method = {"method_23777", "method_23783", "method_23785"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/class_638;method_8430(F)F"))
    private float modifyPrecipitationStrength(class_638 instance, float delta, Operation<Float> original) {
        if (PolyWeatherConfig.isEnabled()) {
            return ClientWeatherManager.getPrecipitationStrength(delta);
        } else return original.call(instance, delta);
    }

    /**
     * The method_8478 calls map to getStormStrength, while the method_8430 calls above map to
     * getPrecipitationStrength.
     */
    @WrapOperation(method = {"method_23777", "method_23783", "method_23785"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/class_638;method_8478(F)F"))
    private float modifyThunderStrength(class_638 instance, float delta, Operation<Float> original) {
        if (PolyWeatherConfig.isEnabled()) {
            return ClientWeatherManager.getStormStrength(delta);
        } else return original.call(instance, delta);
    }

}
