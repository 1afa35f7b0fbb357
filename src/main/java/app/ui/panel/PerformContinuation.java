package app.ui.panel;

/**
 * Suspension state for SuspendingHost.perform, with L$0 and L$1 keeping a z2.z_2 and a wy.a_2
 * alive across the suspension.
 */
public final class PerformContinuation extends lx.c_2 {
    public z2.z_2 L$0;
    public wy.a_2 L$1;
    public Object result;
    public int label;
    public final SuspendingHost this$0;

    public PerformContinuation(SuspendingHost host, lx.c_2 completion) {
        super(completion);
        this.this$0 = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the top bit of label; it is set before perform is re-entered with a null
        // first argument.
        this.label |= 0x80000000;
        return this.this$0.perform(null, this);
    }
}
