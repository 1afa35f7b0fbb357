/*
 * Wraps one AtomicBoolean, initially false, so a flag can be shared across threads.
 */
package app.model2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder {
    public final AtomicBoolean flag = new AtomicBoolean(false);
}
