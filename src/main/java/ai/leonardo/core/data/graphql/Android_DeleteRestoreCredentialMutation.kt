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
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_DeleteRestoreCredentialMutation constructor(

    val input: DeleteRestoreCredentialInput,
) : Mutation<Android_DeleteRestoreCredentialMutation.Data> {

  data class Data(

      val deleteRestoreCredential: DeleteRestoreCredential,
  ) : Operation.Data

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

  override fun adapter(): Adapter<Data> = Android_DeleteRestoreCredentialMutation_ResponseAdapter.Data.obj(false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  fun rootField(): CompiledField {
    // The root type and its selections are resolved before the field is built.
    Mutation_root.type
    Android_DeleteRestoreCredentialMutationSelections.__root
    return CompiledField()
  }

  /**
   * The variables adapter receives this instance so it can read input; writer,
   * customScalarAdapters and withDefaults are passed through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ): Unit = Android_DeleteRestoreCredentialMutation_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaults)
}
