/*
 * Contract for an engine that can be closed and also serves as a coroutine scope. It exposes its
 * config and a suspending execute that takes a request, a key and a continuation.
 */
package app.http.engine;

import kotlinx.coroutines.CoroutineScope;
import app.dialogs.DeleteDialogState;
import app.network2.FlagRecord;

import java.io.Closeable;

import kotlin.coroutines.Continuation;

public interface HttpEngine extends Closeable, CoroutineScope {
    HttpEngineConfig getConfig();

    Object execute(DeleteDialogState request, FlagRecord deliveryKey, Continuation continuation);
}
