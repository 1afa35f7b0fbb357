package app.gartetix.ui

import app.util2.CodecHelpers

/**
 * Wraps a function returning Any?. Equality and hashing defer to the function object, so for an
 * ordinary lambda two PrireRo instances are equal only when they share the same function instance.
 */
public class PrireRo(public open val getLatestStoreState: () -> Any?) : CodecHelpers() {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PrireRo) {
            return false
        }
        if (this.getLatestStoreState != other.getLatestStoreState) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return this.getLatestStoreState.hashCode()
    }

    public override fun toString(): String {
        return "PrireRo(getLatestStoreState=" + this.getLatestStoreState + ")"
    }
}
