/*
 * Base for size presets, each holding one long value fixed at construction.
 */
package app.ui3;

public abstract class SizeBase {
    public final long value;

    public SizeBase(long value) {
        this.value = value;
    }
}
