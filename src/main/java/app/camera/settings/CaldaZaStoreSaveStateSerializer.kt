/*
 * Converts CaldaZaStoreSaveState to and from any kotlinx.serialization format as a structure of 23
 * named elements, all nullable except version. The descriptor fixes each element's index and
 * whether it may be absent. childSerializers, deserialize and serialize all address elements by
 * those same indices, so these lists must stay in the same order. deserialize gathers whatever
 * elements arrive, in any order, into locals and a bit mask, and passes both to the constructor.
 * serialize always writes the required elements, null or not. It writes an optional element only
 * when it differs from its default or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.camera.settings

import app.guidance2.Element
import app.guidance2.ElementSerializer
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

@OptIn(InternalSerializationApi::class)
internal object CaldaZaStoreSaveStateSerializer : GeneratedSerializer<CaldaZaStoreSaveState> {
  /**
   * The order here is the index used everywhere else: element n owns bit 1 shl n in seen. A true
   * second argument marks an element optional, so it may be missing from input and may be left out
   * on output. The optional elements are version, motionElement, addedVideoGuidances, and duration
   * through quality.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "ai.leonardo.caldaza.CaldaZaStoreSaveState",
    generatedSerializer = CaldaZaStoreSaveStateSerializer,
    elementsCount = 23,
  ).also {
    it.addElement("version", true)
    it.addElement("prompt", false)
    it.addElement("negativePrompt", false)
    it.addElement("presetId", false)
    it.addElement("styleId", false)
    it.addElement("motionControl", false)
    it.addElement("motionElement", true)
    it.addElement("promptEnhance", false)
    it.addElement("videoGenerationMode", false)
    it.addElement("isEnabledNegativePrompt", false)
    it.addElement("isEnabledPrivateMode", false)
    it.addElement("isEnabledSmooth", false)
    it.addElement("aspectRatio", false)
    it.addElement("addedImageGuidances", false)
    it.addElement("addedVideoGuidances", true)
    it.addElement("movementStrength", false)
    it.addElement("duration", true)
    it.addElement("isEnabledAudio", true)
    it.addElement("seed", true)
    it.addElement("isEnabledFixedSeed", true)
    it.addElement("numberOfVideos", true)
    it.addElement("selectedStyles", true)
    it.addElement("quality", true)
  }

  /**
   * Returns one serializer per element, matching the descriptor index for index. Most are built-in
   * nullable serializers, with version the only non-nullable one. Indices 12, 13, 14 and 21 are
   * read through .value from the serializers array on CaldaZaStoreSaveState, so that array must
   * hold the aspect ratio, the two guidance lists and the style map at those same positions.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val _childSerializers = CaldaZaStoreSaveState.serializers
    return arrayOf(
      Int.serializer(),

      String.serializer().nullable,
      String.serializer().nullable,
      Double.serializer().nullable,
      String.serializer().nullable,

      ElementSerializer.nullable,

      ElementSerializer.nullable,

      String.serializer().nullable,
      String.serializer().nullable,

      Boolean.serializer().nullable,

      Boolean.serializer().nullable,
      Boolean.serializer().nullable,
      _childSerializers[12].value.nullable,
      _childSerializers[13].value.nullable,

      _childSerializers[14].value.nullable,

      Int.serializer().nullable,

      Int.serializer().nullable,

      Boolean.serializer().nullable,

      String.serializer().nullable,

      Boolean.serializer().nullable,

      Int.serializer().nullable,

      _childSerializers[21].value.nullable,

      String.serializer().nullable,
    )
  }

  override fun deserialize(decoder: Decoder): CaldaZaStoreSaveState {
    val composite = decoder.beginStructure(descriptor)
    // Uses the same per-index serializers as childSerializers and serialize, so a decoded element
    // is read back in the same form it was written.
    val _childSerializers = CaldaZaStoreSaveState.serializers
    // bit mask of the elements that were read
    var seen = 0
    // Stays 0 when the input has no version element. In that case bit 0 of seen also stays clear,
    // and the constructor receives both the 0 and the clear bit.
    var version: Int = 0
    var prompt: String? = null
    var negativePrompt: String? = null
    var presetId: Double? = null
    var styleId: String? = null
    var motionControl: Element? = null
    var motionElement: Element? = null
    var promptEnhance: String? = null
    var videoGenerationMode: String? = null

    var isEnabledNegativePrompt: Boolean? = null
    var isEnabledPrivateMode: Boolean? = null
    var isEnabledSmooth: Boolean? = null
    var aspectRatio: AspectRatio? = null
    var addedImageGuidances: List<AddedImageGuidance>? = null

    var addedVideoGuidances: List<AddedVideoGuidance>? = null

    var movementStrength: Int? = null
    // The elements from duration onward are optional. When one is absent from the input, its local
    // stays null and its bit stays clear.
    var duration: Int? = null

    var isEnabledAudio: Boolean? = null

    var seed: String? = null

    var isEnabledFixedSeed: Boolean? = null

    var numberOfVideos: Int? = null

    var selectedStyles: Map<String, StyleModelDto>? = null

    var quality: String? = null
    var isMore = true
    // Reads elements until the decoder reports DONE. Formats such as JSON return elements in input
    // order, not index order. A repeated element is decoded again and replaces the local.
    while (isMore) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        0 -> {
          version = composite.decodeIntElement(descriptor, 0)
          // Each branch ORs in 1 shl index. For example, input holding only version and prompt
          // ends with seen = 0x1 or 0x2 = 0x3.
          seen = seen or 0x1
        }

        1 -> {
          // Passes the current local as the previous value for the case where the same element
          // appears again. An explicit null in the input stores null but still sets the bit, so
          // seen can tell a present null from an absent element.
          prompt = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), prompt)
          seen = seen or 0x2
        }

        2 -> {
          negativePrompt = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), negativePrompt)
          seen = seen or 0x4
        }

        3 -> {
          presetId = composite.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), presetId)
          seen = seen or 0x8
        }

        4 -> {
          styleId = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), styleId)
          seen = seen or 0x10
        }

        5 -> {
          motionControl = composite.decodeNullableSerializableElement(descriptor, 5, ElementSerializer, motionControl)
          seen = seen or 0x20
        }

        6 -> {
          motionElement = composite.decodeNullableSerializableElement(descriptor, 6, ElementSerializer, motionElement)
          seen = seen or 0x40
        }

        7 -> {
          promptEnhance = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), promptEnhance)
          seen = seen or 0x80
        }

        8 -> {
          videoGenerationMode = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), videoGenerationMode)
          seen = seen or 0x100
        }

        9 -> {
          isEnabledNegativePrompt = composite.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), isEnabledNegativePrompt)
          seen = seen or 0x200
        }

        10 -> {
          isEnabledPrivateMode = composite.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), isEnabledPrivateMode)
          seen = seen or 0x400
        }

        11 -> {
          isEnabledSmooth = composite.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), isEnabledSmooth)
          seen = seen or 0x800
        }

        12 -> {
          // The child serializer is typed without its element type, so the result is cast back to
          // the field's type. Kotlin does not check the list or map contents in such a cast.
          aspectRatio = composite.decodeNullableSerializableElement(descriptor, 12, _childSerializers[12].value, aspectRatio) as AspectRatio?
          seen = seen or 0x1000
        }

        13 -> {
          addedImageGuidances = composite.decodeNullableSerializableElement(descriptor, 13, _childSerializers[13].value, addedImageGuidances) as List<AddedImageGuidance>?
          seen = seen or 0x2000
        }

        14 -> {
          addedVideoGuidances = composite.decodeNullableSerializableElement(descriptor, 14, _childSerializers[14].value, addedVideoGuidances) as List<AddedVideoGuidance>?
          seen = seen or 0x4000
        }

        15 -> {
          movementStrength = composite.decodeNullableSerializableElement(descriptor, 15, Int.serializer(), movementStrength)
          // Bit 15 is 1 shl 15 = 0x8000. The masks keep doubling up to 0x400000 for element 22.
          seen = seen or 0x8000
        }

        16 -> {
          duration = composite.decodeNullableSerializableElement(descriptor, 16, Int.serializer(), duration)
          seen = seen or 0x10000
        }

        17 -> {
          isEnabledAudio = composite.decodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), isEnabledAudio)
          seen = seen or 0x20000
        }

        18 -> {
          seed = composite.decodeNullableSerializableElement(descriptor, 18, String.serializer(), seed)
          seen = seen or 0x40000
        }

        19 -> {
          isEnabledFixedSeed = composite.decodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), isEnabledFixedSeed)
          seen = seen or 0x80000
        }

        20 -> {
          numberOfVideos = composite.decodeNullableSerializableElement(descriptor, 20, Int.serializer(), numberOfVideos)
          seen = seen or 0x100000
        }

        21 -> {
          selectedStyles = composite.decodeNullableSerializableElement(descriptor, 21, _childSerializers[21].value, selectedStyles) as Map<String, StyleModelDto>?
          seen = seen or 0x200000
        }

        22 -> {
          quality = composite.decodeNullableSerializableElement(descriptor, 22, String.serializer(), quality)
          seen = seen or 0x400000
        }

        // DONE ends the loop. Any other index outside 0..22 throws, so the descriptor and this
        // when must list the same elements.
        CompositeDecoder.DECODE_DONE -> {
          isMore = false
        }

        else -> throw UnknownFieldException(index)
      }
    }
    // Must follow the loop so the decoder consumes the end of the structure before the object is
    // built.
    composite.endStructure(descriptor)
    // Unlike CustomSerializer, nothing here throws for an absent element. seen is handed to the
    // constructor together with the values exactly as read.
    return CaldaZaStoreSaveState(
      seen = seen,
      version = version,
      prompt = prompt,
      negativePrompt = negativePrompt,
      presetId = presetId,
      styleId = styleId,
      motionControl = motionControl,
      motionElement = motionElement,
      promptEnhance = promptEnhance,
      videoGenerationMode = videoGenerationMode,
      isEnabledNegativePrompt = isEnabledNegativePrompt,
      isEnabledPrivateMode = isEnabledPrivateMode,
      isEnabledSmooth = isEnabledSmooth,
      aspectRatio = aspectRatio,
      addedImageGuidances = addedImageGuidances,
      addedVideoGuidances = addedVideoGuidances,
      movementStrength = movementStrength,
      duration = duration,
      isEnabledAudio = isEnabledAudio,
      seed = seed,
      isEnabledFixedSeed = isEnabledFixedSeed,
      numberOfVideos = numberOfVideos,
      selectedStyles = selectedStyles,
      quality = quality,
    )
  }

  /**
   * Writes elements in index order. Required elements 1 to 5, 7 to 13, and 15 are always written,
   * null included, so a reader sees an explicit null rather than a missing key.
   */
  override fun serialize(encoder: Encoder, value: CaldaZaStoreSaveState) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    val _childSerializers = CaldaZaStoreSaveState.serializers
    // Leaves version out when it equals 4 and the format does not force defaults. With JSON's
    // default settings, version 4 writes no version key, while version 3 writes it. When such
    // output is read back, the version local stays 0 and bit 0 of seen stays clear.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.version != 4) {
      compositeEncoder.encodeIntElement(descriptor, 0, value.version)
    }
    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.prompt)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.negativePrompt)
    // presetId is carried as a nullable Double in both directions.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.presetId)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.styleId)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 5, ElementSerializer, value.motionControl)
    // An optional nullable element is written only when it is non-null or defaults are forced, so
    // a null motionElement leaves no key at all. The same test repeats for element 14 and for
    // elements 16 through 22.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.motionElement != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 6, ElementSerializer, value.motionElement)
    }
    compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.promptEnhance)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.videoGenerationMode)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.isEnabledNegativePrompt)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.isEnabledPrivateMode)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), value.isEnabledSmooth)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 12, _childSerializers[12].value, value.aspectRatio)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 13, _childSerializers[13].value, value.addedImageGuidances)
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.addedVideoGuidances != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 14, _childSerializers[14].value, value.addedVideoGuidances)
    }
    compositeEncoder.encodeNullableSerializableElement(descriptor, 15, Int.serializer(), value.movementStrength)
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.duration != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 16, Int.serializer(), value.duration)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.isEnabledAudio != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), value.isEnabledAudio)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.seed != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.seed)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || value.isEnabledFixedSeed != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), value.isEnabledFixedSeed)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || value.numberOfVideos != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 20, Int.serializer(), value.numberOfVideos)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || value.selectedStyles != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 21, _childSerializers[21].value, value.selectedStyles)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 22) || value.quality != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.quality)
    }
    // Closes the structure and must run after the last element is written.
    compositeEncoder.endStructure(descriptor)
  }
}
