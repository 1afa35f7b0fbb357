/*
 * Describes one GraphQL mutation that sends a RegisterRestoreCredentialInput and gets back a
 * single ok flag under registerRestoreCredential. It follows the same sequence as the other
 * Operation classes: id, document and name identify the request, and serializeVariables writes
 * input through the generated variables adapter. adapter() supplies the decoder that turns the
 * reply into Data.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_RegisterRestoreCredentialMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_RegisterRestoreCredentialMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_RegisterRestoreCredentialMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.RegisterRestoreCredentialInput
import api.BuildConfigFieldsProvider
import api.ErrorCode
import api.FieldSideEffects
import api.NetworkTransport
import api.Operation
import api.ResponseData
import serialization.AppComponent

data class Android_RegisterRestoreCredentialMutation(
    val input: RegisterRestoreCredentialInput,
) : Operation {
  data class Data(
      val registerRestoreCredential: RegisterRestoreCredential,
  ) : ResponseData

  data class RegisterRestoreCredential(
      val ok: Boolean,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: AppComponent,
    customScalarAdapters: NetworkTransport,
    withDefaultValues: Boolean,
  ) {
    // This object is handed to the adapter as the source of input, and withDefaultValues is
    // forwarded as is.
    Android_RegisterRestoreCredentialMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The Data response adapter is passed through ErrorCode.wrapAdapter with false as its second
   * argument, and that wrapped adapter is what decodes the reply.
   */
  override fun adapter(): BuildConfigFieldsProvider =
      ErrorCode.wrapAdapter(Android_RegisterRestoreCredentialMutation_ResponseAdapter.Data,
      false)

  fun rootField(): FieldSideEffects {
    // Root type and selections of this operation.
    val type = Mutation_root.type
    val selections = Android_RegisterRestoreCredentialMutationSelections.__root
    return FieldSideEffects()
  }

  companion object {
    const val OPERATION_ID: String =
        "e2bbb358e4a9b1344c9b7bbae7abb1b7c22993e504eb767e4ae5f60d70691d63"

    /**
     * The variable is declared non-null (RegisterRestoreCredentialInput!), so a null input can
     * never be sent; ${'$'} puts a literal dollar sign into the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation android_RegisterRestoreCredential(${'$'}input: RegisterRestoreCredentialInput!) { registerRestoreCredential(input: ${'$'}input) { ok } }"

    const val OPERATION_NAME: String = "android_RegisterRestoreCredential"
  }
}
