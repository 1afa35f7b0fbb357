/*
 * Converts the JSON response of Android_GetAlriRenPreprocessorsQuery into its Kotlin model classes
 * and back again. Data reads the alriren_definition array and passes each element to
 * Alriren_definition, whose preprocessors array is in turn passed element by element to
 * Preprocessor, so parsing descends three levels from the top object. Each fromJson collects
 * fields into local nullable variables in whatever order the reader yields them, then builds the
 * model once the object ends, sending absent required fields to ApolloAdapters.missingField. Each
 * toJson writes the same fields in the fixed RESPONSE_NAMES order, using the same adapter per
 * field as the read side.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetAlriRenPreprocessorsQuery
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Android_GetAlriRenPreprocessorsQuery_ResponseAdapter {
  /**
   * Maps one element of a definition's preprocessors array. Only id, an Int, and
   * preprocessorBaseModel use non-nullable adapters; preprocessorName and availableToPlan are read
   * with nullable ones.
   */
  object Preprocessor : ResponseAdapter<Android_GetAlriRenPreprocessorsQuery.Preprocessor> {
    /**
     * The positions in this list are the indices that selectName returns, and the when branches in
     * fromJson are keyed by them. Reordering or inserting a name here without renumbering those
     * branches would store values in the wrong variables; for example "availableToPlan" sits at 2,
     * so branch 2 fills availableToPlan.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "preprocessorName", "availableToPlan",
        "preprocessorBaseModel",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetAlriRenPreprocessorsQuery.Preprocessor {
      var id: Int? = null
      var preprocessorName: String? = null
      var availableToPlan: String? = null
      var preprocessorBaseModel: String? = null
      while(true) {
        // selectName yields the index of the next recognised key, and any other result, including
        // the end of the object, takes the else branch and leaves the loop. For example,
        // {"preprocessorBaseModel":"m","id":7} gives 3 and then 0, so keys may arrive in any order
        // and preprocessorName stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> preprocessorName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> availableToPlan = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> preprocessorBaseModel = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field still null here goes to ApolloAdapters.missingField. Nullable fields pass straight
      // through, so an absent preprocessorName and an explicit null look the same to callers.
      return Android_GetAlriRenPreprocessorsQuery.Preprocessor(
          id = id ?: ApolloAdapters.missingField(reader, "id"),
          preprocessorName = preprocessorName,
          availableToPlan = availableToPlan,
          preprocessorBaseModel = preprocessorBaseModel ?: ApolloAdapters.missingField(reader, "preprocessorBaseModel")
      )
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so the caller must already
     * have opened the enclosing object and must close it afterwards. writer.name runs
     * unconditionally, so a nullable field that is null is still written under its name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetAlriRenPreprocessorsQuery.Preprocessor
    ) {
      writer.name("id")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("preprocessorName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.preprocessorName)
      writer.name("availableToPlan")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableToPlan)
      writer.name("preprocessorBaseModel")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.preprocessorBaseModel)
    }
  }

  /**
   * Of the seventeen fields, only akUUID, baseModel, alrirenType and preprocessors are
   * required.
   */
  object Alriren_definition : ResponseAdapter<Android_GetAlriRenPreprocessorsQuery.Alriren_definition> {
    /**
     * Seventeen names indexed 0 to 16, which the when branches in fromJson mirror one to one; for
     * example, index 13 is alrirenType and index 16 is preprocessors.
     */
    val RESPONSE_NAMES: List<String> = listOf("akUUID", "baseModel", "displayDescription",
        "displayName", "weightMin", "weightMax", "weightDefault", "stepRange", "tokenCost",
        "thumbnailURL", "thumbnailResultURL", "landscapeThumbnailURL", "landscapeThumbnailResultURL",
        "alrirenType", "strengthOptions", "defaultStrengthOption", "preprocessors",)

    /**
     * Builds one definition. Nested preprocessors are parsed by reusing Preprocessor.fromJson for
     * each array element, so a preprocessor without id reaches missingField while this definition
     * is still being read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetAlriRenPreprocessorsQuery.Alriren_definition {
      var akUUID: String? = null
      var baseModel: String? = null
      var displayDescription: String? = null
      var displayName: String? = null
      var weightMin: Double? = null
      var weightMax: Double? = null
      var weightDefault: Double? = null
      var stepRange: Any? = null
      var tokenCost: Int? = null
      var thumbnailURL: String? = null
      var thumbnailResultURL: String? = null
      var landscapeThumbnailURL: String? = null
      var landscapeThumbnailResultURL: String? = null
      var alrirenType: String? = null
      var strengthOptions: List<String>? = null
      var defaultStrengthOption: String? = null
      var preprocessors: List<Android_GetAlriRenPreprocessorsQuery.Preprocessor>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> akUUID = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> baseModel = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayDescription = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> weightMin = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> weightMax = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> weightDefault = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // stepRange is typed Any? and read with NullableAnyAdapter, so it holds whatever JSON
          // shape arrives, and users of the model must check its runtime type.
          7 -> stepRange = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> tokenCost = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> thumbnailURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> thumbnailResultURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> landscapeThumbnailURL = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          12 -> landscapeThumbnailResultURL = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> alrirenType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element goes through the non-nullable
          // StringAdapter, so nullability applies only at the list level; both ["a","b"] and null
          // are accepted shapes.
          14 -> strengthOptions = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader,
              customScalarAdapters)
          15 -> defaultStrengthOption = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike strengthOptions, this list is not wrapped in nullable, which matches its
          // required check below; an empty array still yields an empty list and passes that check.
          16 -> preprocessors = Adapters.list(Adapters.obj(Preprocessor, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Kotlin evaluates these arguments in the order written, so when several required fields are
      // absent, akUUID's check runs before those of baseModel, alrirenType and preprocessors.
      return Android_GetAlriRenPreprocessorsQuery.Alriren_definition(
          akUUID = akUUID ?: ApolloAdapters.missingField(reader, "akUUID"),
          baseModel = baseModel ?: ApolloAdapters.missingField(reader, "baseModel"),
          displayDescription = displayDescription,
          displayName = displayName,
          weightMin = weightMin,
          weightMax = weightMax,
          weightDefault = weightDefault,
          stepRange = stepRange,
          tokenCost = tokenCost,
          thumbnailURL = thumbnailURL,
          thumbnailResultURL = thumbnailResultURL,
          landscapeThumbnailURL = landscapeThumbnailURL,
          landscapeThumbnailResultURL = landscapeThumbnailResultURL,
          alrirenType = alrirenType ?: ApolloAdapters.missingField(reader, "alrirenType"),
          strengthOptions = strengthOptions,
          defaultStrengthOption = defaultStrengthOption,
          preprocessors = preprocessors ?: ApolloAdapters.missingField(reader, "preprocessors")
      )
    }

    /**
     * Mirrors fromJson field for field, and the adapter for each name must stay the same on both
     * sides, or a written response would not read back into the same shape. Each element of
     * preprocessors is written through Preprocessor.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetAlriRenPreprocessorsQuery.Alriren_definition
    ) {
      writer.name("akUUID")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
      writer.name("baseModel")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.baseModel)
      writer.name("displayDescription")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayDescription)
      writer.name("displayName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("weightMin")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weightMin)
      writer.name("weightMax")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weightMax)
      writer.name("weightDefault")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weightDefault)
      writer.name("stepRange")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.stepRange)
      writer.name("tokenCost")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.tokenCost)
      writer.name("thumbnailURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailURL)
      writer.name("thumbnailResultURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailResultURL)
      writer.name("landscapeThumbnailURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.landscapeThumbnailURL)
      writer.name("landscapeThumbnailResultURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.landscapeThumbnailResultURL)
      writer.name("alrirenType")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.alrirenType)
      writer.name("strengthOptions")
      Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters,
          value.strengthOptions)
      writer.name("defaultStrengthOption")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultStrengthOption)
      writer.name("preprocessors")
      Adapters.list(Adapters.obj(Preprocessor, false)).toJson(writer, customScalarAdapters, value.preprocessors)
    }
  }

  /**
   * This is the top-level data object. alriren_definition must be present, though an empty list
   * is accepted.
   */
  object Data : ResponseAdapter<Android_GetAlriRenPreprocessorsQuery.Data> {
    /**
     * Only one name, so selectName can return 0 only for alriren_definition.
     */
    val RESPONSE_NAMES: List<String> = listOf("alriren_definition",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetAlriRenPreprocessorsQuery.Data {
      var alriren_definition: List<Android_GetAlriRenPreprocessorsQuery.Alriren_definition>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is decoded by Alriren_definition.fromJson, which in turn decodes
          // its preprocessors, so this one call drives the whole parse.
          0 -> alriren_definition = Adapters.list(Adapters.obj(Alriren_definition, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Android_GetAlriRenPreprocessorsQuery.Data(
          alriren_definition = alriren_definition ?: ApolloAdapters.missingField(reader, "alriren_definition")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetAlriRenPreprocessorsQuery.Data
    ) {
      // Each definition is written through Alriren_definition.toJson, which in turn writes its
      // nested preprocessors.
      writer.name("alriren_definition")
      Adapters.list(Adapters.obj(Alriren_definition, false)).toJson(writer, customScalarAdapters,
          value.alriren_definition)
    }
  }
}
