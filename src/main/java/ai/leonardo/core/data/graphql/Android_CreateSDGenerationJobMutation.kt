/*
 * Wraps a GraphQL mutation that submits an SDGenerationInput and reads back only the created job's
 * generationId. Writing arg1 and parsing the reply are handed to generated adapters. The query
 * text, name and id come from companion constants.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_CreateSDGenerationJobMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_CreateSDGenerationJobMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_CreateSDGenerationJobMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.SDGenerationInput

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public data class Android_CreateSDGenerationJobMutation(
  public val arg1: SDGenerationInput,
) : Mutation<Android_CreateSDGenerationJobMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter can read arg1, and forwards withDefaultValues unchanged.
    Android_CreateSDGenerationJobMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      Android_CreateSDGenerationJobMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
    .selections(selections = Android_CreateSDGenerationJobMutationSelections.__root)
    .build()

  /**
   * sdGenerationJob is nullable, so callers must handle a reply where the job field is null.
   */
  public data class Data(
    public val sdGenerationJob: SdGenerationJob?,
  ) : Mutation.Data

  /**
   * Unlike the motion video job, only generationId is selected, and it is non-null.
   */
  public data class SdGenerationJob(
    public val generationId: String,
  )

  public companion object {
    /**
     * Returned by id(); Apollo can send this identifier in place of the full document text.
     */
    public const val OPERATION_ID: String =
        "4c57f02423989b723999e143263af9468b9a629300585ee1ec38f0c959599673"

    public val OPERATION_DOCUMENT: String
      get() = "mutation android_CreateSDGenerationJob(${'$'}arg1: SDGenerationInput!) { sdGenerationJob(arg1: ${'$'}arg1) { generationId } }"

    /**
     * Matches the operation name written inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "android_CreateSDGenerationJob"
  }
}
