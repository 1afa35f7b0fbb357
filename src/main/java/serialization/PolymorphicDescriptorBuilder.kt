/*
 * Fills a class descriptor builder from a sealed class's map of serial names to subclass
 * serializers, producing a two-level descriptor.
 */
package serialization

import mz.Resolution480
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import serial.descriptor.SerialKinds

// Variant 0 builds the "type"/"value" descriptor; any other variant adds one element per subclass.
class PolymorphicDescriptorBuilder(
    private val owner: SealedClassDescriptor,
    private val k: Int
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        if (k != 0) {
            // Each subclass's serial name becomes an element name paired with that subclass's
            // descriptor.
            for ((encoded, value) in owner.serialNameToSerializer) {
                builder.element(
                    encoded,
                    value.descriptor
                )
            }
        } else {
            builder.element("type", Resolution480.descriptor)
            // The value element is named after the base class, such as Sealed<Shape>, and its
            // builder is this class with variant 1, giving one element per subclass.
            builder.element(
                "value", org.slf4j.helpers.k_2.B(
                    "kotlinx.serialization.Sealed<${owner.baseClass.simpleName}>",
                    SerialKinds.valueKind,
                    emptyArray(),
                    PolymorphicDescriptorBuilder(owner, 1)
                )
            )
            builder.annotations = owner.annotations
        }
    }
}
