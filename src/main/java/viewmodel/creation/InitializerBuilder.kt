package viewmodel.creation

import androidx.lifecycle.z0_2
import http.HeaderSet
import java.util.Locale
import kotlin.reflect.KClass

/**
 * The constructor for [InitializerFactory].
 */
class InitializerBuilder {

    val initializers: LinkedHashMap<Any?, Any?>

    /** Initializer builder constructor. */
    constructor() {
        // Insertion order is kept, so build() lists initializers in the order they were added.
        this.initializers = LinkedHashMap()
    }

    /** Creates a builder holding a mutable copy of each value collection of [headers]. */
    constructor(headers: HeaderSet) {
        val source = headers.values
        val copies = LinkedHashMap<Any?, Any?>()
        for ((key, value) in source) {
            // Each value collection is copied into a new mutable list, so later edits here never
            // change the header set.
            copies[key] = (value as Collection<*>).toMutableList()
        }
        initializers = copies
    }

    /**
     * Add an [initializer] that is used to create instances of the view model [clazz].
     */
    fun <T : z0_2> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        // Each class can have at most one initializer, and a repeated class is rejected.
        if (initializers.containsKey(clazz)) throw IllegalArgumentException(
            "A `initializer` with the same `clazz` has already been added: ${clazz.qualifiedName}."
        )
        initializers[clazz] = Initializer(clazz, initializer)
    }

    /**
     * Build the [InitializerFactory] using current state of [initializers].
     *
     * @return [InitializerFactory] associated with this [initializers]
     */
    fun build(): InitializerFactory {
        @Suppress("UNCHECKED_CAST")
        return InitializerFactory((initializers.values as Collection<Initializer<*>>).toTypedArray())
    }

    fun setCacheControl(cacheControl: String) {
        // Locale.ROOT keeps the lowercased key the same under any default locale, and this
        // replaces any earlier values.
        initializers["Cache-Control".lowercase(Locale.ROOT)] = arrayListOf(cacheControl)
    }
}
