package app.http;

import java.io.IOException;

/**
 * An IOException wrapping an underlying cause.
 */
public final class ProtocolException2 extends IOException {
    /**
     * Detail message is cause.toString(), or null when cause is null.
     */
    public ProtocolException2(Throwable cause) {
        super(cause);
    }
}
