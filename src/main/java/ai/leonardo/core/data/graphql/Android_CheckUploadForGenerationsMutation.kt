/*
 * Describes one GraphQL mutation for the Apollo client. It sends an input object and reads back
 * whether the upload can be deleted. The client takes the id, document text and name from this
 * class, calls serializeVariables to write the input, and uses adapter() to turn the JSON reply
 * into Data. The document string, the selections tree in rootField and the response adapter all
 * describe the same shape, so they must change together.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_CheckUploadForGenerationsMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_CheckUploadForGenerationsMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.selections.Android_CheckUploadForGenerationsMutationSelections
import ai.leonardo.core.data.graphql.type.CheckUploadForGenerationsInput
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_CheckUploadForGenerationsMutation(val input: CheckUploadForGenerationsInput) :
    Mutation<Android_CheckUploadForGenerationsMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // Passes this whole object, so the adapter reads the variable from the input property;
    // withDefaults is forwarded unchanged.
    Android_CheckUploadForGenerationsMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> =
    Adapters.obj(Android_CheckUploadForGenerationsMutation_ResponseAdapter.Data, false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_CheckUploadForGenerationsMutationSelections.__root)
  .build()

  data class CheckUploadForGenerations(
    val canDelete: Boolean,
  )

  /**
   * checkUploadForGenerations is nullable, so callers must handle a null result before reading
   * canDelete.
   */
  data class Data(
    val checkUploadForGenerations: CheckUploadForGenerations?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "89184e5ab83e81a51bd373614d1b8ae6c98fe0b39ab7b4592348a03eb0af2cb1"

    val OPERATION_DOCUMENT: String
      get() = "mutation android_CheckUploadForGenerations(${'$'}input: CheckUploadForGenerationsInput!) { checkUploadForGenerations(arg1: ${'$'}input) { canDelete } }"

    const val OPERATION_NAME: String = "android_CheckUploadForGenerations"
  }
}
