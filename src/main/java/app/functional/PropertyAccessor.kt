package app.functional

import core.validation.Combiner
import kotlin.reflect.KMutableProperty1

/** A property accessor that makes combining message values for a specific property easier. */
class PropertyAccessor(val property: KMutableProperty1<Any?, Any?>) : Combiner {
    val propertyName: String
        get() = property.name

    fun getOrThrow(message: Any?): Any {
        // A null property value throws IllegalStateException naming the field.
        return property.get(message) ?: throw IllegalStateException("Field $propertyName is not set")
    }

    override fun combine(message: Any?, other: Any?): Any? {
        val existing = property.get(message)

        // Set for the first time
        if (existing == null) {
            property.set(message, other)
            return null
        }

        // Ignore duplicate values
        return if (existing == other) null else existing
    }

}
