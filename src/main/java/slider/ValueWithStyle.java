/*
 * Plain holder for a nullable Float value and its u8.k_2 style.
 */
package slider;

public final class ValueWithStyle {
    public final Float value;
    public final androidx.compose.animation.core.AnimationState style;

    public ValueWithStyle(Float value, androidx.compose.animation.core.AnimationState style) {
        this.value = value;
        this.style = style;
    }
}
