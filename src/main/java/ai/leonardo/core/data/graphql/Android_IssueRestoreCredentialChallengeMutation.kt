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
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Mutation.Data as a0_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation as x_2

class Android_IssueRestoreCredentialChallengeMutation : x_2<Android_IssueRestoreCredentialChallengeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: m_2,
      withKeys: Boolean) {
  }

  /**
   * Equality rests only on the exact runtime class, because there are no fields to compare.
   */
  override fun equals(other: Any?): Boolean = other!=null &&
      other::class.java==Android_IssueRestoreCredentialChallengeMutation::class.java

  override fun hashCode(): Int = Android_IssueRestoreCredentialChallengeMutation::class.hashCode()

  override fun adapter(): a_2<Data> =
      c_2.c(Android_IssueRestoreCredentialChallengeMutation_ResponseAdapter.Data, false)

  override fun rootField(): i_2 {
    // The root type and its selections are resolved before the field is created.
    Mutation_root.type
    Android_IssueRestoreCredentialChallengeMutationSelections.__root
    return i_2.Builder("data", Mutation_root.type).selections(Android_IssueRestoreCredentialChallengeMutationSelections.__root).build()
  }

  data class Data(
    val issueRestoreCredentialChallenge: IssueRestoreCredentialChallenge,
  ) : a0_2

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
