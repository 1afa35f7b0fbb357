/*
 * Renderable that carries an image source, loader, render options, error callback and two flags.
 * execute runs a DispatchingLambda bound to this object, wrapped in a RunBlockingSuspend. It runs
 * through BuildersKt.runSuspend on the default flow mode, so the caller suspends until that work
 * completes.
 */
package image.svg;

import app.callbacks.DispatchingLambda;
import app.permission.RunBlockingSuspend;
import companions.DecoderCompanion;
import continuations.ContinuationImpl;
import dispatch.FlowModeDefault;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import launch.BuildersKt;
import loading.Loader;
import rendering.Renderable;
import rendering.Source;

public final class AsyncRenderer implements Renderable {
    public static final DecoderCompanion companion = new DecoderCompanion(2);
    public final Function1 errorHandler;
    public final Source image;
    public final Loader listener;
    public final RenderOptions options;
    public final boolean retry;
    public final boolean stretch;

    /**
     * The first boolean becomes stretch and the second becomes retry; swapping them at a call site
     * silently changes behaviour.
     */
    public AsyncRenderer(Source source, Loader loader, RenderOptions renderOptions, Function1 function1, boolean z, boolean z2) {
        this.image = source;
        this.listener = loader;
        this.options = renderOptions;
        this.errorHandler = function1;
        this.stretch = z;
        this.retry = z2;
    }

    @Override
    public Object execute(Continuation continuation) {
        // The continuation must be a ContinuationImpl, because any other Continuation fails this
        // cast with ClassCastException.
        return BuildersKt.runSuspend(FlowModeDefault.INSTANCE, new RunBlockingSuspend(new DispatchingLambda(6, this), null, 1), (ContinuationImpl) continuation);
    }
}
