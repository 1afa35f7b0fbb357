/*
 * Holds per-session text input state: whether input is enabled, an atomic slot for a pending
 * request that starts out null, and a cursorAlpha value that starts at 0.
 */
package ai.leonardo.coroutines;

import java.util.concurrent.atomic.AtomicReference;

import app.state8.BlueprintEvent;

public final class TextInputSession {
    public final boolean isEnabled;
    public final BlueprintEvent cursorAlpha;
    public final AtomicReference pendingRequest;

    public TextInputSession(boolean z) {
        this.isEnabled = z;
        this.pendingRequest = new AtomicReference<>(null);
        this.cursorAlpha = new BlueprintEvent(0.0f);
    }
}
