/*
 * Provides a click action for a panel driven by a SyncController, with three behaviours chosen by
 * which constructor built it. The argument order (scope, controller, callback) sets variant 0,
 * (controller, scope, callback) sets 1, and (controller, callback, scope) sets 2. Variants 0 and 1
 * launch an ActionCoroutine in the scope and hand the callback to an ErrorHandler that runs when
 * that job completes. Variant 2 reads the panel's current state and either calls the callback at
 * once or launches one of two other coroutines.
 */
package app.fenvelia;

import app.billing4.PanelState;
import app.billing4.SyncController;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import app.jobs.Launchers;
import app.lazy.UnitValue;

public final class DialogLaunchAction implements Function0 {
    /**
     * Fixed by the constructor used and never changed afterwards.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final SyncController store;
    public final Function0 callback;

    public DialogLaunchAction(CoroutineScope coroutineScope, SyncController syncController, Function0 function) {
        this.variant = 0;
        this.scope = coroutineScope;
        this.store = syncController;
        this.callback = function;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                SyncController syncController = this.store;
                ActionCoroutine actionCoroutine = new ActionCoroutine(syncController, null, 0);
                // The handler is attached to the job that launch returns, so the callback is
                // considered only after coroutine kind 0 completes.
                Launchers.launch(this.scope, null, null, actionCoroutine, 3).invokeOnCompletion(new ErrorHandler(syncController, this.callback, 0));
                return UnitValue.INSTANCE;
            }
            case 1: {
                SyncController syncController = this.store;
                // Launches only when the panel's canHide check approves moving to Hidden.
                // Otherwise nothing runs and the callback is never reached.
                if ((Boolean) syncController.panel.canHide.invoke(PanelState.Hidden)) {
                    ActionCoroutine actionCoroutine = new ActionCoroutine(syncController, null, 4);
                    Launchers.launch(this.scope, null, null, actionCoroutine, 3).invokeOnCompletion(new ErrorHandler(syncController, this.callback, 1));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                SyncController syncController = this.store;
                // Reads the state flow's current value once, and the choice below uses that
                // snapshot.
                PanelState panelState = (PanelState) syncController.panel.stateFlow.getValue();
                // Branches on the raw ordinal of the current panel state.
                int ordinal = panelState.ordinal();
                // Ordinal 1 calls the callback directly without launching anything. Ordinal 2
                // launches coroutine kind 5, and ordinal 0 or any later ordinal launches kind 6.
                // Neither launch here attaches a completion handler.
                switch (ordinal) {
                    case 1:
                        this.callback.invoke();
                        break;
                    default:
                        switch (ordinal) {
                            case 2:
                                Launchers.launch(this.scope, null, null, new ActionCoroutine(syncController, null, 5), 3);
                                return UnitValue.INSTANCE;
                            default:
                                Launchers.launch(this.scope, null, null, new ActionCoroutine(syncController, null, 6), 3);
                                return UnitValue.INSTANCE;
                        }
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Takes the same fields as the first constructor, with scope and controller swapped in the
     * parameter list to select variant 1.
     */
    public DialogLaunchAction(SyncController syncController, CoroutineScope coroutineScope, Function0 function) {
        this.variant = 1;
        this.store = syncController;
        this.scope = coroutineScope;
        this.callback = function;
    }

    /**
     * Putting the callback before the scope in the parameter list selects variant 2.
     */
    public DialogLaunchAction(SyncController syncController, Function0 function, CoroutineScope coroutineScope) {
        this.variant = 2;
        this.store = syncController;
        this.callback = function;
        this.scope = coroutineScope;
    }
}
