package viewmodel.creation

/**
 * [MutableCreationExtras] implementation for [CreationExtras] that allows accessing and updating
 * the values associated with the keys.
 *
 * @param [initialExtras] which are used to initialize the extras data
 */
class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {

    /**
     * A key that was never set returns null.
     */
    override fun <T> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }

    init {
        // Initial pairs are copied into this instance's own map, so later changes leave
        // initialExtras untouched.
        extras.putAll(initialExtras.extras)
    }
}
