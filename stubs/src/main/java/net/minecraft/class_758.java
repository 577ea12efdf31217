/* Stand-in for Minecraft's background renderer: the fog colour, darkened by rain and thunder. */
package net.minecraft;

public class class_758 {
    public static float[] method_3210(class_638 world, float delta) {
        float darkness = (1 - world.method_8430(delta) * 0.3f) * (1 - world.method_8478(delta) * 0.5f);
        return new float[] {0.7f * darkness, 0.8f * darkness, darkness};
    }
}
