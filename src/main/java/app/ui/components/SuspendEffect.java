/*
 * Coroutine body that attaches a video player using a stored context, URL, callback and seven
 * ImageSource states, but only when animate is true and dark is false. invoke builds a fresh copy
 * through create and runs it at once, so each launch starts from the constructor values.
 * invokeSuspend does its work without suspending and returns Unit unless an exception is thrown.
 */
package app.ui.components;

import android.content.Context;
import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import n9.ImageSource;
import kotlin.Unit;
import zv.CoroutineSingletons;

public final class SuspendEffect extends SuspendLambda implements Function2 {
    public final boolean animate;
    public final boolean dark;
    public final boolean visible;
    public final String url;
    public final Context context;
    public final boolean flag1;
    public final boolean flag2;
    public final ImageSource stateA;
    public final ImageSource stateB;
    public final ImageSource stateC;
    public final boolean flag3;
    public final ImageSource stateD;
    public final ImageSource stateE;
    public final ImageSource stateF;
    public final ImageSource stateG;
    public final Function1 onAction;

    public SuspendEffect(boolean animate, boolean dark, boolean visible,
                            String url, Context context, boolean flag1, boolean flag2,
                            ImageSource stateA, ImageSource stateB, ImageSource stateC, boolean flag3,
                            ImageSource stateD, ImageSource stateE, ImageSource stateF, ImageSource stateG,
                            Function1 onAction, Continuation continuation) {

        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.animate = animate;
        this.dark = dark;
        this.visible = visible;
        this.url = url;
        this.context = context;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.flag3 = flag3;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.onAction = onAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendEffect(animate, dark, visible,
                url, context, flag1, flag2,
                stateA, stateB, stateC, flag3,
                stateD, stateE, stateF, stateG,
                onAction, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the new copy rather than this one, with Unit as the resume value.
        return ((SuspendEffect) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before any work is done.
        ResultKt.throwOnFailure(obj);
        // Example: animate true with dark false attaches the player, while dark true or animate
        // false skips it and just returns.
        if (animate && !dark) {
            // The argument order differs from the field order: onAction follows url, visible comes
            // after the states, and animate is passed again even though it is always true at this
            // point.
            ComponentsKt.attachVideoPlayer(
                    context,
                    url,
                    onAction,
                    stateA,
                    stateB,
                    stateC,
                    stateD,
                    stateE,
                    stateF,
                    stateG,
                    visible,
                    flag1,
                    flag2,
                    animate,
                    flag3
            );
        }
        return Unit.INSTANCE;
    }
}
