/*
 * Describes a GraphQL query for presets, filtered by an optional where expression and sorted by an
 * optional order list. The instance passes its two variables to the variables adapter for
 * serialization. It parses the response through the response adapter into Data, which holds one
 * Preset per returned row. rootField links that parsing to the compiled selections under the
 * "data" root of type Query_root.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetPresetsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetPresetsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.selections.Android_GetPresetsQuerySelections
import ai.leonardo.core.data.graphql.type.Order_by as order_by
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Preset_bool_exp as preset_bool_exp
import ai.leonardo.core.data.graphql.type.Preset_order_by as preset_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Both variables default to Optional.Absent, which is distinct from a present value; order_by's
 * nullable list type also lets it hold a present null.
 */
data class Android_GetPresetsQuery(
  val `where`: Optional<preset_bool_exp> = Optional.Absent,
  val order_by: Optional<List<preset_order_by>?> = Optional.Absent
) : Query<Android_GetPresetsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    Android_GetPresetsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = Adapters.c(Android_GetPresetsQuery_ResponseAdapter.Data,
      false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetPresetsQuerySelections.__root)
  .build()

  data class Data(
    val preset: List<Preset>
  ) : Query.Data

  /**
   * isPaid is filled from the server field isPremium through the alias in the document, so
   * renaming it means editing OPERATION_DOCUMENT too. ownerType and payload are typed Any, so
   * callers must cast them.
   */
  data class Preset(
    val akUUID: String,
    val brandMappingImgURL: String?,
    val createdAt: String,
    val creatorUserId: String,
    val description: String?,
    val id: Double,
    val isPaid: Boolean,
    val isPublic: Boolean,
    val modelId: String?,
    val name: String,
    val ownerType: Any,
    val payload: Any,
    val teamId: Double?,
    val thumbnailURL: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "05025e30d6fb8b0f8880819013fc1f410951acea69c2862a5385201c02c7c907"

    const val OPERATION_NAME: String = "android_GetPresets"

    /**
     * The getter rebuilds the string on every access; each ${'$'} emits a literal dollar sign,
     * since a bare one would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query android_GetPresets(${'$'}where: preset_bool_exp, ${'$'}order_by: [preset_order_by!]) { preset(where: ${'$'}where, order_by: ${'$'}order_by) { akUUID brandMappingImgURL createdAt creatorUserId description id isPaid: isPremium isPublic modelId name ownerType payload teamId thumbnailURL } }"
  }
}
