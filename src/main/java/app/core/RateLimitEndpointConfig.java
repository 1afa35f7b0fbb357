/*
 * Immutable pair of a capacity and a refill rate, compared by both fields and printed in
 * data-class style.
 */
package app.core;

import app.util3.Helpers;

public final class RateLimitEndpointConfig {
    public final int capacity;
    public final int refillRate;

    public RateLimitEndpointConfig(int capacity, int refillRate) {
        this.capacity = capacity;
        this.refillRate = refillRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateLimitEndpointConfig)) {
            return false;
        }
        RateLimitEndpointConfig rateLimitEndpointConfig = (RateLimitEndpointConfig) obj;
        if (this.capacity != rateLimitEndpointConfig.capacity) {
            return false;
        }
        return this.refillRate == rateLimitEndpointConfig.refillRate;
    }

    @Override
    public final int hashCode() {
        // This equals 31 * capacity + refillRate, because Integer.hashCode returns the int itself.
        // For example, capacity 10 and refillRate 2 give 312, which stays consistent with equals
        // over the same two fields.
        return Integer.hashCode(this.refillRate) + (Integer.hashCode(this.capacity) * 31);
    }

    @Override
    public final String toString() {
        // The builder already ends with ", refillRate=" when the helper is given the rate and the
        // closing parenthesis.
        return Helpers.appendToString(new StringBuilder("RateLimitEndpointConfig(capacity=").append(this.capacity).append(", refillRate="), this.refillRate,
                ')');
    }
}
