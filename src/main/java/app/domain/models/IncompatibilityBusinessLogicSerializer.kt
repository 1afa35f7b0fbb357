/*
 * Reads and writes Incompatibility.BusinessLogic by hand through kotlinx.serialization's
 * generated-serializer interfaces, as a structure with one required string element, reason. The
 * descriptor holds the serial name and that single element at index 0, and childSerializers gives
 * its String serializer at the same index. Deserialize loops over element indices until the
 * decoder signals the end, marks what it saw in a bitmask, and then fails if reason never came.
 * Serialize writes only that element. The file-level suppressions let it reach internal library
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.domain.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object IncompatibilityBusinessLogicSerializer : GeneratedSerializer<Incompatibility.BusinessLogic> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.Incompatibility.BusinessLogic", this, 1).apply {
                // false marks reason as not optional, so decoding without it fails.
                addElement("reason", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): Incompatibility.BusinessLogic {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var status = true
        var reason: String? = null
        var seen1 = 0
        while (status) {
            // -1 is the decoder's end-of-structure signal; any index other than 0 throws
            // UnknownFieldException.
            when (val input2 = input.decodeElementIndex(descriptor)) {
                -1 -> status = false
                0 -> {
                    reason = input.decodeStringElement(descriptor, 0)
                    // Bit 1 records that reason was read; the check after endStructure compares
                    // against this mask.
                    seen1 = seen1 or 1
                }
                else -> throw UnknownFieldException(input2)
            }
        }
        input.endStructure(descriptor)
        // "reason" is required
        if ((seen1 and 1) != 1) throwMissingFieldException(seen1, 1, descriptor)
        // The bit is only set alongside the assignment, so after the check reason is non-null
        // here.
        return Incompatibility.BusinessLogic(reason!!)
    }

    override fun serialize(encoder: Encoder, value: Incompatibility.BusinessLogic) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.reason)
        output.endStructure(descriptor)
    }
}
