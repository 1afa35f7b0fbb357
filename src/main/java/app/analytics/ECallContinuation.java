/*
 * Suspension frame for FlagUpdateNotifier.updateVersion with saved count and index ints; resuming
 * saves the value, sets label's sign bit and calls updateVersion(0, this).
 */
package app.analytics;

public final class ECallContinuation extends aw.c_2 {
    public int count;
    public int index;
    public Object result;
    public final FlagUpdateNotifier owner;
    public int label;

    public ECallContinuation(FlagUpdateNotifier flagUpdateNotifier, aw.c_2 arc) {
        super(arc);
        owner = flagUpdateNotifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateVersion(0, this);
    }
}
