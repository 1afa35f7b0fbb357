package app.attestation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended call to the instance member AttestationRepository.signUp,
 * invoked on the owner repository.
 */
public final class CreateKeyContinuation extends ContinuationImpl {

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
     * Function to obtain a coroutine continuation from an attestation repository instance
     *
     * @param owner   context repository instance
     * @param context caller continuation
     */
    public CreateKeyContinuation(AttestationRepository owner, ContinuationImpl context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption. signUp is re-entered with both value arguments null and
        // continues from the saved label.
        this.label |= (1 << 31);
        return owner.signUp(null, null, this);
    }

}
