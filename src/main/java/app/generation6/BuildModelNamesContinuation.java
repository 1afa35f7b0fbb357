/*
 * Continuation for ModelNamesProvider.buildModelNames. invokeSuspend keeps the incoming result,
 * sets the top bit of stateBits and calls the static buildModelNames again with the owner and
 * itself.
 */
package app.generation6;

public final class BuildModelNamesContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;

    public final ModelNamesProvider owner;

    public BuildModelNamesContinuation(ModelNamesProvider owner, lx.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        // The middle argument is passed as null; this class keeps no copy of it.
        return ModelNamesProvider.buildModelNames(this.owner, null, this);
    }
}
