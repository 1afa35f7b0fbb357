/*
 * Pairs a value from before a change with the value after it. Either may be null, and equality
 * compares both.
 */
package app.flow6

class UpdateResult(val original: Any?, val current: Any?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateResult) {
            return false
        }
        if (this.original != other.original) {
            return false
        }
        if (this.current != other.current) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so UpdateResult(null, null) hashes to 0. Otherwise original's
        // hash is multiplied by 31 and current's is added.
        return ((this.original?.hashCode() ?: 0) * 31) + (this.current?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "UpdateResult(original=" + this.original + ", current=" + this.current + ")"
    }
}
