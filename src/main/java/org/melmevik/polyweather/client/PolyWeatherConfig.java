/*
 * Loads the player's settings into a static Properties when the class initialises, with a fixed
 * default set behind it, and serves them as booleans and a weather name. Calling load() again
 * rereads the file, and each getter then reads the new values.
 */
package org.melmevik.polyweather.client;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.melmevik.polyweather.PolyWeatherConstants;

/**
 * The player's settings in config/polyweather.properties. A missing file is written with the defaults.
 */
public class PolyWeatherConfig {

    private static final Path FILE = Path.of("config", PolyWeatherConstants.ID + ".properties");
    private static final Properties DEFAULTS = new Properties();
    /**
     * Replaced whole on every load(), so a key deleted from the file between loads falls back to
     * its default instead of keeping the old value.
     */
    private static Properties settings;

    static {
        DEFAULTS.setProperty("enabled", "false");
        DEFAULTS.setProperty("enableSounds", "true");
        DEFAULTS.setProperty("weather", "clear");
        // Runs after DEFAULTS is filled; run earlier, an empty file would be written and every
        // getter would return null.
        load();
    }

    public static void load() {
        // With DEFAULTS as the fallback, a file holding only "weather=rain" still answers
        // enabled=false and enableSounds=true.
        settings = new Properties(DEFAULTS);
        try {
            if (Files.notExists(FILE)) {
                Files.createDirectories(FILE.getParent());
                try (Writer writer = Files.newBufferedWriter(FILE)) {
                    DEFAULTS.store(writer, "weather: clear, rain, snow or thunder");
                }
            }
            try (Reader reader = Files.newBufferedReader(FILE)) {
                settings.load(reader);
            }
        } catch (IOException e) {
            // A failed read or write leaves settings as created above, so the getters still
            // answer, at worst with the defaults.
            e.printStackTrace();
        }
    }

    public static boolean isEnabled() {
        return Boolean.parseBoolean(settings.getProperty("enabled"));
    }

    public static boolean getEnableSounds() {
        return Boolean.parseBoolean(settings.getProperty("enableSounds"));
    }

    public static String getWeather() {
        return settings.getProperty("weather");
    }

}
