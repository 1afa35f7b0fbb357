/*
 * Describes one GraphQL mutation that sends a DeleteRestoreCredentialInput and reads back a single
 * ok flag. The query text, its fixed id and its name live in the companion and are returned by
 * document(), id() and name(). serializeVariables hands this instance to the variables adapter.
 * adapter() wraps the Data response adapter used to read the reply, and the nested Data and
 * DeleteRestoreCredential classes mirror the selection set field for field.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_DeleteRestoreCredentialMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_DeleteRestoreCredentialMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_DeleteRestoreCredentialMutationSelections
import ai.leonardo.core.data.graphql.type.DeleteRestoreCredentialInput
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Mutation.Data as a0_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation as x_2

data class Android_DeleteRestoreCredentialMutation constructor(

    val input: DeleteRestoreCredentialInput,
) : x_2<Android_DeleteRestoreCredentialMutation.Data> {

  data class Data(

      val deleteRestoreCredential: DeleteRestoreCredential,
  ) : a0_2

  data class DeleteRestoreCredential(

      val ok: Boolean,
  )

  companion object {

    /**
     * The text is rebuilt on each access; ${'$'} puts a literal dollar sign in the string, so
     * $input stays a GraphQL variable rather than becoming a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
        get() =
            "mutation android_DeleteRestoreCredential(${'$'}input: DeleteRestoreCredentialInput!) { deleteRestoreCredential(input: ${'$'}input) { ok } }"

    const val OPERATION_ID: String =
        "c888d04046c8a347359b84840b85819ea14d1c67bc11ae9b0ca24d025c6b6382"

    const val OPERATION_NAME: String = "android_DeleteRestoreCredential"
  }

  override fun adapter(): a_2<Data> = c_2.c(
      Android_DeleteRestoreCredentialMutation_ResponseAdapter.Data, false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): i_2 {
    // The root type and its selections are resolved before the field is built.
    Mutation_root.type
    Android_DeleteRestoreCredentialMutationSelections.__root
    return i_2.Builder("data", Mutation_root.type).selections(Android_DeleteRestoreCredentialMutationSelections.__root).build()
  }

  /**
   * The variables adapter receives this instance so it can read input; writer,
   * customScalarAdapters and withDefaults are passed through unchanged.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaults: Boolean,
  ): Unit = Android_DeleteRestoreCredentialMutation_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaults)
}
