/*
 * A Function0 whose invoke always throws IllegalStateException; one shared Instance serves every
 * caller.
 */
package app.ui.components;

public final class NoChipColors implements kotlin.jvm.functions.Function0<Object> {
    public static final NoChipColors Instance = new NoChipColors();

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No chip colors provided");
    }
}
