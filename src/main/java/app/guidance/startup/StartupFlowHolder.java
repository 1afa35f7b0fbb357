/*
 * Builds startupFlow once, in the constructor, from a CoroutineTask given this holder. The task is
 * passed through FlowKt.g and then FlowKt.f with -1.
 */
package app.guidance.startup;

import android.content.Context;

import app.async.CoroutineTask;

import kotlinx.coroutines.flow.Flow;
import fx.FlowKt;

public final class StartupFlowHolder {
    public final Context context;
    public final Flow startupFlow;

    public StartupFlowHolder(Context context2) {
        this.context = context2;
        this.startupFlow = FlowKt.f(FlowKt.g(new CoroutineTask(this, null, 17)), -1);
    }
}
