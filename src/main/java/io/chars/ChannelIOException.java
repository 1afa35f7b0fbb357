/*
 * An IOException that carries only a message, which it passes straight to IOException.
 */
package io.chars;

import java.io.IOException;

public final class ChannelIOException extends IOException {
    public ChannelIOException(final String message) {
        super(message);
    }
}
