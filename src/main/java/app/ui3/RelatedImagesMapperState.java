/*
 * Supplies a ta.u_2 color: the fallback color when the threshold is negative, otherwise ta.u_2.f.
 */
package app.ui3;

public final class RelatedImagesMapperState implements vx.a_2 {
    public final float threshold;
    public final long fallbackColor;

    public RelatedImagesMapperState(float threshold, long fallbackColor) {
        this.threshold = threshold;
        this.fallbackColor = fallbackColor;
    }

    @Override
    public final Object invoke() {
        long color;
        // Zero and NaN take the else branch: a threshold of 0.0 gives ta.u_2.f, while -0.5 gives
        // the fallback.
        if (threshold < 0.0f) {
            color = this.fallbackColor;
        } else {
            color = ta.u_2.f;
        }
        return new ta.u_2(color);
    }
}
