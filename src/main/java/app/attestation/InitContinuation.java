package app.attestation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended AttestationRepository.generate call. The AttestedKey in state is
 * kept across the suspension.
 */
public final class InitContinuation extends ContinuationImpl {

    /**
     * Reference to attestation repository
     */
    public final AttestationRepository owner;

    /**
     * Key saved across suspension
     */
    public AttestedKey state;

    /**
     * Result buffer
     */
    public Object result;

    /**
     * Execution state label (continuation point ID)
     */
    public int label;

    /**
     * Function to obtain a coroutine continuation from an attestation repository instance
     *
     * @param owner context repository instance
     * @param context caller continuation
     */
    public InitContinuation(AttestationRepository owner, ContinuationImpl context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so generate continues from the saved label with the
        // saved key.
        this.label |= (1 << 31);
        return owner.generate(this);
    }
}
