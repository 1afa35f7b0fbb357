/*
 * Defines the GraphQL mutation that deletes the user's account, sending a DeleteUserRequestDTO and
 * reading back a success flag. The client takes the id, document and name from this class, writes
 * the input through the variables adapter, and parses the reply with adapter() into Data.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_DeleteAccountMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_DeleteAccountMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.selections.Android_DeleteAccountMutationSelections
import ai.leonardo.core.data.graphql.type.DeleteUserRequestDTO
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_DeleteAccountMutation(val input: DeleteUserRequestDTO) :
    Mutation<Android_DeleteAccountMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    Android_DeleteAccountMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> =
    Adapters.obj(Android_DeleteAccountMutation_ResponseAdapter.Data, false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_DeleteAccountMutationSelections.__root)
  .build()

  data class DeleteUser(
    val success: Boolean,
  )

  /**
   * Unlike the results of the other two mutations, deleteUser is declared non-null, so callers get
   * a DeleteUser without a null check. Whether the deletion worked is read from its success field.
   */
  data class Data(
    val deleteUser: DeleteUser,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "9b81418547e6bee844c05cc2f5c01904c8c0b4ab05a4652d634e524c7a5ddd78"

    /**
     * The document binds $input to the deleteUser argument deleteUserInput and selects only
     * success, which matches the single field of DeleteUser.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation android_DeleteAccountMutation(${'$'}input: DeleteUserRequestDTO!) { deleteUser(deleteUserInput: ${'$'}input) { success } }"

    const val OPERATION_NAME: String = "android_DeleteAccountMutation"
  }
}
