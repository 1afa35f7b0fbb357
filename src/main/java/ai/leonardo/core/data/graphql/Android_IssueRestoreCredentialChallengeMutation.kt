/*
 * Defines a variable-free GraphQL mutation that fetches a restore-credential challenge, delivered
 * as `requestOptionsJson` text. The operation constants come from the companion, and `adapter()`
 * turns the reply into `Data` wrapping that one field. With no variables or state, serialization
 * writes nothing and all instances compare and hash alike.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_IssueRestoreCredentialChallengeMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.selections.Android_IssueRestoreCredentialChallengeMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class Android_IssueRestoreCredentialChallengeMutation : Mutation<Android_IssueRestoreCredentialChallengeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withKeys: Boolean) {
  }

  /**
   * Equality rests only on the exact runtime class, because there are no fields to compare.
   */
  override fun equals(other: Any?): Boolean = other!=null &&
      other::class.java==Android_IssueRestoreCredentialChallengeMutation::class.java

  override fun hashCode(): Int = Android_IssueRestoreCredentialChallengeMutation::class.hashCode()

  override fun adapter(): Adapter<Data> =
      Android_IssueRestoreCredentialChallengeMutation_ResponseAdapter.Data.obj(false)

  fun rootField(): CompiledField {
    // The root type and its selections are resolved before the field is created.
    Mutation_root.type
    Android_IssueRestoreCredentialChallengeMutationSelections.__root
    return CompiledField()
  }

  data class Data(
    val issueRestoreCredentialChallenge: IssueRestoreCredentialChallenge,
  ) : Operation.Data

  /**
   * `requestOptionsJson` is kept as an unparsed string, so any JSON decoding has to happen
   * wherever the result is consumed.
   */
  data class IssueRestoreCredentialChallenge(
    val requestOptionsJson: String,
  )

  companion object {
    /**
     * The selection asks for only `requestOptionsJson`, which is why
     * `IssueRestoreCredentialChallenge` has a single field.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation android_IssueRestoreCredentialChallenge { issueRestoreCredentialChallenge { requestOptionsJson } }"

    const val OPERATION_ID: String = "beada090c09b9085e12babf7444d459e8da671e6372de761799a215f6800c49c"

    const val OPERATION_NAME: String = "android_IssueRestoreCredentialChallenge"
  }
}
