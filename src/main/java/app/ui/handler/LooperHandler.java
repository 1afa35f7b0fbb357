/*
 * Handler subclass bound to the Looper it is given; each constructor forwards that looper, and
 * optionally a callback, to Handler.
 */
package app.ui.handler;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int variant) {
        super(looper);
        // Both branches read the main looper, discard it and return, so variant never changes
        // which looper the handler uses.
        switch (variant) {
            case 2:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
