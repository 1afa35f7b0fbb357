/*
 * Base for clients whose coroutine context is built lazily and which close at most once. The
 * constructor wires two synchronized lazies to LazyProvider: lazyValue for the dispatcher, and
 * contextHolder for the context, which itself reads lazyValue. close atomically moves closed from
 * 0 to 1 and then completes a job found in the context.
 */
package app.client.lifecycle;

import kotlin.Lazy;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.util.Utils;

import app.coroutines.CancellableJob;
import kotlinx.coroutines.CompletableJob;
import app.coroutines.DataStoreEditOperation;
import app.coroutines.context.ContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineClient implements HttpEngine {

    /**
     * newUpdater looks the field up by name and needs a volatile int, so renaming or retyping
     * closed makes class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater closedUpdater =
      AtomicIntegerFieldUpdater.newUpdater(CoroutineClient.class, "closed");

    private volatile int closed = 0;

    public static final AtomicIntegerFieldUpdater refCountUpdater =
      AtomicIntegerFieldUpdater.newUpdater(CoroutineClient.class, "clientRefCount$internal");

    @SuppressWarnings("unused")
    public volatile int clientRefCount$internal = 0;

    public final Lazy lazyValue;

    public final Lazy contextHolder;

    public CoroutineClient() {
        // Both providers keep this client, so they can read its config and lazyValue when invoked.
        this.lazyValue = Utils.synchronizedLazy(new LazyProvider(this, 0));
        this.contextHolder = Utils.synchronizedLazy(new LazyProvider(this, 1));
    }

    // Only the first call completes the job of the coroutine context, if it has one.
    @Override
    public void close() {
      // compareAndSet lets exactly one of several concurrent callers see 0; a call that loses
      // returns at once.
      if (closedUpdater.compareAndSet(this, 0, 1)) {
          ContextElement element = getCoroutineContext().get(DataStoreEditOperation.KEY);
          // If the context has no element under that key, or the element is not a CompletableJob,
          // nothing is completed, yet closed still stays 1.
          CompletableJob job = element instanceof CompletableJob ? (CompletableJob) element : null;
          if (job != null) {
              ((CancellableJob) job).complete();
          }
      }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Delegates to contextHolder, so the value comes from LazyProvider index 1.
        return (CoroutineContext) contextHolder.getValue();
    }
}
