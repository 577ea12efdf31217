/* Stand-in for Minecraft's game client: renders one frame of a biome under the server's weather and prints it. */
package net.minecraft.client.main;

import java.util.List;
import net.minecraft.class_1959;
import net.minecraft.class_638;
import net.minecraft.class_758;
import net.minecraft.class_761;

public class Main {
    /**
     * Unlike the game's Main, which parses launch options and starts the client, this takes a
     * biome name and rain and thunder gradients as positional arguments.
     */
    public static void main(String[] args) {
        List<String> precipitations = List.of("none", "rain", "snow");
        String biome = args.length > 0 ? args[0] : "none";
        class_638 world = new class_638(args.length > 1 ? Float.parseFloat(args[1]) : 0, args.length > 2 ? Float.parseFloat(args[2]) : 0);
        class_761 renderer = new class_761(world, new class_1959(class_1959.class_1963.values()[precipitations.indexOf(biome)]));
        renderer.method_22714(1);
        renderer.method_22713();
        renderer.method_3257(1);
        float[] fog = class_758.method_3210(world, 1);
        System.out.printf("precipitation: %s, strength %.2f%nrain sound volume: %.2f%nsun, moon and stars alpha: %.2f%n"
                + "fog colour: %.2f %.2f %.2f%nsky %.2f, stars %.2f, clouds %.2f%n",
                precipitations.get(renderer.weather.ordinal()), renderer.weatherStrength, renderer.rainSoundVolume,
                renderer.celestialAlpha, fog[0], fog[1], fog[2], world.method_23777(1), world.method_23783(1), world.method_23785(1));
    }
}
