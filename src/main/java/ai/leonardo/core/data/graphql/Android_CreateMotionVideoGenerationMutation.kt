/*
 * Wraps one GraphQL mutation that submits a MotionVideoGenerationInput and reads back the created
 * job's ids, for an Apollo client to run. The client takes the query text and name from the
 * companion constants and writes arg1 through the generated variables adapter. It then parses the
 * reply with the response adapter into Data and its nested MotionVideoGenerationJob.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_CreateMotionVideoGenerationMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_CreateMotionVideoGenerationMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_CreateMotionVideoGenerationMutationSelections
import ai.leonardo.core.data.graphql.type.MotionVideoGenerationInput
import ai.leonardo.core.data.graphql.type.Mutation_root

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public data class Android_CreateMotionVideoGenerationMutation(
  public val arg1: MotionVideoGenerationInput,
) : Mutation<Android_CreateMotionVideoGenerationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance to the variables adapter, which writes arg1 under the $arg1 name
    // declared in the document.
    Android_CreateMotionVideoGenerationMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      Android_CreateMotionVideoGenerationMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the mutation root type, using generated
   * selections that mirror the fields requested in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
    .selections(selections = Android_CreateMotionVideoGenerationMutationSelections.__root)
    .build()

  /**
   * motionVideoGenerationJob is null whenever the server returns null for that field.
   */
  public data class Data(
    public val motionVideoGenerationJob: MotionVideoGenerationJob?,
  ) : Mutation.Data

  /**
   * generationId is always present in a parsed job, while variationId may be null.
   */
  public data class MotionVideoGenerationJob(
    public val generationId: String,
    public val variationId: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "49262d895550d6e0fa39c004a7401d0e12a1380fc109c9b7036241bce56db162"

    /**
     * ${'$'} yields a literal dollar sign, so the text holds $arg1 rather than a Kotlin string
     * template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation android_CreateMotionVideoGenerationMutation(${'$'}arg1: MotionVideoGenerationInput!) { motionVideoGenerationJob(arg1: ${'$'}arg1) { generationId variationId } }"

    public const val OPERATION_NAME: String = "android_CreateMotionVideoGenerationMutation"
  }
}
