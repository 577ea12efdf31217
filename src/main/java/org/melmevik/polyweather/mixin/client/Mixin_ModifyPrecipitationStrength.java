/*
 * Within class_761.method_22714, the method that Mixin_AllowWeatherEverywhere also wraps, each
 * class_638.method_8430 result is replaced by ClientWeatherManager.getPrecipitationStrength(delta)
 * while the mod is enabled.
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
public class Mixin_ModifyPrecipitationStrength {

    @WrapOperation(method = "method_22714", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_638;method_8430(F)F"))
    private float modifyPrecipitationStrength(class_638 instance, float delta, Operation<Float> original) {
        // Delta is forwarded untouched, and when disabled the wrapped call's own value is
        // returned.
        if (PolyWeatherConfig.isEnabled()) {
            return ClientWeatherManager.getPrecipitationStrength(delta);
        } else return original.call(instance, delta);
    }

}
