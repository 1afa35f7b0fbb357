package app.attestation;

import app.holders.ActivationHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended call to the instance member AttestationRepository.getToken. The
 * ActivationHolder and the position counter survive the suspension.
 */
public final class GenerateContinuation extends ContinuationImpl {

    /**
     * Reference to attestation repository
     */
    public final AttestationRepository owner;

    /**
     * Holder saved across suspension
     */
    public ActivationHolder holder;

    /**
     * Counter saved across suspension
     */
    public int position;

    /**
     * Result buffer
     */
    public Object result;

    /**
     * Execution state label
     */
    public int label;

    /**
     * Function to obtain a coroutine continuation from an attestation repository instance
     *
     * @param owner   context repository instance
     * @param context caller continuation
     */
    public GenerateContinuation(AttestationRepository owner, ContinuationImpl context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so getToken continues from the saved label.
        label |= (1 << 31);
        return owner.getToken(this);
    }

}
