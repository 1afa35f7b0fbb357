/*
 * Wraps one result value of any type, possibly null, giving it equality, hash code and text that
 * depend on that value alone.
 */
package app.font

class AsyncTypefaceResult(val result: Any?) {

    override fun equals(other: Any?): Boolean {
        if (other is AsyncTypefaceResult) {
            if (result == other.result) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        if (result == null) {
            return 0
        }
        return result.hashCode()
    }

    override fun toString(): String {
        return "AsyncTypefaceResult(result=$result)"
    }
}
