/*
 * Describes a GraphQL mutation that deletes one generated image by its uuid key and reads back
 * that image's id. It has the same layout as the other delete mutations: the companion object
 * carries the operation text, id and name, while adapters handle the variable and response JSON.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_DeleteImageMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_DeleteImageMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_DeleteImageMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_DeleteImageMutation(val id: String) :
    Mutation<Android_DeleteImageMutation.Data> {
  /**
   * obj(false) wraps the response adapter as an object adapter with buffering turned off.
   */
  override fun adapter(): Adapter<Data> = Android_DeleteImageMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_DeleteImageMutationSelections.__root)
  .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ): Unit =
      Android_DeleteImageMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaults)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  data class Delete_generated_images_by_pk(
    val id: String,
  )

  /**
   * delete_generated_images_by_pk may be null, so a parsed Data does not guarantee that an id came
   * back.
   */
  data class Data(
    val delete_generated_images_by_pk: Delete_generated_images_by_pk?,
  ) : Mutation.Data

  companion object {
    /**
     * A fixed hex string that id() returns as the operation's identifier, separate from
     * OPERATION_NAME.
     */
    const val OPERATION_ID:
        String = "1dc39a6324ae1e00e7065731229f8904487c6be814a4a653a405eb262ebd09b8"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation android_DeleteImageMutation(${'$'}id: uuid!) { delete_generated_images_by_pk(id: ${'$'}id) { id } }"

    const val OPERATION_NAME: String = "android_DeleteImageMutation"
  }
}
