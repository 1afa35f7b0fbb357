/*
 * Keeps a saved int, a step label and the last result for a suspended call on an rv.c_2 instance.
 * Resuming calls d on that instance with 0 and itself.
 */
package heap.coroutine;

public final class SuspendStateMachine extends aw.c_2 {
    public int savedInt;
    public int label;
    public final rv.c_2 machine;
    public Object result;

    public SuspendStateMachine(rv.c_2 machine, aw.c_2 completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.machine.d(0, this);
    }
}
