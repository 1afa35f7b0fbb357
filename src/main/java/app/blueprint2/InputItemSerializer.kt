/*
 * Converts InputItem to and from an 11-element kotlinx.serialization structure, using the same
 * internal serializer API as DefaultVideoUrlsSerializer. The descriptor fixes each element's index
 * and optional flag, and childSerializers supplies one serializer per index. deserialize and
 * serialize address elements by those same indices, so all four must stay aligned. Decoding
 * records which elements appeared in a bitmask that is handed to InputItem's constructor. Encoding
 * always writes the required elements, and writes optional ones only when they are non-null or
 * when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.blueprint2

import kotlinx.serialization.json.JsonElement
import json.JsonNodeSerializer
import ai.leonardo.blueprints.InputItem.InputType
import ai.leonardo.blueprints.InputItem.SettingName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object InputItemSerializer :
    GeneratedSerializer<InputItem> {
    /**
     * Elements flagged true are optional: placeholder, defaultValues, validation, variable,
     * groupId and presetOptions. The required ones are type, nodeId, label, required and
     * settingName. Element names become the keys in the encoded output, so renaming one changes
     * the format.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.blueprints.InputItem", this, 11).apply {
            addElement("type", false)
            addElement("nodeId", false)
            addElement("label", false)
            addElement("placeholder", true)
            addElement("required", false)
            addElement("defaultValues", true)
            addElement("validation", true)
            addElement("variable", true)
            addElement("settingName", false)
            addElement("groupId", true)
            addElement("presetOptions", true)
        }

    /**
     * Entries follow element order. The three taken from InputItem.lazyChildSerializers use the
     * same index there as in the descriptor (0, 8 and 10), and the nullable wrappers line up with
     * the optional elements that may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        InputItem.lazyChildSerializers[0].value, // KSerializer<InputType>
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        BooleanSerializer,
        JsonNodeSerializer.nullable, // KSerializer<JsonElement?>,
        TextInputValidationSerializer.nullable, // KSerializer<TextInputValidation?>,
        StringSerializer.nullable, // KSerializer<String?>,
        InputItem.lazyChildSerializers[8].value, // KSerializer<SettingName>,
        StringSerializer.nullable, // KSerializer<String?>,
        InputItem.lazyChildSerializers[10].value.nullable // KSerializer<List<PresetOption<*>>?>,

    )

    override fun deserialize(decoder: Decoder): InputItem {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Element i sets bit 1 shl i. For example, decoding only type, nodeId, label, required and
        // settingName gives 1+2+4+16+256 = 279.
        var bitMask0 = 0
        var type: InputType? = null
        var nodeId: String? = null
        var label: String? = null
        var placeholder: String? = null
        // required starts as false rather than null because it is a primitive Boolean. Its bit,
        // 16, still shows whether it was actually read.
        var required = false
        var defaultValues: JsonElement? = null
        var validation: TextInputValidation? = null
        var variable: String? = null
        var settingName: SettingName? = null
        var groupId: String? = null
        var presetOptions: List<PresetOption<*>>? = null

        var cont = true
        while (cont) {
            // Elements arrive in whatever order the decoder reports them. An index outside 0..10
            // throws UnknownFieldException.
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    cont = false
                }

                0 -> {
                    // The value decoded so far is passed as the previous value, so if this element
                    // repeats, the earlier value is available to the serializer.
                    type = dec.decodeSerializableElement(descriptor, 0, InputItem.lazyChildSerializers[0].value, type)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    nodeId = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    label = dec.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    // Optional string elements go through decodeNullableSerializableElement, so an
                    // explicit null in the input is accepted.
                    placeholder = dec.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        placeholder,
                    )
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    required = dec.decodeBooleanElement(descriptor, 4)
                    bitMask0 = bitMask0 or 16
                }

                5 -> {
                    // defaultValues uses JsonNodeSerializer here and when encoding, so its content
                    // stays a raw JsonElement rather than a typed value.
                    defaultValues = dec.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        JsonNodeSerializer,
                        defaultValues
                    )
                    bitMask0 = bitMask0 or 32
                }

                6 -> {
                    validation = dec.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        TextInputValidationSerializer,
                        validation
                    )
                    bitMask0 = bitMask0 or 64
                }

                7 -> {
                    variable = dec.decodeNullableSerializableElement(
                        descriptor, 7, StringSerializer, variable
                    )
                    bitMask0 = bitMask0 or 128
                }

                8 -> {
                    settingName = dec.decodeSerializableElement(
                        descriptor,
                        8,
                        InputItem.lazyChildSerializers[8].value,
                        settingName
                    )
                    bitMask0 = bitMask0 or 256
                }

                9 -> {
                    groupId = dec.decodeNullableSerializableElement(
                        descriptor, 9, StringSerializer, groupId
                    )
                    bitMask0 = bitMask0 or 512
                }

                10 -> {
                    presetOptions = dec.decodeNullableSerializableElement(
                        descriptor, 10, InputItem.lazyChildSerializers[10].value, presetOptions
                    )
                    bitMask0 = bitMask0 or 1024
                }

                else -> throw kotlinx.serialization.UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)

        // No presence check happens here. The mask is passed as the first argument, alongside the
        // decoded values (any of which may be null), and InputItem's constructor receives it.
        return InputItem(
            bitMask0,
            type,
            nodeId,
            label,
            placeholder,
            required,
            defaultValues,
            validation,
            variable,
            settingName,
            groupId,
            presetOptions
        )
    }

    override fun serialize(encoder: Encoder, value: InputItem) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        with(value) {
            // Required elements 0, 1, 2, 4 and 8 are written unconditionally, in index order.
            output.encodeSerializableElement(descriptor, 0, InputItem.lazyChildSerializers[0].value, value.type)
            output.encodeStringElement(descriptor, 1, value.nodeId)
            output.encodeStringElement(descriptor, 2, value.label)
            // An optional element is skipped when it is null, unless shouldEncodeElementDefault
            // says the format wants defaults. For example, with a null placeholder and default
            // encoding off, index 3 is absent from the output.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.placeholder != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    3,
                    StringSerializer,
                    value.placeholder
                )
            }

            output.encodeBooleanElement(descriptor, 4, value.required)

            if (output.shouldEncodeElementDefault(descriptor, 5) || value.defaultValues != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    5,
                    JsonNodeSerializer,
                    value.defaultValues
                )
            }

            if (output.shouldEncodeElementDefault(descriptor, 6) || value.validation != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    6,
                    TextInputValidationSerializer,
                    value.validation
                )
            }

            if (output.shouldEncodeElementDefault(descriptor, 7) || value.variable != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    7,
                    StringSerializer,
                    value.variable
                )
            }

            output.encodeSerializableElement(
                descriptor,
                8,
                InputItem.lazyChildSerializers[8].value,
                value.settingName
            )

            if (output.shouldEncodeElementDefault(descriptor, 9) || value.groupId != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    9,
                    StringSerializer,
                    value.groupId
                )
            }

            // presetOptions follows the same null-or-default rule and uses
            // lazyChildSerializers[10], as deserialize does.
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.presetOptions != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    10,
                    InputItem.lazyChildSerializers[10].value,
                    value.presetOptions,
                )
            }
        }
        output.endStructure(descriptor)
    }
}
