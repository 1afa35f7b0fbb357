/*
 * Fills a class descriptor for a sealed serializer, in one of two modes chosen by kind. With kind
 * 0 it adds a "type" element and a "value" element, and copies the serializer's annotations. The
 * "value" descriptor is built by a new builder of kind 1. Any other kind adds one element per
 * subclass serializer, named by its key.
 */
package serialization2

import builders.SerialDescriptorFactory
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import serializers.ExportSerializer

class SealedDescriptorBuilder (

    val sealedSerializer: SealedClassSerializer,

    val kind: Int,

) : Function1<ClassSerialDescriptorBuilder, Unit> {
    override fun invoke (builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            0 -> {
                builder.element ("type", ExportSerializer.descriptor)
                builder.element (
                    "value",
                    SerialDescriptorFactory.buildSerialDescriptor (
                        "kotlinx.serialization.Sealed<${sealedSerializer.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL,
                        arrayOf<SerialDescriptor> (),
                        SealedDescriptorBuilder (sealedSerializer, 1)
                    )
                )
                builder.annotations = sealedSerializer.annotations
            }
            else -> { // elements of the "value" descriptor
                // Elements are added in the iteration order of subclassSerializers.
                for ((subName, subSerializer) in sealedSerializer.subclassSerializers) {
                    builder.element (subName, subSerializer.descriptor)
                }
            }
        }
    }
}
