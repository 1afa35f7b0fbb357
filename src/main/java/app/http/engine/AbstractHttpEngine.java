/*
 * Base engine that owns a coroutine context built from a fresh job plus a named context element,
 * and makes close run its work at most once. Calling close completes that job and registers a
 * completion handler tied to this engine. shutdown is an empty hook that subclasses may override.
 */
package app.http.engine;

import app.context.ContextElement;
import app.context.CoroutineContextElement;
import app.coroutines2.CoroutineBuilders;
import kotlinx.coroutines.Deferred;
import app.coroutines2.Dimens;
import app.coroutines2.ImageSource;
import app.coroutines2.OutputType;
import app.coroutines2.PresetTab;
import app.core.util.ArrayUtils;
import app.topup2.ActionHandler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class AbstractHttpEngine implements HttpEngine {
    // Looks up the field "b" by name, so that field keeps its name.
    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(AbstractHttpEngine.class, "b");

    /**
     * Built once per engine, so each engine has its own job, and that job is what close later
     * completes.
     */
    public final CoroutineContextElement context = ArrayUtils.plus(CoroutineBuilders.createJob(), new PresetTab("http-client-engine-OkHttp-context"));
    // 0 while open, 1 once closed.
    public volatile int b = 0;

    public void shutdown() {
    }

    @Override
    public final CoroutineContextElement getCoroutineContext() {
        return context;
    }

    @Override
    public final void close() {
        // Only the call that moves the flag from 0 to 1 does any work, so repeated or concurrent
        // closes after the first return immediately.
        if (closedUpdater.compareAndSet(this, 0, 1)) {
            ContextElement element = this.context.get(OutputType.KEY);
            Dimens job = element instanceof Dimens ? (Dimens) element : null;
            // If the context holds no job of the expected type, close only marks the engine
            // closed.
            if (job != null) {
                ImageSource completing = (ImageSource) job;
                completing.complete();
                // Registered after complete, so the handler runs once the job and its children
                // have finished.
                ActionHandler viewTreeObserver = new ActionHandler(2, this);
                ((Deferred) job).onCompletion(viewTreeObserver);
            }
        }
    }
}
