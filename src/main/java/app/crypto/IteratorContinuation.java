package app.crypto;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended ShareHelper.processAll loop. The iterator, the current item and the
 * index survive each suspension, so the loop resumes at the same element.
 */
public final class IteratorContinuation extends ContinuationImpl {

    /**
     * Reference to share helper
     */
    public final ShareHelper owner;

    /**
     * Iterator saved across suspension
     */
    public Iterator iterator;

    /**
     * Element saved across suspension
     */
    public ShareItem current;

    /**
     * Counter saved across suspension
     */
    public int index;

    /**
     * Result buffer
     */
    public Object result;

    /**
     * Execution state label
     */
    public int label;

    /**
     * Function to obtain coroutine continuation from a share helper instance
     *
     * @param owner   share helper instance
     * @param context caller continuation
     */
    public IteratorContinuation(ShareHelper owner, ContinuationImpl context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption. processAll is re-entered with its first argument null
        // and continues from the saved label.
        label |= (1 << 31);
        return owner.processAll(null, this);
    }
}
