/*
 * A mutable map entry with two backing modes that share two fields, whose roles swap by kind. Kind
 * 1 gives value equality, a hash and "key=value" text. Kind 0 keeps identity. setValue writes
 * through to the owner. Kind 0 first checks that the state map has not changed since the
 * iterator's recorded modification. Kind 1 updates the owner's values array at the key's index.
 */
package snapshot

import maps.IndexedStringMap
import java.util.ConcurrentModificationException

// Kind 0 wraps the current entry of a state map iterator; kind 1 is an entry of an IndexedStringMap.
class SnapshotMapEntry : MutableMap.MutableEntry<Any?, Any?> {
    val kind: Int
    val owner: Any
    /**
     * In kind 0 this holds the key and valueOrKey the value. Kind 1 stores them the other way
     * round.
     */
    var keyOrValue: Any?
    var valueOrKey: Any?

    constructor(iterator: StateMapEntryIterator) {
        kind = 0
        owner = iterator
        // The entry copies the iterator's current pair when it is built, and it fails with a
        // NullPointerException if there is none.
        keyOrValue = iterator.current!!.key
        valueOrKey = iterator.current!!.value
    }

    constructor(map: IndexedStringMap, key: String, value: Any?) {
        kind = 1
        owner = map
        valueOrKey = key
        keyOrValue = value
    }

    override fun equals(other: Any?): Boolean =
        when (kind) {
            1 -> other is Map.Entry<*, *> &&
                (valueOrKey as String) == other.key &&
                keyOrValue == other.value
            else -> super.equals(other)
        }

    override val key: Any?
        get() = when (kind) {
            0 -> keyOrValue
            else -> valueOrKey as String
        }

    override val value: Any?
        get() = when (kind) {
            0 -> valueOrKey
            else -> keyOrValue
        }

    override fun hashCode(): Int =
        when (kind) {
            // Key hash xor value hash, as Map.Entry expects. A null value hashes to 0.
            1 -> (valueOrKey as String).hashCode() xor keyOrValue.hashCode()
            else -> super.hashCode()
        }

    override fun setValue(newValue: Any?): Any? {
        when (kind) {
            0 -> {
                val iterator = owner as StateMapEntryIterator
                // Any write since the iterator last recorded a modification makes this entry
                // stale.
                if (iterator.map.currentRecord().modification != iterator.modification) {
                    throw ConcurrentModificationException()
                }
                val old = valueOrKey
                iterator.map.put(keyOrValue, newValue)
                valueOrKey = newValue
                // Refreshing the iterator's count keeps this entry's own write from being reported
                // as a concurrent change.
                iterator.modification = iterator.map.currentRecord().modification
                return old
            }
            else -> {
                val old = keyOrValue
                keyOrValue = newValue
                val map = owner as IndexedStringMap
                // If the key is no longer in the map, only this entry changes.
                val index = map.indexOf(valueOrKey as String)
                if (index >= 0) {
                    map.values[index] = newValue
                }
                return old
            }
        }
    }

    override fun toString(): String =
        when (kind) {
            // For example, key "a" with value 1 gives "a=1".
            1 -> (valueOrKey as String) + "=" + keyOrValue
            else -> super.toString()
        }
}
