/*
 * Wraps a function that returns Any? and inherits from CodecHelpers. Equality and hashing defer to
 * the function object itself, so for an ordinary lambda two Image instances are equal only when
 * they hold the same function instance.
 */
package app.gartetix.ui

import app.util2.CodecHelpers

public class Image(public open val getLatestStoreState: () -> Any?) : CodecHelpers() {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Image) {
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
        return "Image(getLatestStoreState=" + this.getLatestStoreState + ")"
    }
}
