/*
 * Describes a GraphQL query that looks up the moderation record whose akUUID matches the
 * constructor value and reads its check status and linked init image id. Apollo uses document and
 * name for the request, and serializeVariables writes akUUID as the uuid variable. The adapter
 * turns the JSON reply into Data, and rootField exposes the same selections as a compiled field
 * tree.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetInitImageModerationQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetInitImageModerationQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetInitImageModerationQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_GetInitImageModerationQuery(
    val akUUID: String
) : Query<Android_GetInitImageModerationQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    Android_GetInitImageModerationQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> =
      Android_GetInitImageModerationQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetInitImageModerationQuerySelections.__root)
  .build()

  /**
   * The where filter with limit 1 means this list holds zero or one element, and it is empty
   * rather than null when nothing matches.
   */
  data class Data(
    val init_image_moderation: List<Init_image_moderation>
  ) : Query.Data

  /**
   * checkStatus is always present, while initImageId is nullable and may be absent on a matching
   * record.
   */
  data class Init_image_moderation(
    val akUUID: String,
    val initImageId: String?,
    val checkStatus: String
  )

  companion object {
    const val OPERATION_ID: String = "41e8a188b71009798262d2a98f3283c740338cd9bb0808d29645045ed3170ac2"

    val OPERATION_DOCUMENT: String
      get() = "query android_GetInitImageModerationQuery(\$akUUID: uuid!) { init_image_moderation(where: { akUUID: { _eq: \$akUUID }  } , limit: 1) { akUUID initImageId checkStatus } }"

    const val OPERATION_NAME: String = "android_GetInitImageModerationQuery"
  }
}
