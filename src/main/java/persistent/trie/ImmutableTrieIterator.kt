/*
 * Bidirectional iterator over a trie of 32-slot arrays. path holds one node per level, from root
 * down to leaf, and the low five bits of b pick the slot in the leaf. fillPath re-descends from a
 * given level using five bits per level. climbPath reloads only the levels below the first one
 * whose segment did not roll over. rootPending marks the end position, where path still points at
 * the last leaf.
 */
package persistent.trie

import java.util.NoSuchElementException

import utils.EnumEntriesFactory

internal class ImmutableTrieIterator(root: Array<Any?>, offset: Int, size: Int, var depth: Int) : da.a_2<Any?>(offset, size, 1) {
    var path = arrayOfNulls<Any?>(depth)
    var rootPending = offset == size

    init {
        path[0] = root

        // At the end position the path is filled for offset minus one, so the last leaf is loaded
        // and previous() can read from it.
        val shift = if (!rootPending) offset else offset - 1
        fillPath(shift, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun currentElement(): Any? {
        val position = b and 0x1F
        return (path[depth - 1] as Array<Any?>)[position]
    }

    @Suppress("UNCHECKED_CAST")
    fun fillPath(shift: Int, fromDepth: Int) {
        var currentShift = (depth - fromDepth) * 5
        for (level in fromDepth..<depth) {
            path[level] = (path[level - 1] as Array<Any?>)[EnumEntriesFactory.indexSegment(shift, currentShift)]
            currentShift -= 5
        }
    }

    fun climbPath(bits: Int) {
        var levels = 0
        // Counts consecutive five-bit segments of b equal to bits: 0 after a forward step, 31
        // after a backward one. Each such segment is a level that wrapped and needs its child
        // nodes refetched.
        while (EnumEntriesFactory.indexSegment(b, levels) == bits) {
            levels += 5
        }
        if (levels > 0) {
            val fromDepth = depth - 1 - levels / 5
            fillPath(b, fromDepth + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()

        val element = currentElement()

        // Reaching c skips climbPath and leaves path on the current leaf, so a following
        // previous() reads from it without re-descending.
        if (++b == c) {
            rootPending = true
            return element
        }

        climbPath(0)
        return element
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()

        b--

        if (rootPending) {
            rootPending = false
            return currentElement()
        }

        climbPath(31)
        return currentElement()
    }
}
