/*
 * Callback bound to one OoapReconciler and an epoch; the order of the constructor arguments picks
 * what invoke does. Mode 0 only compares the stored epoch with the reconciler's current one. Mode
 * 1 logs under the "OOAP" tag and, if the epoch still matches, passes TRUE to reconcilingState, so
 * an action left over from an earlier epoch changes nothing.
 */
package app.billing3;

import timber.log.Timber;

public final class HoldingMessageAction implements jw.a_2 {
    // 0: checks whether the epoch is still current, otherwise: marks the holding message as shown
    public final int mode;
    public final long epoch;
    public final OoapReconciler owner;

    /**
     * Taking the epoch first builds mode 0.
     */
    public HoldingMessageAction(long j, OoapReconciler ooapReconciler) {
        this.mode = 0;
        this.epoch = j;
        this.owner = ooapReconciler;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Read without sessionLock: a stored epoch of 5 against a current epoch of 6
                // returns false.
                return Boolean.valueOf(this.epoch == this.owner.epoch);
            default: {
                OoapReconciler ooapReconciler = this.owner;
                long j = this.epoch;
                xy.a_2 timber = Timber.a;
                timber.k("OOAP");
                timber.a("holding message shown: submitting the user's own purchases");
                // The epoch check and the state write sit under one lock, so another holder of
                // sessionLock cannot change the epoch between them.
                synchronized (ooapReconciler.sessionLock) {
                    if (ooapReconciler.epoch == j) {
                        fx.q1_2 reconcilingState = ooapReconciler.reconcilingState;
                        Boolean boolValue = Boolean.TRUE;
                        reconcilingState.k(null, boolValue);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Taking the reconciler first builds mode 1.
     */
    public HoldingMessageAction(OoapReconciler ooapReconciler, long j) {
        this.mode = 1;
        this.owner = ooapReconciler;
        this.epoch = j;
    }
}
