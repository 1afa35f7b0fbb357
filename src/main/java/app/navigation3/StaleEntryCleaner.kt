/*
 * Decides whether the navigator's transition has settled on the current back stack entry. When it
 * has, it marks every listed entry complete and prunes a cache down to the target entry. clean
 * only reads navigatorState, the back queue of navigatorProvider and backStackEntry. It writes
 * only to saveableHolder's completion state and to entryCache.
 */
package app.navigation3

import app.collection.EntryMap
import app.dispatch.State
import app.dispatch2.LayoutNode
import androidx.navigation.NavController
import app.transition.PlaybackState

class StaleEntryCleaner(
    val navigatorState: PlaybackState,
    val navigatorProvider: NavController,
    val backStackEntry: LayoutNode,
    val entryCache: EntryMap,
    val entriesFlow: State<List<LayoutNode>>,
    val saveableHolder: NavigatorState,
) {
    fun clean() {
        // Stale when the source's current value hasn't reached the target yet, or when the back
        // queue has a last entry and the target isn't backStackEntry; with an empty back queue
        // only the first test counts.
        val stale = navigatorState.source.currentValue() != navigatorState.targetState.value ||
            (navigatorProvider.backQueue.lastEntry() != null && navigatorState.targetState.value != backStackEntry)
        if (!stale) {
            for (entry in entriesFlow.value) {
                saveableHolder.state().markComplete(entry)
            }
            // Removes every cached value whose key is not the target entry's id,
            // walking the map's metadata groups slot by slot.
            val entries = entryCache
            val metadata = entries.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var word = metadata[group]
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // Every group scans 8 slots except the last. For group < lastGroup the
                        // difference is negative and its inverse non-negative, so the shift gives
                        // 0 and the size is 8; at group == lastGroup the inverse is -1, the shift
                        // gives 1 and the size is 7.
                        val groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until groupSize) {
                            if ((word and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = entries.keys[index]
                                if ((key as String?) != (navigatorState.targetState.value as LayoutNode).id) {
                                    entries.entryCount--
                                    val slots = entries.metadata
                                    val capacity = entries.capacity
                                    val slotGroup = index shr 3
                                    val shift = (index and 7) shl 3
                                    // Puts 254 in this slot's byte and leaves the other bytes
                                    // alone; 254 is not below 128, so later scans skip the slot.
                                    // Example: index 10 gives group 1 and shift 16.
                                    slots[slotGroup] = (slots[slotGroup] and (255L shl shift).inv()) or (254L shl shift)
                                    // Copies the updated word to a second group computed from
                                    // capacity. With capacity 15, index 3 gives ((-4 & 15) + 7) >>
                                    // 3 = 2, while index 10 gives (3 + 7) >> 3 = 1, its own group.
                                    slots[(((index - 7) and capacity) + (capacity and 7)) shr 3] = slots[slotGroup]
                                    entries.keys[index] = null
                                }
                            }
                            word = word shr 8
                        }
                        // Only the last group has a size other than 8, so this ends the scan right
                        // after it.
                        if (groupSize != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }
    }
}
