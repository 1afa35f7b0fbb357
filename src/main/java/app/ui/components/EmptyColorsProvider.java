/*
 * Shared Function0 whose every call throws IllegalStateException, so reaching it without supplied
 * chip colors fails at once.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public final class EmptyColorsProvider implements Function0 {
    public static final EmptyColorsProvider INSTANCE = new EmptyColorsProvider();

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No chip colors provided");
    }
}
