/*
 * Serializes a base class through a descriptor that is built only on first access. The descriptor
 * has contextual kind, no elements, and the annotations held at that moment. The secondary
 * constructor sets annotations from an array before any descriptor can be read.
 */
package serialization2

import builders.SerialDescriptorFactory
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlin.reflect.KClass
import serializers.AbstractSerializer

class PolymorphicSerializer constructor(
    override val baseClass: KClass<*>,
) : AbstractSerializer() {

    var annotations: List<Annotation> = emptyList()

    /**
     * Publication mode lets several threads run this block at once, and the first stored result is
     * kept. Changes to annotations after the first read are not reflected.
     */
    val lazyDescriptor: Lazy<SerialDescriptor> =
        lazy (LazyThreadSafetyMode.PUBLICATION) {
            SerialDescriptorFactory.buildSerialDescriptor (
                "kotlinx.serialization.Polymorphic",
                SerialKind.CONTEXTUAL,
                arrayOf<SerialDescriptor> ()
            ) {
                annotations = this@PolymorphicSerializer.annotations
            }
        }


    constructor(
        baseClass: KClass<*>,
        classAnnotations: Array<Annotation>,
    ):this (baseClass) {
        this.annotations = classAnnotations.asList ()
    }

    override val descriptor: SerialDescriptor get () = lazyDescriptor.value

    override fun toString (): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
