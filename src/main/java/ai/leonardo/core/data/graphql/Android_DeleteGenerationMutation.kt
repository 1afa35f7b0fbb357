/*
 * Describes a GraphQL mutation that deletes one generation by its uuid primary key and reads back
 * the deleted row's id. The companion object holds the operation text, fixed id and name, and an
 * instance holds only the id variable. Writing the variable and parsing the response go through
 * separate adapters, and the selections object supplies the field tree under the Mutation_root
 * type.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_DeleteGenerationMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_DeleteGenerationMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_DeleteGenerationMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_DeleteGenerationMutation(val id: String) :
    Mutation<Android_DeleteGenerationMutation.Data> {
  override fun adapter(): Adapter<Data> =
      Android_DeleteGenerationMutation_ResponseAdapter.Data.obj(false)

  /**
   * Builds the field tree used to read the response, rooted at a field named data of type
   * Mutation_root with the selections from the selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_DeleteGenerationMutationSelections.__root)
  .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ): Unit =
      Android_DeleteGenerationMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaults)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  data class Delete_generations_by_pk(
    val id: String,
  )

  /**
   * The result field is nullable, so callers must handle a response where no deleted row is
   * returned.
   */
  data class Data(
    val delete_generations_by_pk: Delete_generations_by_pk?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID:
        String = "dfccbb5e1ec032d441cdd4122a95b686b3eb4a62597ca0cf6c36b32d862abd32"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation android_DeleteGeneration(${'$'}id: uuid!) { delete_generations_by_pk(id: ${'$'}id) { id } }"

    const val OPERATION_NAME: String = "android_DeleteGeneration"
  }
}
