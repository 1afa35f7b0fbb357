package viewmodel.creation

/**
 * Key/value pairs used to customize the creation of a view model by a factory.
 */
abstract class CreationExtras internal constructor() {

    val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Returns the value associated with [key].
     *
     * @param [key] which needs to be retrieved from the extras
     */
    abstract operator fun <T> get(key: Key<T>): T?

    final override fun equals(other: Any?): Boolean {
        if (other !is CreationExtras) {
            return false
        }
        // Equality and hashing use only the stored pairs, so two different subclasses holding
        // equal maps count as equal.
        return extras == other.extras
    }

    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String = "CreationExtras(extras=$extras)"
}
