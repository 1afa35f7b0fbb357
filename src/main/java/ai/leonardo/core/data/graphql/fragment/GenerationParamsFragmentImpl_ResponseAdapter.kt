/*
 * Converts the JSON of a generation-parameters GraphQL fragment to and from Kotlin objects. Each
 * nested type has its own adapter object, and GenerationParamsFragment is the root adapter. Each
 * fromJson keeps one nullable local per field and loops over the reader, dispatching on the
 * returned index into RESPONSE_NAMES. After the loop it calls missingField for every required
 * field that never arrived, then builds the result. Nested objects and lists are decoded by
 * passing the sibling adapters in this file, wrapped in c_2 calls, at the matching index. Each
 * toJson writes each name in RESPONSE_NAMES order followed by its value.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as n_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.S
import ai.leonardo.core.data.graphql.adapter.m0
import com.apollographql.apollo.api.missingField

/**
 * Every nested object holds only its immutable RESPONSE_NAMES list, so all parse state lives in
 * the locals of each fromJson call.
 */
object GenerationParamsFragmentImpl_ResponseAdapter {
  /**
   * Decodes the object nested under alriren_definition in Generation_alriren. akUUID and
   * alrirenType are required Strings; displayName and displayDescription are optional.
   */
  object Alriren_definition : a_2<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_definition> {
    val RESPONSE_NAMES: List<String> = listOf(
      "akUUID",
      "displayName",
      "displayDescription",
      "alrirenType"
    )

    /**
     * Example: {"akUUID":"u1","alrirenType":"t"} fills branches 0 and 3, leaves displayName and
     * displayDescription null, and returns the object. Without alrirenType, missingField throws
     * before construction.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: n_2):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_definition {
      // Locals start null so the checks after the loop can tell an absent key from a present one.
      // A key seen twice keeps its last value.
      var _akUUID: String? = null
      var _displayName: String? = null
      var _displayDescription: String? = null
      var _alrirenType: String? = null
      loop@ while (true) {
        // The branch numbers must match each name's position in RESPONSE_NAMES. Reordering that
        // list without reordering these branches would store values in the wrong locals.
        when (reader.m0(RESPONSE_NAMES)) {
          // The !! turns a null from nextString into a NullPointerException, so an explicit null
          // fails here at once instead of reaching the missingField check.
          0 -> _akUUID = reader.nextString()!!
          1 -> _displayName = c_2.f.fromJson(reader, customScalarAdapters) as String?
          2 -> _displayDescription = c_2.f.fromJson(reader, customScalarAdapters) as String?
          3 -> _alrirenType = reader.nextString()!!
          else -> break@loop
        }
      }
      // missingField returns Nothing, so after these two checks Kotlin smart-casts _akUUID and
      // _alrirenType to non-null for the constructor below.
      if (_akUUID == null) missingField(reader, "akUUID")
      if (_alrirenType == null) missingField(reader, "alrirenType")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_definition(
        akUUID = _akUUID,
        displayName = _displayName,
        displayDescription = _displayDescription,
        alrirenType = _alrirenType
      )
    }

    /**
     * All four names are written even when displayName or displayDescription is null, and the
     * nullable value is handed to c_2.f. No object is opened or closed here.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: n_2,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_definition
    ) {
      // Fields read with nextString are written with c_2.a, and fields read through c_2.f are
      // written with c_2.f.
      writer.S("akUUID")
      c_2.a.toJson(writer, customScalarAdapters, value.akUUID)

      writer.S("displayName")
      c_2.f.toJson(writer, customScalarAdapters, value.displayName)

      writer.S("displayDescription")
      c_2.f.toJson(writer, customScalarAdapters, value.displayDescription)

      writer.S("alrirenType")
      c_2.a.toJson(writer, customScalarAdapters, value.alrirenType)
    }
  }

  /**
   * Decodes the optional alriren_preprocessor_matrix object of Generation_alriren; only id is
   * required.
   */
  object Alriren_preprocessor_matrix : a_2<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_preprocessor_matrix> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "preprocessorName"
    )

    /**
     * Example: {"id":3} yields id 3 and a null preprocessorName. An object without id fails at the
     * check below.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: n_2):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_preprocessor_matrix {
      var _id: Int? = null
      var _preprocessorName: String? = null
      loop@ while (true) {
        when (reader.m0(RESPONSE_NAMES)) {
          // This id is an Int read with nextInt. It differs from the Double ids of
          // Generation_alriren, ContextImage, Element and Generation_presets_used, and from the
          // String ids of Custom_model and the root.
          0 -> _id = reader.nextInt()
          1 -> _preprocessorName = c_2.f.fromJson(reader, customScalarAdapters) as String?
          else -> break@loop
        }
      }
      if (_id == null) missingField(reader, "id")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_preprocessor_matrix(
        id = _id,
        preprocessorName = _preprocessorName
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: n_2,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_preprocessor_matrix
    ) {
      // The Int id read with nextInt is written back through c_2.b, the same call the root uses
      // for its nextInt fields.
      writer.S("id")
      c_2.b.toJson(writer, customScalarAdapters, value.id)

      writer.S("preprocessorName")
      c_2.f.toJson(writer, customScalarAdapters, value.preprocessorName)
    }
  }

  /**
   * Decodes one entry of the root's generation_controlnets list. It nests Alriren_definition as a
   * required object and Alriren_preprocessor_matrix as an optional one.
   */
  object Generation_alriren : a_2<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_alriren> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "weightApplied",
      "imageGuidanceStrengthType",
      "alriren_definition",
      "alriren_preprocessor_matrix"
    )

    /**
     * Example: {"id":2,"alriren_definition":{"akUUID":"a","alrirenType":"b"}} yields id 2.0, with
     * weightApplied, imageGuidanceStrengthType and the preprocessor matrix all null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: n_2):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_alriren {
      var _id: Double? = null
      var _weightApplied: Double? = null
      var _imageGuidanceStrengthType: String? = null
      // These two locals receive objects built by the sibling adapters above. Those adapters' own
      // required-field checks therefore run first, inside this loop.
      var _alriren_definition: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_definition? = null
      var _alriren_preprocessor_matrix: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_preprocessor_matrix? = null
      loop@ while (true) {
        when (reader.m0(RESPONSE_NAMES)) {
          // id is read with nextDouble, so an integer JSON value such as 2 is stored as 2.0.
          0 -> _id = reader.nextDouble()
          1 -> _weightApplied = c_2.g.fromJson(reader, customScalarAdapters) as Double?
          2 -> _imageGuidanceStrengthType = c_2.f.fromJson(reader, customScalarAdapters) as String?
          3 -> _alriren_definition = c_2.c(Alriren_definition, false).fromJson(reader,
              customScalarAdapters) as ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_definition
          // Unlike branch 3, this value is wrapped in an extra c_2.b call and cast to a nullable
          // type. That matches the lack of any missingField check for alriren_preprocessor_matrix.
          4 -> _alriren_preprocessor_matrix = c_2.b(c_2.c(Alriren_preprocessor_matrix,
              false)).fromJson(reader, customScalarAdapters) as ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Alriren_preprocessor_matrix?
          else -> break@loop
        }
      }
      // weightApplied and imageGuidanceStrengthType may be missing, but id and
      // alriren_definition may not.
      if (_id == null) missingField(reader, "id")
      if (_alriren_definition == null) missingField(reader, "alriren_definition")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_alriren(
        id = _id,
        weightApplied = _weightApplied,
        imageGuidanceStrengthType = _imageGuidanceStrengthType,
        alriren_definition = _alriren_definition,
        alriren_preprocessor_matrix = _alriren_preprocessor_matrix
      )
    }

    /**
     * The nested objects are written through the same wrapped sibling adapters used in fromJson,
     * so both directions agree on the nesting.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: n_2,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_alriren
    ) {
      writer.S("id")
      c_2.c.toJson(writer, customScalarAdapters, value.id)

      writer.S("weightApplied")
      c_2.g.toJson(writer, customScalarAdapters, value.weightApplied)

      writer.S("imageGuidanceStrengthType")
      c_2.f.toJson(writer, customScalarAdapters, value.imageGuidanceStrengthType)

      writer.S("alriren_definition")
      c_2.c(Alriren_definition, false).toJson(writer, customScalarAdapters, value.alriren_definition)

      writer.S("alriren_preprocessor_matrix")
      c_2.b(c_2.c(Alriren_preprocessor_matrix,
          false)).toJson(writer, customScalarAdapters, value.alriren_preprocessor_matrix)
    }
  }

  /**
   * Reads a single required String id. The root treats this whole object as optional under
   * custom_model.
   */
  object Custom_model : a_2<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Custom_model> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: n_2):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Custom_model {
      var _id: String? = null
      loop@ while (true) {
        when (reader.m0(RESPONSE_NAMES)) {
          0 -> _id = reader.nextString()!!
          else -> break@loop
        }
      }
      // An object with no id key, such as {}, fails here even though the root accepts a missing
      // custom_model key.
      if (_id == null) missingField(reader, "id")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Custom_model(
        id = _id
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: n_2,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Custom_model
    ) {
      writer.S("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Single-field adapter whose id is a Double read with nextDouble. The root decodes it only as an
   * element of the optional contextImages list.
   */
  object ContextImage : a_2<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.ContextImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: n_2):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.ContextImage {
      var _id: Double? = null
      loop@ while (true) {
        when (reader.m0(RESPONSE_NAMES)) {
          0 -> _id = reader.nextDouble()
          else -> break@loop
        }
      }
      // A context image object without id stops the whole root parse, because the list adapter
      // calls this fromJson for each element.
      if (_id == null) missingField(reader, "id")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.ContextImage(
        id = _id
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: n_2,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.ContextImage
    ) {
      writer.S("id")
      c_2.c.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * weightApplied is read with nextDouble and is checked as required here. In
   * Generation_alriren the same name is read through c_2.g and has no check.
   */
  object Element : a_2<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Element> {
    /**
     * Positions 0, 1 and 2 select id, weightApplied and lora in the fromJson branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "weightApplied",
      "lora"
    )

    /**
     * Example: {"id":1,"weightApplied":0.5} gives id 1.0, weightApplied 0.5 and lora null.
     * Dropping weightApplied makes missingField throw.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: n_2):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Element {
      var _id: Double? = null
      var _weightApplied: Double? = null
      var _lora: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Lora? = null
      loop@ while (true) {
        when (reader.m0(RESPONSE_NAMES)) {
          0 -> _id = reader.nextDouble()
          1 -> _weightApplied = reader.nextDouble()
          // Lora is wrapped with c_2.c(Lora, true), the same flag value used for
          // Prompt_moderation. These are the two adapters here that rewind and re-read their
          // object.
          2 -> _lora = c_2.b(c_2.c(Lora, true)).fromJson(reader,
              customScalarAdapters) as ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Lora?
          else -> break@loop
        }
      }
      if (_id == null) missingField(reader, "id")
      if (_weightApplied == null) missingField(reader, "weightApplied")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Element(
        id = _id,
        weightApplied = _weightApplied,
        lora = _lora
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: n_2,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Element
    ) {
      writer.S("id")
      c_2.c.toJson(writer, customScalarAdapters, value.id)

      writer.S("weightApplied")
      // weightApplied is written with c_2.c, the call used for the Double ids, while
      // Generation_alriren writes its weightApplied with c_2.g.
      c_2.c.toJson(writer, customScalarAdapters, value.weightApplied)

      writer.S("lora")
      c_2.b(c_2.c(Lora, true)).toJson(writer, customScalarAdapters, value.lora)
    }
  }

  /**
   * Both fields are required Doubles. The root reads a list of these objects as
   * generation_presets_useds.
   */
  object Generation_presets_used : a_2<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_presets_used> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "presetId"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: n_2):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_presets_used {
      var _id: Double? = null
      var _presetId: Double? = null
      loop@ while (true) {
        when (reader.m0(RESPONSE_NAMES)) {
          0 -> _id = reader.nextDouble()
          1 -> _presetId = reader.nextDouble()
          else -> break@loop
        }
      }
      // Example: {"id":4} passes the id check and then fails here on the absent presetId.
      if (_id == null) missingField(reader, "id")
      if (_presetId == null) missingField(reader, "presetId")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_presets_used(
        id = _id,
        presetId = _presetId
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: n_2,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_presets_used
    ) {
      writer.S("id")
      c_2.c.toJson(writer, customScalarAdapters, value.id)

      writer.S("presetId")
      c_2.c.toJson(writer, customScalarAdapters, value.presetId)
    }
  }

  /**
   * Reads __typename itself, then hands the same JSON object to PromptModerationFragment's
   * adapter. The result holds both the type name and the parsed inner fragment.
   */
  object Prompt_moderation : a_2<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Prompt_moderation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The object is consumed twice, once by this loop and once by the fragment adapter after
     * rewind. The reader passed in therefore has to allow that rewind.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: n_2):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Prompt_moderation {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.m0(RESPONSE_NAMES)) {
          0 -> _typename = reader.nextString()!!
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // The inner adapter's whole result is stored as promptModerationFragment; nothing from it is
      // copied into separate fields here.
      val fragment = PromptModerationFragmentImpl_ResponseAdapter.PromptModerationFragment.fromJson(reader,
          customScalarAdapters)
      // This check comes after the fragment parse. When __typename is absent, any error the
      // fragment adapter raises surfaces before this one.
      if (_typename == null) missingField(reader, "__typename")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Prompt_moderation(
        __typename = _typename,
        promptModerationFragment = fragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: n_2,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Prompt_moderation
    ) {
      writer.S("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's toJson is called on the same writer with no framing in between, so whatever
      // it writes follows __typename in the same output.
      PromptModerationFragmentImpl_ResponseAdapter.PromptModerationFragment.toJson(writer,
          customScalarAdapters, value.promptModerationFragment)
    }
  }

  /**
   * Has the same two-pass shape as Prompt_moderation, but the second pass goes to
   * ElementFragment's adapter and its result is stored in elementFragment.
   */
  object Lora : a_2<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Lora> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: n_2):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Lora {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.m0(RESPONSE_NAMES)) {
          0 -> _typename = reader.nextString()!!
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // Runs before the __typename check below, so a missing __typename is reported only after
      // ElementFragment's adapter has returned.
      val fragment = ElementFragmentImpl_ResponseAdapter.ElementFragment.fromJson(reader, customScalarAdapters)
      if (_typename == null) missingField(reader, "__typename")
      return ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Lora(
        __typename = _typename,
        elementFragment = fragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: n_2,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Lora
    ) {
      writer.S("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The inner fragment's output goes straight after __typename on the same writer, mirroring
      // the two-pass read.
      ElementFragmentImpl_ResponseAdapter.ElementFragment.toJson(writer, customScalarAdapters,
          value.elementFragment)
    }
  }

  /**
   * Root adapter for the whole fragment. It composes the adapters above, directly or through
   * lists, and is the only caller here of Element, Custom_model, Generation_alriren, ContextImage,
   * Prompt_moderation and Generation_presets_used.
   */
  object GenerationParamsFragment : a_2<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment> {
    /**
     * There are 48 names, and each one's index is its branch number in fromJson, from alchemy at 0
     * to generation_presets_useds at 47.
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
     * Sixteen keys are required and checked after the loop; every other field stays null when
     * absent. Example: a payload with only those 16 keys yields an object whose 32 optional
     * properties, such as seed and contextImages, are null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: n_2):
        ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment {
      // There is one nullable local per name, in RESPONSE_NAMES order. Adding a field means adding
      // a name, a local, a branch, a constructor argument and a write in toJson together.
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
      // transparency is kept as Any? from c_2.e with no cast, yet it is required. Any value c_2.e
      // returns as null fails the check below just as an absent key does.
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
        when (reader.m0(RESPONSE_NAMES)) {
          // Branches that call an adapter and cast to a nullable type are optional fields. Fields
          // read with nextString, nextInt or nextBoolean are all checked after the loop.
          // transparency, elements, generation_controlnets and prompt_moderations are also
          // required, though they use adapters.
          0 -> _alchemy = c_2.i.fromJson(reader, customScalarAdapters) as Boolean?
          1 -> _contrastRatio = c_2.g.fromJson(reader, customScalarAdapters) as Double?
          2 -> _coreModel = reader.nextString()!!
          3 -> _createdAt = reader.nextString()!!
          4 -> _guidanceScale = c_2.g.fromJson(reader, customScalarAdapters) as Double?
          5 -> _highContrast = reader.nextBoolean()
          6 -> _highResolution = c_2.i.fromJson(reader, customScalarAdapters) as Boolean?
          7 -> _expandedDomain = c_2.i.fromJson(reader, customScalarAdapters) as Boolean?
          8 -> _id = reader.nextString()!!
          9 -> _imageHeight = reader.nextInt()
          10 -> _imageWidth = reader.nextInt()
          11 -> _initStrength = c_2.g.fromJson(reader, customScalarAdapters) as Double?
          12 -> _imageToVideo = c_2.i.fromJson(reader, customScalarAdapters) as Boolean?
          13 -> _negativePrompt = c_2.f.fromJson(reader, customScalarAdapters) as String?
          14 -> _nsfw = reader.nextBoolean()
          15 -> _presetStyle = c_2.f.fromJson(reader, customScalarAdapters) as String?
          16 -> _prompt = reader.nextString()!!
          17 -> _promptMagic = reader.nextBoolean()
          18 -> _promptMagicStrength = c_2.g.fromJson(reader, customScalarAdapters) as Double?
          19 -> _quantity = reader.nextInt()
          20 -> _scheduler = c_2.f.fromJson(reader, customScalarAdapters) as String?
          21 -> _sdVersion = c_2.f.fromJson(reader, customScalarAdapters) as String?
          22 -> _seed = c_2.g.fromJson(reader, customScalarAdapters) as Double?
          23 -> _source = c_2.f.fromJson(reader, customScalarAdapters) as String?
          24 -> _status = reader.nextString()!!
          // steps, motionDurationSeconds and motionStrength are optional Ints read through c_2.h.
          // The required Ints imageHeight, imageWidth and quantity use nextInt directly.
          25 -> _steps = c_2.h.fromJson(reader, customScalarAdapters) as Int?
          26 -> _tiling = c_2.i.fromJson(reader, customScalarAdapters) as Boolean?
          27 -> _transparency = c_2.e.fromJson(reader, customScalarAdapters)
          28 -> _ultra = c_2.i.fromJson(reader, customScalarAdapters) as Boolean?
          29 -> _promptMagicVersion = c_2.f.fromJson(reader, customScalarAdapters) as String?
          30 -> _public = reader.nextBoolean()
          31 -> _photoReal = c_2.i.fromJson(reader, customScalarAdapters) as Boolean?
          32 -> _photoRealStrength = c_2.g.fromJson(reader, customScalarAdapters) as Double?
          33 -> _photoRealVersion = c_2.f.fromJson(reader, customScalarAdapters) as String?
          34 -> _imageToImage = c_2.i.fromJson(reader, customScalarAdapters) as Boolean?
          35 -> _imagePromptStrength = c_2.g.fromJson(reader, customScalarAdapters) as Double?
          36 -> _motionModel = c_2.f.fromJson(reader, customScalarAdapters) as String?
          37 -> _elements = c_2.a(c_2.c(Element, false)).fromJson(reader, customScalarAdapters)
          // custom_model is optional: a missing key leaves it null. A present object without id,
          // however, fails inside Custom_model's adapter.
          38 -> _custom_model = c_2.b(c_2.c(Custom_model, false)).fromJson(reader, customScalarAdapters) as ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Custom_model?
          39 -> _generation_controlnets = c_2.a(c_2.c(Generation_alriren, false)).fromJson(reader, customScalarAdapters)
          // contextImages and generation_presets_useds wrap the list in an extra c_2.b call, cast
          // to a nullable list, and get no missingField check. elements and generation_controlnets
          // lack that wrapper and are required.
          40 -> _contextImages = c_2.b(c_2.a(c_2.c(ContextImage, false))).fromJson(reader, customScalarAdapters) as List<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.ContextImage>?
          41 -> _outputType = c_2.f.fromJson(reader, customScalarAdapters) as String?
          42 -> _motionDurationSeconds = c_2.h.fromJson(reader, customScalarAdapters) as Int?
          43 -> _motionHasAudio = c_2.i.fromJson(reader, customScalarAdapters) as Boolean?
          44 -> _motionGenerationResolution = c_2.f.fromJson(reader, customScalarAdapters) as String?
          45 -> _motionStrength = c_2.h.fromJson(reader, customScalarAdapters) as Int?
          46 -> _prompt_moderations = c_2.a(c_2.c(Prompt_moderation, true)).fromJson(reader, customScalarAdapters)
          // Each list entry passes Generation_presets_used's own checks, so one entry without
          // presetId fails the whole parse.
          47 -> _generation_presets_useds = c_2.b(c_2.a(c_2.c(Generation_presets_used, false))).fromJson(reader, customScalarAdapters) as List<ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment.Generation_presets_used>?
          else -> break@loop
        }
      }
      // These checks run in a fixed order and each absent field throws. With several required keys
      // missing, the reported one is the first listed here, for example coreModel before id.
      if (_coreModel == null) missingField(reader, "coreModel")
      if (_createdAt == null) missingField(reader, "createdAt")
      if (_highContrast == null) missingField(reader, "highContrast")
      if (_id == null) missingField(reader, "id")
      if (_imageHeight == null) missingField(reader, "imageHeight")
      if (_imageWidth == null) missingField(reader, "imageWidth")
      if (_nsfw == null) missingField(reader, "nsfw")
      if (_prompt == null) missingField(reader, "prompt")
      if (_promptMagic == null) missingField(reader, "promptMagic")
      if (_quantity == null) missingField(reader, "quantity")
      if (_status == null) missingField(reader, "status")
      if (_transparency == null) missingField(reader, "transparency")
      if (_public == null) missingField(reader, "public")
      // The three list checks catch only an absent list. Any elements present have already passed
      // through their sibling adapters and those adapters' own required-field checks.
      if (_elements == null) missingField(reader, "elements")
      if (_generation_controlnets == null) missingField(reader, "generation_controlnets")
      if (_prompt_moderations == null) missingField(reader, "prompt_moderations")
      // Every required local is smart-cast to non-null here, because each check above ends in
      // missingField, which returns Nothing.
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
     * Writes all 48 names in RESPONSE_NAMES order, including optional ones whose value is null,
     * passing that null on to their adapters. No object is opened or closed here.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: n_2,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment
    ) {
      writer.S("alchemy")
      c_2.i.toJson(writer, customScalarAdapters, value.alchemy)

      writer.S("contrastRatio")
      c_2.g.toJson(writer, customScalarAdapters, value.contrastRatio)

      writer.S("coreModel")
      c_2.a.toJson(writer, customScalarAdapters, value.coreModel)

      writer.S("createdAt")
      c_2.a.toJson(writer, customScalarAdapters, value.createdAt)

      writer.S("guidanceScale")
      c_2.g.toJson(writer, customScalarAdapters, value.guidanceScale)

      writer.S("highContrast")
      // highContrast, nsfw, promptMagic and public are read with nextBoolean but written through
      // c_2.d. These four writes are the only uses of c_2.d in this file.
      c_2.d.toJson(writer, customScalarAdapters, value.highContrast)

      writer.S("highResolution")
      c_2.i.toJson(writer, customScalarAdapters, value.highResolution)

      writer.S("expandedDomain")
      c_2.i.toJson(writer, customScalarAdapters, value.expandedDomain)

      writer.S("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.S("imageHeight")
      // imageHeight, imageWidth and quantity, read with nextInt, are written with c_2.b. The
      // optional Int fields use c_2.h in both directions.
      c_2.b.toJson(writer, customScalarAdapters, value.imageHeight)

      writer.S("imageWidth")
      c_2.b.toJson(writer, customScalarAdapters, value.imageWidth)

      writer.S("initStrength")
      c_2.g.toJson(writer, customScalarAdapters, value.initStrength)

      writer.S("imageToVideo")
      c_2.i.toJson(writer, customScalarAdapters, value.imageToVideo)

      writer.S("negativePrompt")
      c_2.f.toJson(writer, customScalarAdapters, value.negativePrompt)

      writer.S("nsfw")
      c_2.d.toJson(writer, customScalarAdapters, value.nsfw)

      writer.S("presetStyle")
      c_2.f.toJson(writer, customScalarAdapters, value.presetStyle)

      writer.S("prompt")
      c_2.a.toJson(writer, customScalarAdapters, value.prompt)

      writer.S("promptMagic")
      c_2.d.toJson(writer, customScalarAdapters, value.promptMagic)

      writer.S("promptMagicStrength")
      c_2.g.toJson(writer, customScalarAdapters, value.promptMagicStrength)

      writer.S("quantity")
      c_2.b.toJson(writer, customScalarAdapters, value.quantity)

      writer.S("scheduler")
      c_2.f.toJson(writer, customScalarAdapters, value.scheduler)

      writer.S("sdVersion")
      c_2.f.toJson(writer, customScalarAdapters, value.sdVersion)

      writer.S("seed")
      c_2.g.toJson(writer, customScalarAdapters, value.seed)

      writer.S("source")
      c_2.f.toJson(writer, customScalarAdapters, value.source)

      writer.S("status")
      c_2.a.toJson(writer, customScalarAdapters, value.status)

      writer.S("steps")
      c_2.h.toJson(writer, customScalarAdapters, value.steps)

      writer.S("tiling")
      c_2.i.toJson(writer, customScalarAdapters, value.tiling)

      writer.S("transparency")
      // transparency passes its Any? value to c_2.e, the same adapter that produced it in
      // fromJson.
      c_2.e.toJson(writer, customScalarAdapters, value.transparency)

      writer.S("ultra")
      c_2.i.toJson(writer, customScalarAdapters, value.ultra)

      writer.S("promptMagicVersion")
      c_2.f.toJson(writer, customScalarAdapters, value.promptMagicVersion)

      writer.S("public")
      c_2.d.toJson(writer, customScalarAdapters, value.`public`)

      writer.S("photoReal")
      c_2.i.toJson(writer, customScalarAdapters, value.photoReal)

      writer.S("photoRealStrength")
      c_2.g.toJson(writer, customScalarAdapters, value.photoRealStrength)

      writer.S("photoRealVersion")
      c_2.f.toJson(writer, customScalarAdapters, value.photoRealVersion)

      writer.S("imageToImage")
      c_2.i.toJson(writer, customScalarAdapters, value.imageToImage)

      writer.S("imagePromptStrength")
      c_2.g.toJson(writer, customScalarAdapters, value.imagePromptStrength)

      writer.S("motionModel")
      c_2.f.toJson(writer, customScalarAdapters, value.motionModel)

      writer.S("elements")
      // List fields reuse the exact adapter expressions from fromJson, so each nested object is
      // written with the same wrappers it was read with.
      c_2.a(c_2.c(Element, false)).toJson(writer, customScalarAdapters, value.elements)

      writer.S("custom_model")
      c_2.b(c_2.c(Custom_model, false)).toJson(writer, customScalarAdapters, value.custom_model)

      writer.S("generation_controlnets")
      c_2.a(c_2.c(Generation_alriren, false)).toJson(writer, customScalarAdapters, value.generation_controlnets)

      writer.S("contextImages")
      c_2.b(c_2.a(c_2.c(ContextImage, false))).toJson(writer, customScalarAdapters, value.contextImages)

      writer.S("outputType")
      c_2.f.toJson(writer, customScalarAdapters, value.outputType)

      writer.S("motionDurationSeconds")
      c_2.h.toJson(writer, customScalarAdapters, value.motionDurationSeconds)

      writer.S("motionHasAudio")
      c_2.i.toJson(writer, customScalarAdapters, value.motionHasAudio)

      writer.S("motionGenerationResolution")
      c_2.f.toJson(writer, customScalarAdapters, value.motionGenerationResolution)

      writer.S("motionStrength")
      c_2.h.toJson(writer, customScalarAdapters, value.motionStrength)

      writer.S("prompt_moderations")
      // Each moderation entry is written through Prompt_moderation.toJson, as __typename followed
      // by its inner fragment's output.
      c_2.a(c_2.c(Prompt_moderation, true)).toJson(writer, customScalarAdapters, value.prompt_moderations)

      writer.S("generation_presets_useds")
      // The nullable presets list keeps the c_2.b wrapper here too, so a null value is handed to
      // that wrapper rather than skipped.
      c_2.b(c_2.a(c_2.c(Generation_presets_used, false))).toJson(writer, customScalarAdapters, value.generation_presets_useds)
    }
  }
}
