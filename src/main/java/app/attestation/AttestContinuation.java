package app.attestation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended call to the instance member AttestationRepository.awaitPrimary,
 * invoked on the owner repository.
 */
public final class AttestContinuation extends ContinuationImpl {

    /**
     * Reference to attestation repository
     */
    public final AttestationRepository owner;

    /**
     * Result buffer
     */
    public Object result;

    /**
     * Execution state label
     */
    public int label;

    /**
     * Function to obtain coroutine continuation from an attestation repository instance
     *
     * @param owner context repository instance
     * @param context caller continuation
     */
    public AttestContinuation(AttestationRepository owner, ContinuationImpl context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so awaitPrimary continues from the saved label.
        label |= (1 << 31);
        return owner.awaitPrimary(this);
    }

}
