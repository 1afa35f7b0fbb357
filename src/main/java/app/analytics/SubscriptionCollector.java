/*
 * Two-argument suspend lambda that, when run, takes the id.b_2 it received and calls d on it with
 * an id.d_2 built from name and the boxed delay; it never suspends and finishes with Unit.
 */
package app.analytics;

import kotlin.coroutines.Continuation;

public final class SubscriptionCollector extends aw.i_2 implements jw.f_2 {
    public Object collector;
    public final long delay;
    public final String name;


    public SubscriptionCollector(String str, long delay, Continuation continuation) {
        super(2, continuation);
        this.name = str;
        this.delay = delay;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a fresh instance that keeps name and delay and stores the first argument
        // as collector for invokeSuspend to read.
        SubscriptionCollector lambda = new SubscriptionCollector(this.name, this.delay, continuation);
        lambda.collector = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubscriptionCollector lambda = (SubscriptionCollector) create((id.b_2) obj, (Continuation) obj2);
        uv.a0_2 unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        id.b_2 galleryImageGenerationView = (id.b_2) this.collector;
        zv.a_2 coroutineSingletons = zv.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);

        id.d_2 audioVideoMetadata = new id.d_2(this.name);
        Long timeMillis = new Long(this.delay);
        // getClass() here only forces a NullPointerException when collector is null.
        galleryImageGenerationView.getClass();
        galleryImageGenerationView.d(audioVideoMetadata, timeMillis);
        return kotlin.Unit.INSTANCE;
    }
}
