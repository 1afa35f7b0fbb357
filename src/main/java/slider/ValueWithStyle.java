/*
 * Plain holder for a nullable Float value and its u8.k_2 style.
 */
package slider;

public final class ValueWithStyle {
    public final Float value;
    public final u8.k_2 style;

    public ValueWithStyle(Float value, u8.k_2 style) {
        this.value = value;
        this.style = style;
    }
}
