package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Each nested object pairs a RESPONSE_NAMES list with a fromJson that fills one nullable local per
 * name and a toJson that writes the same keys in the same order. Adding a field means touching the
 * list, the when branch at the matching index, the required check if any, the constructor call and
 * toJson together.
 */
object GenerationParamsFragmentImpl_ResponseAdapter {
  object Alriren_definition : Adapter<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_definition> {
    /**
     * The position of each name is the index its when branch must use in fromJson. Inserting a
     * name shifts every later index, so the branches after it must be renumbered too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "akUUID",
      "displayName",
      "displayDescription",
      "alrirenType"
    )

    /**
     * Fields may arrive in any order. Each local keeps whatever was last assigned, so a key seen
     * twice ends with its second value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_definition {
      var _akUUID: String? = null
      var _displayName: String? = null
      var _displayDescription: String? = null
      var _alrirenType: String? = null
      loop@ while (true) {
        // Indices 0 to 3 are the only handled values. Any other result leaves the loop, so the
        // loop ends on the first value outside that range.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _akUUID = reader.nextString()!!
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          2 -> _displayDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          3 -> _alrirenType = reader.nextString()!!
          else -> break@loop
        }
      }
      // Required fields are checked only after the loop, because the input order of fields is not
      // fixed. displayName and displayDescription have no check and may stay null.
      if (_akUUID == null) a.a_2.s(reader, "akUUID")
      if (_alrirenType == null) a.a_2.s(reader, "alrirenType")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_definition(
        akUUID = _akUUID,
        displayName = _displayName,
        displayDescription = _displayDescription,
        alrirenType = _alrirenType
      )
    }

    /**
     * Every field is written, nullable ones included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_definition
    ) {
      writer.name("akUUID")
      StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("displayDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayDescription)

      writer.name("alrirenType")
      StringAdapter.toJson(writer, customScalarAdapters, value.alrirenType)
    }
  }

  /**
   * Here id is an Int read with nextInt, unlike the Double ids of the other nested types in this
   * file.
   */
  object Alriren_preprocessor_matrix : Adapter<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_preprocessor_matrix> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "preprocessorName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_preprocessor_matrix {
      var _id: Int? = null
      var _preprocessorName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = reader.nextInt()
          1 -> _preprocessorName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          else -> break@loop
        }
      }
      // preprocessorName has no check and may be absent.
      if (_id == null) a.a_2.s(reader, "id")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_preprocessor_matrix(
        id = _id,
        preprocessorName = _preprocessorName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_preprocessor_matrix
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("preprocessorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.preprocessorName)
    }
  }

  /**
   * This nested type has five fields, and two of them are themselves objects handled by the
   * adapters defined above in this file.
   */
  object Generation_alriren : Adapter<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_alriren> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "weightApplied",
      "imageGuidanceStrengthType",
      "alriren_definition",
      "alriren_preprocessor_matrix"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_alriren {
      var _id: Double? = null
      var _weightApplied: Double? = null
      var _imageGuidanceStrengthType: String? = null
      var _alriren_definition: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_definition? = null
      var _alriren_preprocessor_matrix: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_preprocessor_matrix? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a Double here, so toJson must write it back with the same adapter it
          // uses for the other Double ids.
          0 -> _id = reader.nextDouble()
          1 -> _weightApplied = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          2 -> _imageGuidanceStrengthType = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          3 -> _alriren_definition = Alriren_definition.obj(false).fromJson(reader,
              customScalarAdapters) as ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_definition
          // The preprocessor matrix gets an extra IntAdapter wrapper and a cast to a nullable type. The
          // definition at index 3 has neither, and its result is cast to a non-null type.
          4 -> _alriren_preprocessor_matrix = Alriren_preprocessor_matrix.obj(false).nullable().fromJson(reader, customScalarAdapters) as ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_preprocessor_matrix?
          else -> break@loop
        }
      }
      // weightApplied and imageGuidanceStrengthType may be missing, but id and
      // alriren_definition may not.
      if (_id == null) a.a_2.s(reader, "id")
      if (_alriren_definition == null) a.a_2.s(reader, "alriren_definition")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_alriren(
        id = _id,
        weightApplied = _weightApplied,
        imageGuidanceStrengthType = _imageGuidanceStrengthType,
        alriren_definition = _alriren_definition,
        alriren_preprocessor_matrix = _alriren_preprocessor_matrix
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_alriren
    ) {
      writer.name("id")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("weightApplied")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weightApplied)

      writer.name("imageGuidanceStrengthType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageGuidanceStrengthType)

      writer.name("alriren_definition")
      // The adapter chain here must stay the same as the one used at index 3 in fromJson, so that
      // values written here read back the same way.
      Alriren_definition.obj(false).toJson(writer, customScalarAdapters, value.alriren_definition)

      writer.name("alriren_preprocessor_matrix")
      Alriren_preprocessor_matrix.obj(false).nullable().toJson(writer, customScalarAdapters, value.alriren_preprocessor_matrix)
    }
  }

  /**
   * This type has a single required String id.
   */
  object Custom_model : Adapter<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Custom_model> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Custom_model {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = reader.nextString()!!
          else -> break@loop
        }
      }
      if (_id == null) a.a_2.s(reader, "id")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Custom_model(
        id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Custom_model
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * This type has a single required id, read as a Double.
   */
  object ContextImage : Adapter<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.ContextImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.ContextImage {
      var _id: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = reader.nextDouble()
          else -> break@loop
        }
      }
      if (_id == null) a.a_2.s(reader, "id")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.ContextImage(
        id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.ContextImage
    ) {
      writer.name("id")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * weightApplied is read with nextDouble and is checked as required here. In
   * Generation_alriren the same name is read through NullableDoubleAdapter and has no check.
   */
  object Element : Adapter<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Element> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "weightApplied",
      "lora"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Element {
      var _id: Double? = null
      var _weightApplied: Double? = null
      var _lora: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Lora? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = reader.nextDouble()
          1 -> _weightApplied = reader.nextDouble()
          // Lora is passed to DoubleAdapter with true, as Prompt_moderation is below. These two are the
          // only types here whose fromJson re-reads the object through a fragment adapter.
          2 -> _lora = Lora.obj(true).nullable().fromJson(reader,
              customScalarAdapters) as ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Lora?
          else -> break@loop
        }
      }
      if (_id == null) a.a_2.s(reader, "id")
      // lora is not checked and may stay null.
      if (_weightApplied == null) a.a_2.s(reader, "weightApplied")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Element(
        id = _id,
        weightApplied = _weightApplied,
        lora = _lora
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Element
    ) {
      writer.name("id")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("weightApplied")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.weightApplied)

      writer.name("lora")
      Lora.obj(true).nullable().toJson(writer, customScalarAdapters, value.lora)
    }
  }

  /**
   * Both id and presetId are required Doubles.
   */
  object Generation_presets_used : Adapter<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_presets_used> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "presetId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_presets_used {
      var _id: Double? = null
      var _presetId: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = reader.nextDouble()
          1 -> _presetId = reader.nextDouble()
          else -> break@loop
        }
      }
      if (_id == null) a.a_2.s(reader, "id")
      if (_presetId == null) a.a_2.s(reader, "presetId")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_presets_used(
        id = _id,
        presetId = _presetId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_presets_used
    ) {
      writer.name("id")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("presetId")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.presetId)
    }
  }

  /**
   * This type only holds __typename. Every other field comes from
   * PromptModerationFragmentImpl_ResponseAdapter, which reads the same JSON object a second time.
   */
  object Prompt_moderation : Adapter<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Prompt_moderation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Keys other than __typename end this loop. The rest of the object is left to the fragment
     * adapter after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Prompt_moderation {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = reader.nextString()!!
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // This call must come after the rewind. Without it, the fragment adapter would start partway
      // through the object and miss any fields before the point where the loop stopped.
      val fragment = PromptModerationFragmentImpl_ResponseAdapter.PromptModerationFragment.fromJson(reader,
          customScalarAdapters)
      // The __typename check runs after the fragment is parsed, so a missing __typename is
      // reported only once that parse has finished.
      if (_typename == null) a.a_2.s(reader, "__typename")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Prompt_moderation(
        __typename = _typename,
        promptModerationFragment = fragment
      )
    }

    /**
     * __typename is written first, then the fragment adapter writes its own keys into the same
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Prompt_moderation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written at the same level as __typename, not under a nested key.
      PromptModerationFragmentImpl_ResponseAdapter.PromptModerationFragment.toJson(writer,
          customScalarAdapters, value.promptModerationFragment)
    }
  }

  /**
   * Same layout as Prompt_moderation: __typename is read here, then the whole object is re-read by
   * ElementFragmentImpl_ResponseAdapter.
   */
  object Lora : Adapter<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Lora> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Lora {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = reader.nextString()!!
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // This call depends on the rewind above, so the fragment adapter sees the object from its
      // first field.
      val fragment = ElementFragmentImpl_ResponseAdapter.ElementFragment.fromJson(reader, customScalarAdapters)
      if (_typename == null) a.a_2.s(reader, "__typename")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Lora(
        __typename = _typename,
        elementFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Lora
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ElementFragmentImpl_ResponseAdapter.ElementFragment.toJson(writer, customScalarAdapters,
          value.elementFragment)
    }
  }

  /**
   * Top-level adapter for the fragment. It has 48 fields at indices 0 to 47, and 16 of them are
   * required.
   */
  object GenerationParamsFragment : Adapter<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment> {
    /**
     * The index in the fromJson branches is the position in this list. For example, 37 is
     * "elements", 40 is "contextImages" and 47 is "generation_presets_useds".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "alchemy",
      "contrastRatio",
      "coreModel",
      "createdAt",
      "guidanceScale",
      "highContrast",
      "highResolution",
      "expandedDomain",
      "id",
      "imageHeight",
      "imageWidth",
      "initStrength",
      "imageToVideo",
      "negativePrompt",
      "nsfw",
      "presetStyle",
      "prompt",
      "promptMagic",
      "promptMagicStrength",
      "quantity",
      "scheduler",
      "sdVersion",
      "seed",
      "source",
      "status",
      "steps",
      "tiling",
      "transparency",
      "ultra",
      "promptMagicVersion",
      "public",
      "photoReal",
      "photoRealStrength",
      "photoRealVersion",
      "imageToImage",
      "imagePromptStrength",
      "motionModel",
      "elements",
      "custom_model",
      "generation_controlnets",
      "contextImages",
      "outputType",
      "motionDurationSeconds",
      "motionHasAudio",
      "motionGenerationResolution",
      "motionStrength",
      "prompt_moderations",
      "generation_presets_useds"
    )

    /**
     * All locals start as null. Only the 16 fields checked after the loop must be present, and the
     * others pass through as null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment {
      var _alchemy: Boolean? = null
      var _contrastRatio: Double? = null
      var _coreModel: String? = null
      var _createdAt: String? = null
      var _guidanceScale: Double? = null
      var _highContrast: Boolean? = null
      var _highResolution: Boolean? = null
      var _expandedDomain: Boolean? = null
      var _id: String? = null
      var _imageHeight: Int? = null
      var _imageWidth: Int? = null
      var _initStrength: Double? = null
      var _imageToVideo: Boolean? = null
      var _negativePrompt: String? = null
      var _nsfw: Boolean? = null
      var _presetStyle: String? = null
      var _prompt: String? = null
      var _promptMagic: Boolean? = null
      var _promptMagicStrength: Double? = null
      var _quantity: Int? = null
      var _scheduler: String? = null
      var _sdVersion: String? = null
      var _seed: Double? = null
      var _source: String? = null
      var _status: String? = null
      var _steps: Int? = null
      var _tiling: Boolean? = null
      var _transparency: Any? = null
      var _ultra: Boolean? = null
      var _promptMagicVersion: String? = null
      var _public: Boolean? = null
      var _photoReal: Boolean? = null
      var _photoRealStrength: Double? = null
      var _photoRealVersion: String? = null
      var _imageToImage: Boolean? = null
      var _imagePromptStrength: Double? = null
      var _motionModel: String? = null
      var _elements: List<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Element>? = null
      var _custom_model: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Custom_model? = null
      var _generation_controlnets: List<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_alriren>? = null
      var _contextImages: List<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.ContextImage>? = null
      var _outputType: String? = null
      var _motionDurationSeconds: Int? = null
      var _motionHasAudio: Boolean? = null
      var _motionGenerationResolution: String? = null
      var _motionStrength: Int? = null
      var _prompt_moderations: List<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Prompt_moderation>? = null
      var _generation_presets_useds: List<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_presets_used>? = null
      loop@ while (true) {
        // Branches 0 to 47 match RESPONSE_NAMES one for one, and any other value ends the loop.
        // Some required fields use direct reader calls: 2, 3, 5, 8, 9, 10, 14, 16, 17, 19, 24 and
        // 30. The nullable ones go through a c_2 adapter with a cast.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _alchemy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
          1 -> _contrastRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          2 -> _coreModel = reader.nextString()!!
          3 -> _createdAt = reader.nextString()!!
          4 -> _guidanceScale = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          5 -> _highContrast = reader.nextBoolean()
          6 -> _highResolution = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
          7 -> _expandedDomain = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
          8 -> _id = reader.nextString()!!
          9 -> _imageHeight = reader.nextInt()
          10 -> _imageWidth = reader.nextInt()
          11 -> _initStrength = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          12 -> _imageToVideo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
          13 -> _negativePrompt = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          14 -> _nsfw = reader.nextBoolean()
          15 -> _presetStyle = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          16 -> _prompt = reader.nextString()!!
          17 -> _promptMagic = reader.nextBoolean()
          18 -> _promptMagicStrength = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          19 -> _quantity = reader.nextInt()
          20 -> _scheduler = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          21 -> _sdVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          22 -> _seed = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          23 -> _source = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          24 -> _status = reader.nextString()!!
          25 -> _steps = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
          26 -> _tiling = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
          27 -> _transparency = AnyAdapter.fromJson(reader, customScalarAdapters)
          28 -> _ultra = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
          29 -> _promptMagicVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          30 -> _public = reader.nextBoolean()
          31 -> _photoReal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
          32 -> _photoRealStrength = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          33 -> _photoRealVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          34 -> _imageToImage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
          35 -> _imagePromptStrength = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          36 -> _motionModel = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          37 -> _elements = Element.obj(false).list().fromJson(reader, customScalarAdapters)
          38 -> _custom_model = Custom_model.obj(false).nullable().fromJson(reader, customScalarAdapters) as ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Custom_model?
          39 -> _generation_controlnets = Generation_alriren.obj(false).list().fromJson(reader, customScalarAdapters)
          // contextImages has no required check, unlike elements, so a response without it still
          // parses with a null list.
          40 -> _contextImages = ContextImage.obj(false).list().nullable().fromJson(reader, customScalarAdapters) as List<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.ContextImage>?
          41 -> _outputType = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          42 -> _motionDurationSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
          43 -> _motionHasAudio = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
          44 -> _motionGenerationResolution = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          45 -> _motionStrength = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
          46 -> _prompt_moderations = Prompt_moderation.obj(true).list().fromJson(reader, customScalarAdapters)
          47 -> _generation_presets_useds = Generation_presets_used.obj(false).list().nullable().fromJson(reader, customScalarAdapters) as List<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_presets_used>?
          else -> break@loop
        }
      }
      // The required checks run in this order, so when several fields are missing, the first one
      // reported is the earliest in this list.
      if (_coreModel == null) a.a_2.s(reader, "coreModel")
      if (_createdAt == null) a.a_2.s(reader, "createdAt")
      if (_highContrast == null) a.a_2.s(reader, "highContrast")
      if (_id == null) a.a_2.s(reader, "id")
      if (_imageHeight == null) a.a_2.s(reader, "imageHeight")
      if (_imageWidth == null) a.a_2.s(reader, "imageWidth")
      if (_nsfw == null) a.a_2.s(reader, "nsfw")
      if (_prompt == null) a.a_2.s(reader, "prompt")
      if (_promptMagic == null) a.a_2.s(reader, "promptMagic")
      if (_quantity == null) a.a_2.s(reader, "quantity")
      if (_status == null) a.a_2.s(reader, "status")
      // transparency is checked here even though it is typed as Any?.
      if (_transparency == null) a.a_2.s(reader, "transparency")
      if (_public == null) a.a_2.s(reader, "public")
      if (_elements == null) a.a_2.s(reader, "elements")
      if (_generation_controlnets == null) a.a_2.s(reader, "generation_controlnets")
      if (_prompt_moderations == null) a.a_2.s(reader, "prompt_moderations")
      // Every field, including absent optional ones, goes to the constructor by name, so the order
      // of arguments here does not matter.
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment(
        alchemy = _alchemy,
        contrastRatio = _contrastRatio,
        coreModel = _coreModel,
        createdAt = _createdAt,
        guidanceScale = _guidanceScale,
        highContrast = _highContrast,
        highResolution = _highResolution,
        expandedDomain = _expandedDomain,
        id = _id,
        imageHeight = _imageHeight,
        imageWidth = _imageWidth,
        initStrength = _initStrength,
        imageToVideo = _imageToVideo,
        negativePrompt = _negativePrompt,
        nsfw = _nsfw,
        presetStyle = _presetStyle,
        prompt = _prompt,
        promptMagic = _promptMagic,
        promptMagicStrength = _promptMagicStrength,
        quantity = _quantity,
        scheduler = _scheduler,
        sdVersion = _sdVersion,
        seed = _seed,
        source = _source,
        status = _status,
        steps = _steps,
        tiling = _tiling,
        transparency = _transparency,
        ultra = _ultra,
        promptMagicVersion = _promptMagicVersion,
        `public` = _public,
        photoReal = _photoReal,
        photoRealStrength = _photoRealStrength,
        photoRealVersion = _photoRealVersion,
        imageToImage = _imageToImage,
        imagePromptStrength = _imagePromptStrength,
        motionModel = _motionModel,
        elements = _elements,
        custom_model = _custom_model,
        generation_controlnets = _generation_controlnets,
        contextImages = _contextImages,
        outputType = _outputType,
        motionDurationSeconds = _motionDurationSeconds,
        motionHasAudio = _motionHasAudio,
        motionGenerationResolution = _motionGenerationResolution,
        motionStrength = _motionStrength,
        prompt_moderations = _prompt_moderations,
        generation_presets_useds = _generation_presets_useds
      )
    }

    /**
     * All 48 keys are written in RESPONSE_NAMES order, optional nulls included. Each field uses
     * the same adapter family that fromJson used for it, so output from here parses back through
     * fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment
    ) {
      // The required booleans use BooleanAdapter, while the optional booleans use NullableBooleanAdapter.
      writer.name("alchemy")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.alchemy)

      writer.name("contrastRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.contrastRatio)

      writer.name("coreModel")
      StringAdapter.toJson(writer, customScalarAdapters, value.coreModel)

      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("guidanceScale")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.guidanceScale)

      writer.name("highContrast")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.highContrast)

      writer.name("highResolution")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.highResolution)

      writer.name("expandedDomain")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.expandedDomain)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("imageHeight")
      IntAdapter.toJson(writer, customScalarAdapters, value.imageHeight)

      writer.name("imageWidth")
      IntAdapter.toJson(writer, customScalarAdapters, value.imageWidth)

      writer.name("initStrength")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.initStrength)

      writer.name("imageToVideo")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.imageToVideo)

      writer.name("negativePrompt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.negativePrompt)

      writer.name("nsfw")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.nsfw)

      writer.name("presetStyle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.presetStyle)

      writer.name("prompt")
      StringAdapter.toJson(writer, customScalarAdapters, value.prompt)

      writer.name("promptMagic")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.promptMagic)

      writer.name("promptMagicStrength")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.promptMagicStrength)

      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)

      writer.name("scheduler")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scheduler)

      writer.name("sdVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sdVersion)

      writer.name("seed")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.seed)

      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)

      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("steps")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.steps)

      writer.name("tiling")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tiling)

      writer.name("transparency")
      AnyAdapter.toJson(writer, customScalarAdapters, value.transparency)

      writer.name("ultra")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ultra)

      writer.name("promptMagicVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promptMagicVersion)

      writer.name("public")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.`public`)

      writer.name("photoReal")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.photoReal)

      writer.name("photoRealStrength")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.photoRealStrength)

      writer.name("photoRealVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoRealVersion)

      writer.name("imageToImage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.imageToImage)

      writer.name("imagePromptStrength")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.imagePromptStrength)

      writer.name("motionModel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.motionModel)

      writer.name("elements")
      Element.obj(false).list().toJson(writer, customScalarAdapters, value.elements)

      writer.name("custom_model")
      Custom_model.obj(false).nullable().toJson(writer, customScalarAdapters, value.custom_model)

      writer.name("generation_controlnets")
      Generation_alriren.obj(false).list().toJson(writer, customScalarAdapters, value.generation_controlnets)

      writer.name("contextImages")
      ContextImage.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.contextImages)

      writer.name("outputType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.outputType)

      writer.name("motionDurationSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.motionDurationSeconds)

      writer.name("motionHasAudio")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.motionHasAudio)

      writer.name("motionGenerationResolution")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.motionGenerationResolution)

      writer.name("motionStrength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.motionStrength)

      writer.name("prompt_moderations")
      Prompt_moderation.obj(true).list().toJson(writer, customScalarAdapters, value.prompt_moderations)

      writer.name("generation_presets_useds")
      Generation_presets_used.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.generation_presets_useds)
    }
  }
}
