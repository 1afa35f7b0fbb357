/*
 * Supplies a fixed packed color and returns the same value from every value() call.
 */
package app.presentation.callbacks;

import app.graphics.HttpStatusCode;

public final class FixedColorProvider implements HttpStatusCode {
    public final long color;

    public FixedColorProvider(long j) {
        this.color = j;
    }

    @Override
    public final long value() {
        return this.color;
    }
}
