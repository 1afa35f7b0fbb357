/*
 * Continuation for ModelNamesProvider.fetchFeatureValue. invokeSuspend keeps the incoming result,
 * sets the top bit of stateBits and calls the static fetchFeatureValue again with the owner and
 * itself. It holds no other state.
 */
package app.generation6;

public final class FetchFeatureValueContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;

    public final ModelNamesProvider owner;

    public FetchFeatureValueContinuation(ModelNamesProvider owner, lx.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        return ModelNamesProvider.fetchFeatureValue(this.owner, this);
    }
}
