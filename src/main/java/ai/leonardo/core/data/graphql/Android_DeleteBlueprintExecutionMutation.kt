/*
 * Describes one GraphQL mutation that deletes a blueprint execution by its akUUID and reads back a
 * success flag. The companion object holds the operation text, fixed id and name, and an instance
 * holds only the variable. Writing the variable and parsing the response are handed to separate
 * adapter objects, and a selections object supplies the field tree, so the Data classes here must
 * keep the shape those adapters produce.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_DeleteBlueprintExecutionMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_DeleteBlueprintExecutionMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_DeleteBlueprintExecutionMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * As a data class, two instances with the same akUUID are equal, and the value is sent as the
 * non-null ID variable.
 */
data class Android_DeleteBlueprintExecutionMutation(val akUUID: String) :
    Mutation<Android_DeleteBlueprintExecutionMutation.Data> {
  override fun adapter(): Adapter<Data> =
      Android_DeleteBlueprintExecutionMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_DeleteBlueprintExecutionMutationSelections.__root)
  .build()

  /**
   * Writes this instance's akUUID into the request variables through the variables adapter.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ): Unit =
      Android_DeleteBlueprintExecutionMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaults)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  data class DeleteBlueprintExecution(
    val success: Boolean,
  )

  data class Data(
    val deleteBlueprintExecution: DeleteBlueprintExecution,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID:
        String = "dfc11c6bca3f0e1830ce8ee8c3b23a9ea0782e1391572f79acde8aa64d44bcfe"

    /**
     * ${'$'} yields a literal dollar sign inside the Kotlin string, so the text sent reads
     * $akUUID.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation android_DeleteBlueprintExecution(${'$'}akUUID: ID!) { deleteBlueprintExecution(akUUID: ${'$'}akUUID) { success } }"

    const val OPERATION_NAME: String = "android_DeleteBlueprintExecution"
  }
}
