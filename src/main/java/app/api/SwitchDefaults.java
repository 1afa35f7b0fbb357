/*
 * Holds one shared StateHolder, built once from ComposeLambda 20 and DefaultResultCallback 6. Each
 * instance gets its own BooleanState, which starts at false.
 */
package app.api;

import app.dispatch.BooleanState;
import app.state8.ComposerKt;

import app.generation.ui.ComposeLambda;

import app.identity2.StateHolder;

import callbacks.DefaultResultCallback;

public final class SwitchDefaults {
    public static final StateHolder defaultState;
    public final BooleanState checkedState = ComposerKt.z(Boolean.FALSE);

    static {
        StateHolder stateHolder = new StateHolder(new ComposeLambda(20), new DefaultResultCallback(6));
        defaultState = stateHolder;
    }
}
