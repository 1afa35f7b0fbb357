/*
 * Holds a 128-bit identifier as two signed Long halves and gives it ordering, equality, hashing
 * and a text form. Ordering reads each half as unsigned, high half first. Equality and hash use
 * the raw halves. toString fills a 36-byte buffer with encodeBase64Bits calls and places dashes
 * between the groups.
 */
package uuid

import encoding.encodeBase64Bits
import java.io.Serializable

/**
 * Because compareTo reads each half as unsigned, UUID2(-1L, 0L) sorts after UUID2(1L, 0L): -1L
 * taken as unsigned is the largest 64-bit value.
 */
class UUID2 constructor(mostSignificantBits: Long, leastSignificantBits: Long) :
    Comparable<UUID2>, Serializable {

    /**
    The most significant 64 bits of this UUID2's 128 bit value.
    */
    @JvmField
    val mostSignificantBits: Long

    /**
    The least significant 64 bits of this UUID2's 128 bit value.
    */
    @JvmField
    val leastSignificantBits: Long

    /**
     * With both halves zero, NIL sorts before every other value under the unsigned ordering.
     */
    companion object {
        /*
        The builtin UUID2 representing the "nil" UUID2.
        */
        @JvmField
        val NIL = UUID2 (0L, 0L)
    }

    init {
        this.mostSignificantBits = mostSignificantBits
        this.leastSignificantBits = leastSignificantBits
    }

    /** Compares this object with the specified object for order. Returns zero if this object is equal
     * to the specified [other] object, a negative number if it's less than [other], or a positive number
     * if it's greater than [other].
     */
    override operator fun compareTo (other: UUID2): Int {
        // Both halves are compared as unsigned numbers, the most significant half first
        return when {
            (this.mostSignificantBits != other.mostSignificantBits) ->
                if (this.mostSignificantBits.toULong () < (other.mostSignificantBits.toULong ()))
                    -1
                else
                    1
            (this.leastSignificantBits != other.leastSignificantBits) ->
                if (this.leastSignificantBits.toULong () < (other.leastSignificantBits.toULong ()))
                    -1
                else
                    1
            else -> 0
        }
    }

    /**
     * Returns true exactly when both halves match bit for bit, so it agrees with compareTo
     * returning 0.
     */
    override fun equals (other: Any?): Boolean {
        if (this === other) return true
        if (other !is UUID2) return false
        return this.mostSignificantBits == other.mostSignificantBits &&
                this.leastSignificantBits == other.leastSignificantBits
    }

    /** Returns a hash code for this object.
     */
    override fun hashCode (): Int =
        (this.mostSignificantBits xor this.leastSignificantBits).hashCode ()

    /** Returns a string representation of this object.
     */
    override fun toString (): String {
        // With dashes at 8, 13, 18 and 23, the groups fill bytes 0–7, 9–12, 14–17, 19–22 and
        // 24–35, 32 encoded bytes in all.
        val temp = ByteArray (36)
        encodeBase64Bits (this.mostSignificantBits, temp, 0, 0, 4)
        temp[8] = '-'.code.toByte ()
        encodeBase64Bits (this.mostSignificantBits, temp, 9, 4, 6)
        temp[13] = '-'.code.toByte ()
        encodeBase64Bits (this.mostSignificantBits, temp, 14, 6, 8)
        temp[18] = '-'.code.toByte ()
        encodeBase64Bits (this.leastSignificantBits, temp, 19, 0, 2)
        temp[23] = '-'.code.toByte ()
        encodeBase64Bits (this.leastSignificantBits, temp, 24, 2, 8)
        return temp.decodeToString ()
    }
}
