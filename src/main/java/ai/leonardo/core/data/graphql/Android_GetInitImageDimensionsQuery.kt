/*
 * Describes a GraphQL query that fetches one init image by its uuid primary key and reads its
 * stored width and height. Apollo takes document, name and id to build the request and
 * serializeVariables to write the single id variable. It then uses adapter to parse the JSON reply
 * into Data, whose shape matches the rootField selections. The constructor's id is the only
 * request state.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetInitImageDimensionsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetInitImageDimensionsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetInitImageDimensionsQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_GetInitImageDimensionsQuery(
    val id: String
) : Query<Android_GetInitImageDimensionsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    Android_GetInitImageDimensionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> =
      Android_GetInitImageDimensionsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetInitImageDimensionsQuerySelections.__root)
  .build()

  /**
   * init_images_by_pk is null when no row has the requested id, so callers must check for null
   * before reading the dimensions.
   */
  data class Data(
    val init_images_by_pk: Init_images_by_pk?
  ) : Query.Data

  /**
   * Width and height are nullable, so callers must handle a row whose dimensions were never
   * stored.
   */
  data class Init_images_by_pk(
    val id: String,
    val image_width: Int?,
    val image_height: Int?
  )

  companion object {
    const val OPERATION_ID: String = "81ab08dfd6d40a436aa4ed16f19741eb09475840a5f80435f7af9ea94ccfd653"

    /**
     * The backslash escapes keep a literal $id in the text, so the server receives a GraphQL
     * variable instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query android_GetInitImageDimensions(\$id: uuid!) { init_images_by_pk(id: \$id) { id image_width image_height } }"

    const val OPERATION_NAME: String = "android_GetInitImageDimensions"
  }
}
