/*
 * Checks that the settings file decides what the renderer classes record: each test writes
 * polyweather.properties, reloads PolyWeatherConfig, builds a fresh world, biome and renderer, and
 * compares the frame or colours with the server weather it passed in. The settings are static and
 * live in one file on disk, so each test writes its own before rendering and none depends on the
 * order the tests run in.
 */
package org.melmevik.polyweather;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.*;
import net.minecraft.class_1959.class_1963;
import org.junit.jupiter.api.Test;
import org.melmevik.polyweather.client.PolyWeatherConfig;

class PolyWeatherTest {

    /**
     * A literal that must name the file PolyWeatherConfig reads, or load() falls back to the
     * defaults and every test sees the setting switched off.
     */
    private static final Path FILE = Path.of("config", "polyweather.properties");

    private static void settings(String text) throws IOException {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, text);
        // PolyWeatherConfig reads the file only when asked, so without this reload the text just
        // written would have no effect.
        PolyWeatherConfig.load();
    }

    private static void choose(String weather) throws IOException {
        // enableSounds is left out and so comes from the default, true.
        settings("enabled=true\nweather=" + weather);
    }

    /**
     * Runs the three renderer steps in the same order as Main, each with delta 1, so weather, rain
     * sound volume and celestial alpha are all set.
     */
    private static class_761 frame(class_1963 biome, float rain, float thunder) {
        class_761 renderer = new class_761(new class_638(rain, thunder), new class_1959(biome));
        renderer.method_22714(1);
        renderer.method_22713();
        renderer.method_3257(1);
        return renderer;
    }

    private static float[] colours(float rain, float thunder) {
        class_638 world = new class_638(rain, thunder);
        // The fourth value is the fog colour's last channel; in a clear world it is 1, as darkness
        // is (1 - 0) * (1 - 0).
        return new float[] {world.method_23777(1), world.method_23783(1), world.method_23785(1), class_758.method_3210(world, 1)[2]};
    }

    private static void assertDarker(float[] darker, float[] lighter) {
        // Every component must be strictly lower, so a single equal channel fails the test.
        for (int i = 0; i < darker.length; i++) assertTrue(darker[i] < lighter[i]);
    }

    @Test
    void weatherFallsEverywhereAsChosen() throws IOException {
        choose("snow");
        // A biome without precipitation under zero rain, so snow can come only from the setting;
        // field_9383 is the third value, which Main prints as snow.
        class_761 desert = frame(class_1963.field_9384, 0, 0);
        assertEquals(class_1963.field_9383, desert.weather);
        assertEquals(1, desert.weatherStrength);
        choose("thunder");
        assertEquals(class_1963.field_9382, frame(class_1963.field_9384, 0, 0).weather);
        choose("clear");
        // Clear beats a rainy biome at full rain: field_9384 is the value class_761 keeps when it
        // records no precipitation.
        assertEquals(class_1963.field_9384, frame(class_1963.field_9382, 1, 0).weather);
    }

    @Test
    void chosenRainHidesSunMoonAndStars() throws IOException {
        choose("rain");
        assertEquals(0, frame(class_1963.field_9382, 0, 0).celestialAlpha);
    }

    @Test
    void chosenThunderDarkensWorldColours() throws IOException {
        choose("clear");
        float[] clear = colours(0, 0);
        choose("thunder");
        assertDarker(colours(0, 0), clear);
    }

    @Test
    void chosenRainAndThunderDarkenFog() throws IOException {
        choose("clear");
        float clear = colours(0, 0)[3];
        choose("rain");
        float rain = colours(0, 0)[3];
        choose("thunder");
        // Both orderings are strict, so thunder must darken the fog beyond rain, and rain beyond
        // clear.
        assertTrue(colours(0, 0)[3] < rain && rain < clear);
    }

    @Test
    void rainSoundFollowsChosenWeatherOnlyWithSoundsOn() throws IOException {
        choose("rain");
        assertEquals(1, frame(class_1963.field_9382, 0, 0).rainSoundVolume);
        settings("enabled=true\nenableSounds=false\nweather=rain");
        // Rain is still chosen, but sounds off must give silence.
        assertEquals(0, frame(class_1963.field_9382, 0, 0).rainSoundVolume);
    }

    @Test
    void missingSettingsAreWrittenWithDefaults() throws IOException {
        // Deleting first forces load() down the branch that writes the defaults.
        Files.deleteIfExists(FILE);
        PolyWeatherConfig.load();
        String written = Files.readString(FILE);
        for (String line : new String[] {"enabled=false", "enableSounds=true", "weather=clear"}) assertTrue(written.contains(line), line);
        assertFalse(PolyWeatherConfig.isEnabled());
    }

    @Test
    void disabledLeavesTheServersWeather() throws IOException {
        // weather=clear here must change nothing, because enabled is false.
        settings("enabled=false\nweather=clear");
        class_761 rainy = frame(class_1963.field_9382, 1, 1);
        assertEquals(class_1963.field_9382, rainy.weather);
        assertEquals(1, rainy.rainSoundVolume);
        assertEquals(0, rainy.celestialAlpha);
        // From the world's own formulas: with rain 0.5 the sky is 0.625, and adding thunder 0.5
        // gives 0.625 * 0.625 = 0.390625.
        assertDarker(colours(0.5f, 0.5f), colours(0.5f, 0));
        assertDarker(colours(0.5f, 0), colours(0, 0));
    }
}
