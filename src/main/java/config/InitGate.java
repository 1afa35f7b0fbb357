/*
 * Holds one atomic boolean, starting false, that several threads can share and change atomically.
 */
package config;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitGate {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
}
