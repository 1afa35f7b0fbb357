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
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.selections.Android_RegisterRestoreCredentialMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.RegisterRestoreCredentialInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_RegisterRestoreCredentialMutation(
    val input: RegisterRestoreCredentialInput,
) : Mutation<Android_RegisterRestoreCredentialMutation.Data> {
  data class Data(
      val registerRestoreCredential: RegisterRestoreCredential,
  ) : Mutation.Data

  data class RegisterRestoreCredential(
      val ok: Boolean,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This object is handed to the adapter as the source of input, and withDefaultValues is
    // forwarded as is.
    Android_RegisterRestoreCredentialMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The Data response adapter is passed through ApolloAdapters.wrapAdapter with false as its second
   * argument, and that wrapped adapter is what decodes the reply.
   */
  override fun adapter(): Adapter<Data> =
      ApolloAdapters.obj(Android_RegisterRestoreCredentialMutation_ResponseAdapter.Data,
      false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_RegisterRestoreCredentialMutationSelections.__root)
  .build()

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
