/*
 * Forwards every change of the primary clip to the clipboard source as a bare Unit signal; no clip
 * content is passed along.
 */
package app.ui;

import android.content.ClipboardManager;

import clipboard.ClipboardHandler;
import clipboard.ClipboardSource;
import kotlin.Unit;

public final class PrimaryClipListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardSource clipboardSource;

    public PrimaryClipListener(ClipboardSource clipboardSource) {
        this.clipboardSource = clipboardSource;
    }

    @Override
    public final void onPrimaryClipChanged() {
        // The source must actually be a ClipboardHandler, or the cast below throws
        // ClassCastException.
        Unit unit = Unit.INSTANCE;
        ((ClipboardHandler) this.clipboardSource).offer(unit);
    }
}
