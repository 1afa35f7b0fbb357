/*
 * Immutable value that pairs an epoch with a canReconcile flag. Two requests are equal only when
 * both fields match.
 */
package app.billing3;

public final class PassRequest {
    public final boolean canReconcile;
    public final long epoch;

    public PassRequest(long epoch, boolean canReconcile) {
        this.canReconcile = canReconcile;
        this.epoch = epoch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassRequest)) {
            return false;
        }
        PassRequest passRequest = (PassRequest) obj;
        return this.canReconcile == passRequest.canReconcile && this.epoch == passRequest.epoch;
    }

    @Override
    public final int hashCode() {
        // Uses the standard Boolean hashes 1231 for true and 1237 for false. Epoch 7 with
        // canReconcile true gives 7 + 1231 * 31 = 38168.
        return Long.hashCode(this.epoch) + (Boolean.hashCode(this.canReconcile) * 31);
    }

    @Override
    public final String toString() {
        return "PassRequest(canReconcile=" + this.canReconcile + ", epoch=" + this.epoch + ')';
    }
}
