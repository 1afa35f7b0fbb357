/*
 * Describes a GraphQL query that fetches one init image by its uuid primary key and returns its id
 * and url. serializeVariables writes the constructor's id as the single non-null $id variable, and
 * the response adapter parses the reply into Data. rootField gives the same selection tree as
 * compiled fields for Apollo to walk.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetInitImageSourceQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetInitImageSourceQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetInitImageSourceQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_GetInitImageSourceQuery(
    val id: String
) : Query<Android_GetInitImageSourceQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    Android_GetInitImageSourceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> =
      Android_GetInitImageSourceQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetInitImageSourceQuerySelections.__root)
  .build()

  /**
   * A missing row yields a null init_images_by_pk rather than an error, so callers check for null
   * before reading url.
   */
  data class Data(
    val init_images_by_pk: Init_images_by_pk?
  ) : Query.Data

  /**
   * url is declared non-null, so every returned row carries a location string.
   */
  data class Init_images_by_pk(
    val id: String,
    val url: String
  )

  companion object {
    const val OPERATION_ID: String = "4e37f8a27c421f69e46443a4d0ea106a942454f85aca0c4ef69d174512f12f0f"

    val OPERATION_DOCUMENT: String
      get() = "query android_GetInitImageSource(\$id: uuid!) { init_images_by_pk(id: \$id) { id url } }"

    const val OPERATION_NAME: String = "android_GetInitImageSource"
  }
}
