/*
 * Base engine that is also a closeable coroutine scope. It lazily builds a dispatcher and a
 * coroutine context from two EngineContextProvider instances. Its close() does work only on the
 * first call, and it closes the context's element under OutputType.KEY when that element is
 * closeable.
 */
package okhttp;

import app.coroutines2.CloseableElement;
import app.coroutines2.ImageSource;
import app.coroutines2.OutputType;
import context.ContextElement;
import context.CoroutineContextElement;
import delegates.LazyFactory;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import lang.LazyList;

public abstract class BaseEngine implements CloseableScope {
    /**
     * Works on the field named "closed", and the updater needs it to be a volatile int. Renaming
     * the field or dropping volatile makes newUpdater fail during class initialization.
     */
    public static final AtomicIntegerFieldUpdater CLOSED_UPDATER;
    private volatile int closed = 0;
    public final LazyList coroutineContextLazy;
    public final LazyList dispatcher;

    static {
        AtomicIntegerFieldUpdater newUpdater = AtomicIntegerFieldUpdater.newUpdater(BaseEngine.class, "closed");
        CLOSED_UPDATER = newUpdater;
    }

    public BaseEngine() {
        LazyList lazy;
        LazyList lazy2;
        // Provider 0 fills dispatcher and provider 1 fills the context. The context provider reads
        // dispatcher, so calling getCoroutineContext() forces both values.
        lazy = LazyFactory.lazy(new EngineContextProvider(this, 0));
        this.dispatcher = lazy;
        lazy2 = LazyFactory.lazy(new EngineContextProvider(this, 1));
        this.coroutineContextLazy = lazy2;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        CloseableElement coroutineElement;
        // The compare-and-set from 0 to 1 succeeds for only one caller, so repeated or concurrent
        // close() calls do nothing.
        if (CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            ContextElement coroutineElement2 = getCoroutineContext().get(OutputType.KEY);
            // When the element is missing or is not a CloseableElement there is nothing to close,
            // but the flag has already marked the engine as closed.
            if (coroutineElement2 instanceof CloseableElement) {
                coroutineElement = (CloseableElement) coroutineElement2;
            } else {
                coroutineElement = null;
            }
            if (coroutineElement != null) {
                ((ImageSource) coroutineElement).close();
                return;
            }
        }
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public CoroutineContextElement getCoroutineContext() {
        return (CoroutineContextElement) this.coroutineContextLazy.getValue();
    }
}
