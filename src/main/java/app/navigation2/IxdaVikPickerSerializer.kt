/*
 * Converts IxdaVikPicker, which has a required ElmeNiaMode mode and an optional resultKey string,
 * to and from kotlinx.serialization formats. The serializer for mode is fetched from the lazily
 * built IxdaVikPicker.childSerializers in childSerializers, deserialize and serialize alike.
 * Decoding records each field it sees in a bit mask, then rejects input lacking mode and picks the
 * constructor call by whether resultKey was seen. Encoding always writes mode and writes resultKey
 * only when it differs from the default literal or the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation2

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The serializers in IxdaVikPicker.childSerializers are untyped, so reading them needs
 * unchecked casts.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object IxdaVikPickerSerializer : GeneratedSerializer<IxdaVikPicker> {
    /**
     * Assigned in init with two elements, mode at index 0 and resultKey at index 1.
     */
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        // mode's serializer is taken from IxdaVikPicker.childSerializers at index 0, so mode
        // must stay first there.
        return arrayOf(IxdaVikPicker.childSerializers[0].value as KSerializer<*>, String.serializer())
    }

    override fun deserialize(decoder: Decoder): IxdaVikPicker {
        val desc = descriptor
        val input = decoder.beginStructure(
            desc
        )
        // Reading the lazies' value only when mode is decoded defers building mode's serializer
        // until it is needed.
        val lazySerializers = IxdaVikPicker.childSerializers
        // Stays null until index 0 is decoded. The later non-null cast depends on the
        // missing-field check running first.
        var mode: ElmeNiaMode? = null
        var reading = true
        var seen = 0
        var resultKey: String? = null
        while (reading) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false

                0 -> {
                    mode = input.decodeSerializableElement(
                        desc,
                        0,
                        lazySerializers[0].value as KSerializer<ElmeNiaMode>,
                        mode
                    )
                    // Bit 0x1 tracks mode and bit 0x2 tracks resultKey. A repeated field just sets
                    // the same bit again.
                    seen = seen or 0x1
                }

                1 -> {
                    // resultKey is a non-null string, so it is read directly rather than through a
                    // nullable serializer.
                    resultKey = input.decodeStringElement(desc, 1)
                    seen = seen or 0x2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // mode is required; resultKey keeps its default when absent
        if (1 != (seen and 1)) {
            // The mask 1 says only bit 0 is required. For example, input holding just resultKey
            // gives seen = 0x2, and (0x2 and 1) is 0, so this throws and reports mode as missing.
            throwMissingFieldException(seen, 1, desc)
        }
        // Leaving resultKey out of the call lets IxdaVikPicker's constructor supply its
        // default.
        return if ((seen and 0x2) == 0) {
            IxdaVikPicker(mode = mode as ElmeNiaMode)
        } else {
            IxdaVikPicker(
                mode = mode as ElmeNiaMode,
                resultKey = resultKey as String
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: IxdaVikPicker
    ) {
        val desc = descriptor
        val output = encoder.beginStructure(
            desc
        )
        // Uses the same serializer instance that decoding reads, so both directions agree on
        // mode's form.
        val modeSerializer = IxdaVikPicker.childSerializers[0].value as KSerializer<ElmeNiaMode>
        val mode = value.mode
        val resultKey = value.resultKey
        // mode is required and has no default, so it is always written.
        output.encodeSerializableElement(
            desc,
            0,
            modeSerializer,
            mode
        )
        // This literal must equal IxdaVikPicker's default resultKey. If they differed, a
        // value equal to the literal would be dropped and would decode as the constructor default.
        if (output.shouldEncodeElementDefault(desc, 1) || resultKey != "picked_image_result_key") {
            output.encodeStringElement(desc, 1, resultKey)
        }
        output.endStructure(desc)
    }

    init {
        // SealedClassSerializer in NavigationDestinations identifies IxdaVikPicker by this serial
        // name. The count 2 must match the number of addElement calls.
        val serialDesc = PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.IxdaVikPicker", this, 2)
        // False makes mode required; true makes resultKey optional.
        serialDesc.addElement("mode", false)
        serialDesc.addElement("resultKey", true)
        descriptor = serialDesc
    }
}
