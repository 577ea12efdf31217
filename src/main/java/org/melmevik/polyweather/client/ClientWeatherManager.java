package org.melmevik.polyweather.client;

/**
 * The weather chosen in PolyWeatherConfig, in the terms the game renders it by. It holds steady, so delta does not
 * change it.
 */
public class ClientWeatherManager {

    public static boolean isSnowy() {
        return PolyWeatherConfig.getWeather().equals("snow");
    }

    public static boolean isRainy() {
        return PolyWeatherConfig.getWeather().equals("rain") || isThundering();
    }

    public static float getPrecipitationStrength(float delta) {
        return isSnowy() || isRainy() ? 1 : 0;
    }

    public static float getStormStrength(float delta) {
        return isThundering() ? 1 : 0;
    }

    private static boolean isThundering() {
        return PolyWeatherConfig.getWeather().equals("thunder");
    }

}
