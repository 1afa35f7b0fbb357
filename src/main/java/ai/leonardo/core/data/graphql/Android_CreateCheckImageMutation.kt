/*
 * Wraps the GraphQL mutation that asks the server to check an image by its id. The reply gives
 * back the image id with its moderation status. The constructor's initImageId is the only
 * variable: serializeVariables writes it, the server runs the document, and adapter() turns the
 * reply into Data holding an optional CheckImage. The rootField selections must list the same
 * fields as the document, initImageId and checkStatus.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_CreateCheckImageMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_CreateCheckImageMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.selections.Android_CreateCheckImageMutationSelections
import ai.leonardo.core.data.graphql.type.ImageModerationStatus
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_CreateCheckImageMutation(val initImageId: String) :
    Mutation<Android_CreateCheckImageMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    Android_CreateCheckImageMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> =
    Adapters.obj(Android_CreateCheckImageMutation_ResponseAdapter.Data, false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_CreateCheckImageMutationSelections.__root)
  .build()

  data class CheckImage(
    val initImageId: String,
    val checkStatus: ImageModerationStatus,
  )

  /**
   * checkImage may be null, so callers must handle a missing result before reading checkStatus.
   */
  data class Data(
    val checkImage: CheckImage?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "7af5fe7e9c69eb975ea75d13e88d01d01f764c519e16f8b864cf68d554c5d517"

    /**
     * ${'$'} yields a literal dollar sign, so the text reads $initImageId. The plain string id is
     * wrapped in an inline object and passed as arg1, not as a typed input variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation android_CreateCheckImageMutation(${'$'}initImageId: String!) { checkImage(arg1: { initImageId: ${'$'}initImageId } ) { initImageId checkStatus } }"

    const val OPERATION_NAME: String = "android_CreateCheckImageMutation"
  }
}
