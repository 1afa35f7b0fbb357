/*
 * Polymorphic serializer for a base class whose descriptor is built on first access and then
 * cached.
 */
package serialization

import app.task.SwitchSupplier
import mz.AbstractPolymorphicSerializer
import serial.descriptor.TraceAttribute
import kotlin.reflect.KClass

class PolymorphicSerializer(
    override val baseClass: KClass<Any>
) : AbstractPolymorphicSerializer<Any>() {

    var annotations: List<Annotation> = emptyList()

    // The descriptor is built lazily by the shared supplier.
    private val descriptorLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.PUBLICATION, SwitchSupplier(14, this))

    /**
     * Publication mode may run the supplier more than once under concurrent first reads, but every
     * reader gets the first stored value, cast to TraceAttribute.
     */
    override val descriptor: TraceAttribute
        get() = descriptorLazy.value as TraceAttribute

    constructor(baseClass: KClass<Any>, classAnnotations: Array<Annotation>) : this(baseClass) {
        annotations = classAnnotations.asList()
    }

    override fun toString(): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
