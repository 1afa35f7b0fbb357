/*
 * Encodes and decodes AlriRenDomain with kotlinx.serialization as a structure of eleven required
 * elements. The descriptor, childSerializers, serialize and deserialize must agree on each
 * element's index, serializer and nullability: slots 1, 7, 8 and 9 use AlriRenDomain.serializers,
 * and slots 2, 3, 5 and 6 are nullable strings. serialize writes every element in index order,
 * while deserialize accepts them in any order, records each one read in a bit mask and passes that
 * mask to the AlriRenDomain constructor with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model4

import app.generation.model.ImageModel
import app.core.Plan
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
object AlriRenDomainSerializer : GeneratedSerializer<AlriRenDomain> {

	val instance = this


	/**
	 * The element count of 11 must equal the number of addElement calls below, and each call's
	 * position gives that element's index; false marks the element as not optional.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"ai.leonardo.generate.domain.models.AlriRenDomain",
		this,
		11
	).apply {
			addElement("akUUID", false)
			addElement("sdVersion", false)
			addElement("displayDescription", false)
			addElement("displayName", false)
			addElement("tokenCost", false)
			addElement("sourceThumbnailURL", false)
			addElement("resultThumbnailURL", false)
			addElement("strengthType", false)
			addElement("alriRenType", false)
			addElement("availableToPlan", false)
			addElement("preprocessorId", false)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Slots 1, 7, 8 and 9 come from AlriRenDomain.serializers, and the rest are built-ins.
		// The nullable wrappers must match the nullable encode calls.
		val serializers = AlriRenDomain.serializers
		return arrayOf(
			String.serializer(),
			serializers[1].value,
			String.serializer().nullable,
			String.serializer().nullable,
			Int.serializer(),
			String.serializer().nullable,
			String.serializer().nullable,
			serializers[7].value,
			serializers[8].value,
			serializers[9].value,
			Int.serializer()
		)
	}


	override fun serialize(encoder: Encoder, value: AlriRenDomain) {

			// The descriptor and the shared serializer list are read once and reused for every
			// element.
			val desc = descriptor
			val serializers = AlriRenDomain.serializers
			with(encoder.beginStructure(desc)) {

				// Elements go out in index order 0 to 10, each with the encode call matching its
				// slot's type, so every field is written even when it is null.
				encodeStringElement(desc, 0, value.akUUID)
				encodeSerializableElement(desc, 1, serializers[1].value, value.sdVersion)
				// The nullable call lets a null description be written as an explicit null with
				// the plain String serializer.
				encodeNullableSerializableElement(desc, 2, String.serializer(), value.displayDescription)
				encodeNullableSerializableElement(desc, 3, String.serializer(), value.displayName)
				encodeIntElement(desc, 4, value.tokenCost)
				encodeNullableSerializableElement(desc, 5, String.serializer(), value.sourceThumbnailURL)
				encodeNullableSerializableElement(desc, 6, String.serializer(), value.resultThumbnailURL)
				encodeSerializableElement(desc, 7, serializers[7].value, value.strengthType)
				encodeSerializableElement(desc, 8, serializers[8].value, value.alriRenType)
				encodeSerializableElement(desc, 9, serializers[9].value, value.availableToPlan)
				encodeIntElement(desc, 10, value.preprocessorId)
				endStructure(desc)
			}
	}

	override fun deserialize(decoder: Decoder): AlriRenDomain {

				val desc = descriptor
				val serializers = AlriRenDomain.serializers
				// Each local starts at null or 0, so an element the input lacks reaches the
				// constructor with that value; only the mask tells it apart from one that was
				// read.
				var akUUID: String? = null
				var sdVersion: ImageModel? = null
				var displayDescription: String? = null
				var displayName: String? = null
				var tokenCost = 0
				var sourceThumbnailUrl: String? = null
				var resultThumbnailUrl: String? = null
				var strengthType: AlriRenDomain.AlriRen.AlriRenStrengthType? = null
				var alriRenType: AssetRef? = null
				var availableToPlan: Plan? = null
				var preprocessorId = 0
				// One bit per element that was read
				var mask = 0
				with(decoder.beginStructure(desc)) {

					var loop = true
					while (loop) {
						// decodeElementIndex yields the next element index in input order, or
						// DECODE_DONE when the structure ends; any index outside 0 to 10 falls
						// through to UnknownFieldException.
						when (val index = decodeElementIndex(desc)) {
							CompositeDecoder.DECODE_DONE -> loop = false
							0 -> {
								akUUID = decodeStringElement(desc, 0)
								// Each element sets bit 1 shl index: index 4 sets 0x10, index 10
								// sets 0x400, and reading all eleven gives 0x7FF.
								mask = mask or 0x1
							}
							1 -> {
								// The current value is passed as the previous value, so a repeated
								// element is decoded with the earlier one at hand.
								sdVersion = decodeSerializableElement(desc, 1, serializers[1].value, sdVersion)
								mask = mask or 0x2
							}
							2 -> {
								displayDescription = decodeNullableSerializableElement(desc, 2, String.serializer(), displayDescription)
								mask = mask or 0x4
							}
							3 -> {
								displayName = decodeNullableSerializableElement(desc, 3, String.serializer(), displayName)
								mask = mask or 0x8
							}
							4 -> {
								tokenCost = decodeIntElement(desc, 4)
								mask = mask or 0x10
							}
							5 -> {
								sourceThumbnailUrl = decodeNullableSerializableElement(desc, 5, String.serializer(), sourceThumbnailUrl)
								mask = mask or 0x20
							}
							6 -> {
								resultThumbnailUrl = decodeNullableSerializableElement(desc, 6, String.serializer(), resultThumbnailUrl)
								mask = mask or 0x40
							}
							7 -> {
								strengthType = decodeSerializableElement(desc, 7, serializers[7].value, strengthType)
								mask = mask or 0x80
							}
							8 -> {
								alriRenType = decodeSerializableElement(desc, 8, serializers[8].value, alriRenType)
								mask = mask or 0x100
							}
							9 -> {
								availableToPlan = decodeSerializableElement(desc, 9, serializers[9].value, availableToPlan)
								mask = mask or 0x200
							}
							10 -> {
								preprocessorId = decodeIntElement(desc, 10)
								mask = mask or 0x400
							}
							else -> throw UnknownFieldException(index)
						}
					}
					// endStructure is called only after DECODE_DONE, once every element present
					// has been consumed.
					endStructure(desc)
				}
				// The mask goes first, ahead of the values in index order.
				return AlriRenDomain(mask, akUUID, sdVersion, displayDescription, displayName, tokenCost, sourceThumbnailUrl, resultThumbnailUrl, strengthType, alriRenType, availableToPlan, preprocessorId)
			}

}
