package app.heap

import app.tasks.HeapNode
import app.tasks.HeapOwner
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Binary min-heap of [HeapNode]s ordered by [HeapNode.compareTo].
 *
 * Each node in the heap caches its position in [HeapNode.index] and its heap in [HeapNode.owner],
 * so it can be removed without a scan.
 *
 * The backing array starts with 4 slots, grows by 2x and never shrinks.
 */
open class BinaryHeap {
    private var items: Array<HeapNode?>? = null

    // Only accessed through SIZE_UPDATER, which looks the field up by name.
    @Volatile private var `_size$volatile`: Int = 0

    companion object {
        private val SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size\$volatile")
    }

    /** Add [node] and sift it up to its place. */
    fun add(node: HeapNode) {
        // Subclasses must implement HeapOwner, or this cast throws ClassCastException.
        node.owner = this as HeapOwner
        var arr = items
        if (arr == null) {
            arr = arrayOfNulls<HeapNode>(4)
            items = arr
        } else if (SIZE_UPDATER.get(this) >= arr.size) {
            // Full array doubles, so 4 slots become 8 when a fifth node is added.
            arr = arr.copyOf(SIZE_UPDATER.get(this) * 2)
            items = arr
        }
        val i = SIZE_UPDATER.get(this); SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) + 1)
        arr[i] = node
        node.index = i
        siftUp(i)
    }

    /** Remove and return the node at [index]. */
    fun removeAt(index: Int): HeapNode {
        val arr = items!!
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1)
        var i = index
        // If the removed node was in the last slot, nothing else has to move.
        if (i < SIZE_UPDATER.get(this)) {
            swap(i, SIZE_UPDATER.get(this))
            // Sift up if smaller than parent
            val parent = (i - 1) / 2
            // The last node moved into slot i came from another subtree, so it may be smaller than
            // i's parent and need to rise instead of sink.
            if (i > 0 && arr[i]!!.compareTo(arr[parent]!!) < 0) {
                swap(i, parent)
                siftUp(parent)
            } else {
                // Sift down
                while (true) {
                    var small = i
                    val l = 2 * i + 1
                    val r = l + 1
                    if (l < SIZE_UPDATER.get(this) && arr[l]!!.compareTo(arr[small]!!) < 0) small = l
                    if (r < SIZE_UPDATER.get(this) && arr[r]!!.compareTo(arr[small]!!) < 0) small = r
                    if (small == i) break
                    swap(i, small)
                    i = small
                }
            }
        }
        // After the decrement the removed node always sits at index size, either swapped there or
        // already last.
        val removed = arr[SIZE_UPDATER.get(this)]!!
        removed.owner = null
        removed.index = -1
        // Clearing the slot stops the array from keeping the removed node alive.
        arr[SIZE_UPDATER.get(this)] = null
        return removed
    }

    private fun siftUp(start: Int) {
        var i = start
        while (i > 0) {
            val p = (i - 1) / 2
            val arr = items!!
            // Stopping on ties (<= 0) means equal nodes never swap.
            if (arr[p]!!.compareTo(arr[i]!!) <= 0) break
            swap(i, p)
            i = p
        }
    }

    private fun swap(a: Int, b: Int) {
        val arr = items!!
        val ax = arr[a]!!
        val bx = arr[b]!!
        arr[a] = bx
        arr[b] = ax
        // Every swap updates both cached indexes, which removeAt relies on to find a node without
        // a scan.
        bx.index = a
        ax.index = b
    }
}
