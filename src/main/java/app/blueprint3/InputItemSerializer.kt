/*
 * Encodes and decodes InputItem as an eleven-element structure whose indexes are fixed by the
 * descriptor. Elements 0, 8 and 10 take their serializers from the lazy slots at the same indexes
 * in InputItem's companion serializers array, so those slots must stay filled. The other elements
 * use the string, boolean, r_2 or TextInputValidationSerializer serializers directly. Decoding
 * records in a bitmask which elements arrived and rejects input that lacks a required one.
 * Encoding leaves out null optional elements unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.blueprint3

import ai.leonardo.blueprints.InputItem.InputType
import ai.leonardo.blueprints.InputItem.SettingName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement as o_2
import kotlinx.serialization.json.JsonElementSerializer as r_2

public object InputItemSerializer : GeneratedSerializer<app.blueprint3.InputItem> {
  /**
   * The second argument of addElement marks an element optional. The five marked false (type,
   * nodeId, label, required and settingName) are the ones that deserialize insists on.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.blueprints.InputItem",
      this, 11).apply {
    this.addElement("type", false)

    this.addElement("nodeId", false)

    this.addElement("label", false)

    this.addElement("placeholder", true)

    this.addElement("required", false)

    this.addElement("defaultValues", true)

    this.addElement("validation", true)

    this.addElement("variable", true)

    this.addElement("settingName", false)

    this.addElement("groupId", true)

    this.addElement("presetOptions", true)
  }

  /**
   * Returns one serializer per element in index order, and wraps each optional element's
   * serializer in nullable so that null is accepted there.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = app.blueprint3.InputItem.serializers
    // If a slot in the companion array is null, this throws NullPointerException; it does not fall
    // back to another serializer.
    return arrayOf((serializers[0] ?: throw NullPointerException()).value, StringSerializer,
        StringSerializer, StringSerializer.nullable, BooleanSerializer,
        r_2.nullable,
        TextInputValidationSerializer.nullable,
        StringSerializer.nullable, (serializers[8] ?: throw NullPointerException()).value,
        StringSerializer.nullable,
        ((serializers[10] ?: throw NullPointerException()).value as KSerializer<List<String>>).nullable)
  }

  override fun deserialize(decoder: Decoder): app.blueprint3.InputItem {
    val descriptor = this.descriptor
    val serializers = app.blueprint3.InputItem.serializers
    // Bit n is set when element n is read; for example, settingName at index 8 sets 256.
    var specifiedFields = 0
    var fieldType: InputType? = null

    var fieldNodeId: String? = null

    var fieldLabel: String? = null

    var fieldPlaceholder: String? = null

    // This starts as false, but required is still a required element, so the value is never used
    // when the input leaves it out.
    var fieldRequired: Boolean = false

    var fieldDefaultValues: o_2? = null

    var fieldValidation: TextInputValidation? = null

    var fieldVariable: String? = null

    var fieldSettingName: SettingName? = null

    var fieldGroupId: String? = null

    var fieldPresetOptions: List<String>? = null

    val input = decoder.beginStructure(descriptor)

    // Elements may arrive in any order. A repeated element overwrites its field and sets the same
    // bit again, and -1 ends the loop.
    loop@  while (true) {
      when (val idx = input.decodeElementIndex(descriptor)) {
        -1 -> {
          break@loop
        }

        0 -> {
          fieldType = input.decodeSerializableElement(descriptor, 0,
              (serializers[0] ?: throw NullPointerException()).value as KSerializer<InputType>, fieldType)
          specifiedFields = specifiedFields or 1
        }

        1 -> {
          fieldNodeId = input.decodeStringElement(descriptor, 1)
          specifiedFields = specifiedFields or 2
        }

        2 -> {
          fieldLabel = input.decodeStringElement(descriptor, 2)
          specifiedFields = specifiedFields or 4
        }

        3 -> {
          // Optional elements are decoded through the nullable path, so an explicit null in the
          // input stays null.
          fieldPlaceholder = input.decodeNullableSerializableElement(descriptor, 3,
              StringSerializer, fieldPlaceholder)
          specifiedFields = specifiedFields or 8
        }

        4 -> {
          fieldRequired = input.decodeBooleanElement(descriptor, 4)
          specifiedFields = specifiedFields or 16
        }

        5 -> {
          fieldDefaultValues = input.decodeNullableSerializableElement(descriptor, 5,
              r_2, fieldDefaultValues)
          specifiedFields = specifiedFields or 32
        }

        6 -> {
          fieldValidation = input.decodeNullableSerializableElement(descriptor, 6,
              TextInputValidationSerializer, fieldValidation)
          specifiedFields = specifiedFields or 64
        }

        7 -> {
          fieldVariable = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer,
              fieldVariable)
          specifiedFields = specifiedFields or 128
        }

        8 -> {
          fieldSettingName = input.decodeSerializableElement(descriptor, 8,
              (serializers[8] ?: throw NullPointerException()).value as KSerializer<SettingName>,
              fieldSettingName)
          specifiedFields = specifiedFields or 256
        }

        9 -> {
          fieldGroupId = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer,
              fieldGroupId)
          specifiedFields = specifiedFields or 512
        }

        10 -> {
          fieldPresetOptions = input.decodeNullableSerializableElement(descriptor, 10,
              (serializers[10] ?: throw NullPointerException()).value as KSerializer<List<String>>,
              fieldPresetOptions)
          specifiedFields = specifiedFields or 1024
        }

        else -> {
          // Any index outside 0..10 is something this descriptor does not describe, and decoding
          // stops with an exception.
          throw UnknownFieldException(idx)
        }
      }
    }

    // The structure is closed before the required-element check. 279 is 1+2+4+16+256, the bits of
    // indexes 0, 1, 2, 4 and 8. For example, input with type, nodeId, label and required but no
    // settingName gives 23, and 23 and 279 is 23, so the missing-field exception is thrown.
    input.endStructure(descriptor)
    // type, nodeId, label, required and settingName are required
    if (279 != (specifiedFields and 279)) {
      throwMissingFieldException(specifiedFields, 279, descriptor)
    }
    // After the mask check, every required field has been given a non-null value, so these !!
    // operators do not throw. An optional field that is absent passes through as null, which
    // matches the constructor defaults.
    return app.blueprint3.InputItem(type = fieldType!!, nodeId = fieldNodeId!!, label =
        fieldLabel!!, placeholder = fieldPlaceholder, required = fieldRequired, defaultValues =
        fieldDefaultValues, validation = fieldValidation, variable = fieldVariable, settingName =
        fieldSettingName!!, groupId = fieldGroupId, presetOptions = fieldPresetOptions)
  }

  override fun serialize(encoder: Encoder, `value`: app.blueprint3.InputItem): Unit {
    val descriptor = this.descriptor
    val serializers = app.blueprint3.InputItem.serializers
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0, (serializers[0] ?:
        throw NullPointerException()).value as KSerializer<InputType>, value.type)

    output.encodeStringElement(descriptor, 1, value.nodeId)

    output.encodeStringElement(descriptor, 2, value.label)

    // An optional element is written if it is non-null or if the encoder wants defaults written.
    // Otherwise its key is left out, and decoding the result gives back null, the constructor
    // default.
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.placeholder != null) {
      output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.placeholder)
    }

    // required is written even when it is false, because the decoder treats a missing required as
    // an error.
    output.encodeBooleanElement(descriptor, 4, value.required)

    if (output.shouldEncodeElementDefault(descriptor, 5) || value.defaultValues != null) {
      output.encodeNullableSerializableElement(descriptor, 5, r_2,
          value.defaultValues)
    }

    if (output.shouldEncodeElementDefault(descriptor, 6) || value.validation != null) {
      output.encodeNullableSerializableElement(descriptor, 6, TextInputValidationSerializer,
          value.validation)
    }

    if (output.shouldEncodeElementDefault(descriptor, 7) || value.variable != null) {
      output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.variable)
    }

    // settingName goes through the same companion slot that deserialize uses, so both directions
    // use the serializer that the lazy slot holds.
    output.encodeSerializableElement(descriptor, 8, (serializers[8]
        ?: throw NullPointerException()).value as KSerializer<SettingName>, value.settingName)

    if (output.shouldEncodeElementDefault(descriptor, 9) || value.groupId != null) {
      output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.groupId)
    }

    // presetOptions uses the List<String> serializer from slot 10 and is written only when it is
    // non-null.
    if (output.shouldEncodeElementDefault(descriptor, 10) || value.presetOptions != null) {
      output.encodeNullableSerializableElement(descriptor, 10,
          (serializers[10] ?: throw NullPointerException()).value as KSerializer<List<String>>,
          value.presetOptions)
    }

    output.endStructure(descriptor)
  }
}
