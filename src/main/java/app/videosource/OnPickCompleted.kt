/*
 * Pick result signalling that picking finished. It carries the EntryPoint the flow started from,
 * which alone decides equality and hashing.
 */
package app.videosource

import app.fenvelia.EntryPoint

public class OnPickCompleted
    (entryPoint: EntryPoint) : PickResult {
    public val entryPoint: EntryPoint = entryPoint

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnPickCompleted) return false
        if (entryPoint != other.entryPoint) return false
        return true
    }

    override fun hashCode(): Int {
        return entryPoint.hashCode()
    }

    override fun toString(): String {
        return "OnPickCompleted(entryPoint=$entryPoint)"
    }
}
