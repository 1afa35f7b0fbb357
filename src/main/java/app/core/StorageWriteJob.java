/*
 * Single-argument coroutine body that saves one session payload through
 * SessionStorage.savePayload. It passes the payload's id and data along with a callback and a
 * timestamp fixed at construction.
 */
package app.core;

import app.coroutines.SuspendLambda;
import kotlin.ResultKt;
import functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import intrinsics.CoroutineSingletons;

public final class StorageWriteJob extends SuspendLambda implements Function1 {
    public final SessionStorage storage;
    public final SessionPayload payload;
    public final PayloadCallback callback;
    public final long timestamp;

    public StorageWriteJob(SessionStorage sessionStorage, SessionPayload sessionPayload, PayloadCallback payloadCallback, long timestamp, Continuation continuation) {
        // The arity is 1 because this lambda takes only a continuation, with no CoroutineScope
        // argument, unlike the two-argument jobs.
        super(1, continuation);
        this.storage = sessionStorage;
        this.payload = sessionPayload;
        this.callback = payloadCallback;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The timestamp is copied rather than read again, so a re-created run saves with the
        // original time.
        return new StorageWriteJob(this.storage, this.payload, this.callback, this.timestamp, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((StorageWriteJob) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SessionStorage sessionStorage = this.storage;
        SessionPayload sessionPayload = this.payload;
        // The payload is split into id and data here. A null payload throws NullPointerException
        // before savePayload is reached.
        sessionStorage.savePayload(sessionPayload.id, sessionPayload.data, this.callback, this.timestamp);
        return Unit.INSTANCE;
    }
}
