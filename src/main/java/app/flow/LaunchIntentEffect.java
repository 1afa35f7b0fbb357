/*
 * The root UI's intent effect: MainScreenContent launches it, keyed on the remembered intent
 * state, and it hands the intent that state holds to the activity's handleIntent (the deep-link
 * handling of the launch intent). It stands for the suspend lambda the merged body created as
 * kind 1 of a minified lambda class, which the tree lacks.
 */
package app.flow;

import ai.leonardo.MainActivity;
import android.content.Intent;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect body of the root UI: reads the intent state and, when it holds an
 * {@link Intent}, lets {@link MainActivity#handleIntent(Intent)} act on it. It never suspends.
 */
public final class LaunchIntentEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final State<?> intentState;
    private final MainActivity activity;

    /** Holds the remembered intent state and the activity that handles its intent. */
    public LaunchIntentEffect(State<?> intentState, MainActivity activity) {
        this.intentState = intentState;
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Object intent = intentState.getValue();
        if (intent instanceof Intent) {
            activity.handleIntent((Intent) intent);
        }
        return Unit.INSTANCE;
    }
}
