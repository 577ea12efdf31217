/* Stand-in for Minecraft's world renderer: it records what a frame drew and played. */
package net.minecraft;

public class class_761 {
    private final class_638 world;
    private final class_1959 biome;
    public class_1959.class_1963 weather = class_1959.class_1963.field_9384;
    public float weatherStrength;
    public float rainSoundVolume;
    public float celestialAlpha;

    public class_761(class_638 world, class_1959 biome) {
        this.world = world;
        this.biome = biome;
    }

    public void method_22714(float delta) {
        float strength = world.method_8430(delta);
        if (strength > 0 && biome.method_48163()) {
            // Asks the one biome at a fresh position, whereas the game asks the biome of each
            // column around the camera.
            weather = biome.method_48162(new class_2338());
            weatherStrength = strength;
        }
    }

    public void method_22713() {
        rainSoundVolume = world.method_8430(1);
    }

    public void method_3257(float delta) {
        celestialAlpha = 1 - world.method_8430(delta);
    }
}
