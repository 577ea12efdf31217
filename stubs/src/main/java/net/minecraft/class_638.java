/* Stand-in for Minecraft's client world: the server's weather as rain and thunder gradients, and the colours they tint. */
package net.minecraft;

public class class_638 {
    private final float rainGradient;
    private final float thunderGradient;

    public class_638(float rainGradient, float thunderGradient) {
        this.rainGradient = rainGradient;
        this.thunderGradient = thunderGradient;
    }

    public float method_8430(float delta) {
        return rainGradient;
    }

    public float method_8478(float delta) {
        return thunderGradient;
    }

    public float method_23777(float delta) {
        return (1 - method_8430(delta) * 0.75f) * (1 - method_8478(delta) * 0.75f);
    }

    public float method_23783(float delta) {
        return 0.5f * (1 - method_8430(delta)) * (1 - method_8478(delta));
    }

    public float method_23785(float delta) {
        return (1 - method_8430(delta) * 0.6f) * (1 - method_8478(delta) * 0.95f);
    }
}
