/*
 * Holds an arbitrary key-value map whose equality and hash follow the map's contents, with one
 * shared EMPTY instance built over an empty map.
 */
package app.graphics

import maps.LazyFactory

class Extras(val data: Map<Any?, Any?>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Extras) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = "Extras(data=$data)"

    companion object {
        /**
         * Exposed as a static field so Java callers can read it without going through the
         * companion.
         */
        @JvmField
        val EMPTY = Extras(LazyFactory.toReadOnly(mutableMapOf()))
    }
}
