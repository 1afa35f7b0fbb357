/*
 * A lifecycle observer whose behaviour depends on kind. Kind 0 cancels pending input events on the
 * activity's decor view when it stops, and every other kind forwards each event unchanged to
 * NoWhenBranchException.onLifecycleEvent.
 */
package app.ui4;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final NoWhenBranchException activity;

    public LifecycleObserver(NoWhenBranchException activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch(this.kind) {
            case 0: {
                // Kind 0 ignores every event except ON_STOP.
                if(event == Lifecycle.Event.ON_STOP) {
                    Window window = this.activity.getWindow();
                    // Both the window and the decor view may be absent, and peekDecorView does not
                    // create a decor view, so each is null-checked before use.
                    if(window != null) {
                        View view = window.peekDecorView();
                        if(view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            }
            default: {
                NoWhenBranchException.onLifecycleEvent(this.activity, owner, event);
            }
        }
    }
}
