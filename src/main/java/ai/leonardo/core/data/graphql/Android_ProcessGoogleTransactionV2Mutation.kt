/*
 * Defines a GraphQL mutation that sends one ProcessGoogleTransactionV2Input and reads back an
 * optional result carrying a GoogleTransactionStatus. Apollo writes the input through the
 * variables adapter in serializeVariables and sends it with the document text. It then parses the
 * reply into Data with the response adapter, following the selection tree that rootField
 * describes.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_ProcessGoogleTransactionV2Mutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_ProcessGoogleTransactionV2Mutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_ProcessGoogleTransactionV2MutationSelections
import ai.leonardo.core.data.graphql.type.GoogleTransactionStatus
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.ProcessGoogleTransactionV2Input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Being a data class, two mutations with equal input compare and hash as equal.
 */
data class Android_ProcessGoogleTransactionV2Mutation(
    val input: ProcessGoogleTransactionV2Input
) : Mutation<Android_ProcessGoogleTransactionV2Mutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_ProcessGoogleTransactionV2MutationSelections.__root)
  .build()

  override fun adapter(): Adapter<Data> =
      Android_ProcessGoogleTransactionV2Mutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // Delegates all JSON writing of the input variable, passing withDefaults through unchanged.
    Android_ProcessGoogleTransactionV2Mutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaults)
  }

  /**
   * The result field is nullable, so callers must handle null here.
   */
  data class Data(val processGoogleTransactionV2: ProcessGoogleTransactionV2?) : Mutation.Data

  /**
   * Whenever this object is present, status is non-null.
   */
  data class ProcessGoogleTransactionV2(val status: GoogleTransactionStatus)

  companion object {
    const val OPERATION_ID: String =
        "8d0c42988e938546b76251fbea4517e366dc7b1f0b3adaa94643d34a98ec0f7b"

    /**
     * Each ${'$'} yields a literal dollar sign, so $input reaches the server as a GraphQL variable
     * rather than being read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation android_ProcessGoogleTransactionV2Mutation(${'$'}input: ProcessGoogleTransactionV2Input!) { processGoogleTransactionV2(input: ${'$'}input) { status } }"

    /**
     * Matches the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "android_ProcessGoogleTransactionV2Mutation"
  }
}
