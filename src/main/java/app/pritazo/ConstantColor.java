/*
 * ColorValue whose value() returns the long given to the constructor, unchanged.
 */
package app.pritazo;

import graphics.ColorValue;

public final class ConstantColor implements ColorValue {

    public final long value;

    public ConstantColor(final long value) {
        this.value = value;
    }

    @Override
    public final long value() {
        return this.value;
    }
}
