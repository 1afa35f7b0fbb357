/*
 * Holds a digit count. As a Description it phrases that count as a lower or upper digit limit. As
 * an a2 it returns the initial value until a delay of count milliseconds has passed, then returns
 * the target.
 */
package core.validation;

import app.purchase.a2;

import textutil.StringBuilders;

public final class DigitLimit implements Description, a2 {
    public final int kind;
    public int count;

    /**
     * The default is kind 4 and count 0, which describes an upper bound of 0 digits.
     */
    public DigitLimit() {
        this.kind = 4;
    }

    // kind 0 is a lower bound, every other kind an upper bound
    @Override
    public String describe() {
        switch (this.kind) {
            case 0:
                return StringBuilders.appendAndBuild(new StringBuilder("expected at least "), this.count, " digits");
            default:
                return StringBuilders.appendAndBuild(new StringBuilder("expected at most "), this.count, " digits");
        }
    }

    @Override
    public int j() {
        // Reports count as this object's value for j.
        return this.count;
    }

    @Override
    public int o() {
        return 0;
    }

    @Override
    public n8.p_2 p(long time, n8.p_2 initial, n8.p_2 target, n8.p_2 velocity) {
        // Returns the velocity unchanged.
        return velocity;
    }

    // count is taken as milliseconds while time is in nanoseconds
    @Override
    public n8.p_2 q(long time, n8.p_2 initial, n8.p_2 target, n8.p_2 velocity) {
        // The multiplication uses long arithmetic, so a large count does not overflow int.
        // Example: count 300 gives 300,000,000; time 299,999,999 returns initial and 300,000,000
        // returns target.
        if (time < this.count * 1000000L) {
            return initial;
        }
        return target;
    }

    public DigitLimit(int count, int kind) {
        this.kind = kind;
        this.count = count;
    }
}
