/*
 * Encodes and decodes AlriRen as a two-element structure: a required alriRenType, whose serializer
 * is AlriRen.serializers[0], and an optional nullable message. serialize skips the message when it
 * is null unless the format asks for defaults; deserialize reads elements in any order, records
 * each one in a mask and passes that mask to the AlriRen constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AlriRenIncompatibilitySerializer : GeneratedSerializer<AlriRen> {

	val instance = this
	/**
	 * The serial name, the count of 2 and the two addElement calls must line up; true marks
	 * message as optional, which lets it be left out of the input.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"ai.leonardo.generate.domain.models.Incompatibility.AlriRen",
		this,
		2
	).apply {
		addElement("alriRenType", false)
		addElement("message", true)
	}

	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(AlriRen.serializers[0].value, String.serializer().nullable)

	override fun serialize(encoder: Encoder, value: AlriRen) {
		val desc = descriptor
		val serializers = AlriRen.serializers
		with(encoder.beginStructure(desc)) {
			val s = serializers[0].value
			val v = value.alriRenType
			encodeSerializableElement(desc, 0, s, v)
			// The optional message is written only when set or when defaults are encoded
			if (shouldEncodeElementDefault(desc, 1) || value.message != null) {
				encodeNullableSerializableElement(desc, 1, String.serializer(), value.message)
			}

			endStructure(desc)
		}
	}

	override fun deserialize(decoder: Decoder): AlriRen {
		val desc = descriptor
		val serializers = AlriRen.serializers
		// Both start as null; a missing alriRenType reaches the constructor as null with bit 0x01
		// clear.
		var ok: AssetRef? = null
		var om: String? = null
		var mask = 0

		with(decoder.beginStructure(desc)) {
			var loop = true
			while (loop) {
				when (val index = decodeElementIndex(desc)) {
					CompositeDecoder.DECODE_DONE -> loop = false
					0 -> run {
						val s = serializers[0].value
						// Passes ok as the previous value, so a repeated alriRenType is decoded
						// with the earlier one at hand.
						val v = decodeSerializableElement(desc, 0, s, ok)
						ok = v
						mask = mask or 0x01
					}

					1 -> {
						// message is decoded as nullable, so an explicit null in the input still
						// sets bit 0x02.
						om = decodeNullableSerializableElement(desc, 1, String.serializer(), om)
						mask = mask or 0x02
					}

					else -> throw UnknownFieldException(index)
				}
			}
			endStructure(desc)
		}
		// Bit 0x01 marks alriRenType read and 0x02 marks message. Without 0x02, the constructor
		// is told message was absent.
		return AlriRen(
			mask,
			ok,
			om
		)
	}
}
