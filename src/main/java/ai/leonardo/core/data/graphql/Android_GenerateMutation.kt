/*
 * Describes one GraphQL mutation that submits a generation request and reads back the new
 * generation's id and credit cost. The instance carries the only variable, request. The variables
 * adapter serializes it, and adapter() supplies the response adapter that builds Data and
 * Generate. document(), name() and id() return shared companion constants.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GenerateMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GenerateMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_GenerateMutationSelections
import ai.leonardo.core.data.graphql.type.CreateGenerationRequest
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_GenerateMutation(
  val request: CreateGenerationRequest
) : Mutation<Android_GenerateMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = Android_GenerateMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The adapter receives this instance to read request, and withDefaultValues is passed through
    // unchanged.
    Android_GenerateMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_GenerateMutationSelections.__root)
  .build()

  data class Data(
    val generate: Generate
  ) : Mutation.Data

  /**
   * generationId is never null here, while apiCreditCost may be null, so callers have to handle a
   * missing cost.
   */
  data class Generate(
    val generationId: String,
    val apiCreditCost: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "0c081f2a61b45bae47a15e4b31d3cad33d91b756ef4b656b67a2997cb5bf45e0"

    const val OPERATION_NAME: String = "android_GenerateMutation"

    /**
     * This is a getter rather than a const. The backslash-dollar escapes keep $request literal for
     * the server instead of triggering Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation android_GenerateMutation(\$request: CreateGenerationRequest!) { generate(request: \$request) { generationId apiCreditCost } }"
  }
}
