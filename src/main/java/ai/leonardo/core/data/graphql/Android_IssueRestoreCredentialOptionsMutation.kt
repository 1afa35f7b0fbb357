/*
 * Builds a GraphQL mutation with no variables that asks the server for a credential-restore
 * creation options JSON string, and supplies what a client needs to send it and read the reply.
 * The operation text, name and id come from companion constants. adapter() supplies the response
 * adapter for Data, whose single nested field wraps the returned string. Instances hold no state.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_IssueRestoreCredentialOptionsMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.selections.Android_IssueRestoreCredentialOptionsMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Mutation.Data as a0_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation as x_2

/**
 * Requests the creation options JSON used to restore a credential.
 */
class Android_IssueRestoreCredentialOptionsMutation : x_2<Android_IssueRestoreCredentialOptionsMutation.Data> {
  data class Data(
    val issueRestoreCredentialOptions: IssueRestoreCredentialOptions,
  ) : a0_2

  data class IssueRestoreCredentialOptions(
    val creationOptionsJson: String,
  ) {
    override fun toString() = "IssueRestoreCredentialOptions(creationOptionsJson=$creationOptionsJson)"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Left empty because the mutation document declares no variables, so nothing is ever written.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: m_2, withDefaultValues: Boolean) {
  }

  override fun adapter(): a_2<Data> = c_2.c(Android_IssueRestoreCredentialOptionsMutation_ResponseAdapter.Data, false)

  override fun rootField(): i_2 {
    // The root type and selections are read before the field is created
    Mutation_root.type
    Android_IssueRestoreCredentialOptionsMutationSelections.__root
    return i_2.Builder("data", Mutation_root.type).selections(Android_IssueRestoreCredentialOptionsMutationSelections.__root).build()
  }

  /**
   * Any two instances are equal because the class has no properties; hashCode returns a
   * class-level constant so that it stays consistent with this.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == this.javaClass

  override fun hashCode(): Int = Android_IssueRestoreCredentialOptionsMutation::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "2290e1abea3109f74983116e0288bc7a5a5bfa87c05b342c6b721e4f2b5021e8"

    const val OPERATION_NAME: String = "android_IssueRestoreCredentialOptions"

    val OPERATION_DOCUMENT: String
      get() = "mutation android_IssueRestoreCredentialOptions { issueRestoreCredentialOptions { creationOptionsJson } }"
  }
}
