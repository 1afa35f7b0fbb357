package app.attestation;

import app.holders.SessionHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended AttestationRepository.reset call. Alias and sessionHolder are kept
 * here so they survive the suspension.
 */
public final class KeyResolveContinuation extends ContinuationImpl {

    /**
     * Alias saved across suspension
     */
    public String alias;

    /**
     * Session holder saved across suspension
     */
    public SessionHolder sessionHolder;

    /**
     * Result buffer
     */
    public Object result;

    /**
     * Execution state label
     */
    public int label;

    /**
     * Reference to attestation repository
     */
    public final AttestationRepository owner;

    /**
     * Function to obtain coroutine continuation from an attestation repository instance
     *
     * @param owner context repository instance
     * @param context caller continuation
     */
    public KeyResolveContinuation(AttestationRepository owner, ContinuationImpl context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption. reset is re-entered with its first argument null and
        // continues from the saved label.
        label |= (1 << 31);
        return owner.reset(null, this);
    }

}
