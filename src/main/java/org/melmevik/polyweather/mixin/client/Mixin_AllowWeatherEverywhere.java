/*
 * Two MixinExtras wrap-operation hooks inside class_761.method_22714 replace per-biome results
 * with client-wide state while PolyWeatherConfig.isEnabled() is true. The first swaps the
 * class_1963 value returned by class_1959.method_48162 for one picked from ClientWeatherManager.
 * The second makes class_1959.method_48163 report true. With the config off, both pass the call to
 * the original operation, so the unmodified results come back.
 */
package org.melmevik.polyweather.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_761;

import org.melmevik.polyweather.client.ClientWeatherManager;
import org.melmevik.polyweather.client.PolyWeatherConfig;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_761.class)
public class Mixin_AllowWeatherEverywhere {

    @WrapOperation(method = "method_22714", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1959;method_48162(Lnet/minecraft/class_2338;)Lnet/minecraft/class_1959$class_1963;"))
    private class_1959.class_1963 changeWeather(class_1959 instance, class_2338 pos, Operation<class_1959.class_1963> original) {
        if (PolyWeatherConfig.isEnabled()) {
            // Snow is checked before rain, so if both flags are true the result is field_9383;
            // with neither, field_9384 is returned and pos is never consulted.
            if (ClientWeatherManager.isSnowy()) {
                return class_1959.class_1963.field_9383;
            } else if (ClientWeatherManager.isRainy()) {
                return class_1959.class_1963.field_9382;
            } else {
                return class_1959.class_1963.field_9384;
            }
        } else return original.call(instance, pos);
    }

    @WrapOperation(method = "method_22714", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1959;method_48163()Z"))
    private boolean allowWeatherEverywhere(class_1959 instance, Operation<Boolean> original) {
        if (PolyWeatherConfig.isEnabled()) {
            return true;
        }
        return original.call(instance);
    }

}
