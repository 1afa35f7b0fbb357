/*
 * Describes a GraphQL mutation with no variables that calls restoreAccount and reads back a
 * success flag. The class has no state, so equals treats every instance of exactly this class as
 * equal and hashCode returns the same value for each, making all instances interchangeable.
 * rootField, document, id and name give the request to Apollo, and the reply is parsed into Data
 * holding a non-null RestoreAccount.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_RestoreAccountMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.selections.Android_RestoreAccountMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root

import com.apollographql.apollo.api.Mutation.Data as a0_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation as x_2

import com.apollographql.apollo.api.json.JsonWriter as g_2

class Android_RestoreAccountMutation : x_2<Android_RestoreAccountMutation.Data> {
  /**
   * The runtime classes must match exactly, so an instance of a subclass is never equal to this
   * one.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == Android_RestoreAccountMutation::class.java

  /**
   * Hashing the class object keeps the hash consistent with equals, which looks at no fields.
   */
  override fun hashCode(): Int = Android_RestoreAccountMutation::class.hashCode()

  override fun rootField(): i_2 {
    // The root type and selections are read before the field is built.
    Mutation_root.type
    Android_RestoreAccountMutationSelections.__root
    // The field is rooted at data with the mutation-root type, using this operation's own
    // selection tree.
    return i_2.Builder("data", Mutation_root.type).selections(Android_RestoreAccountMutationSelections.__root).build()
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): a_2<Data> = c_2.c(Android_RestoreAccountMutation_ResponseAdapter.Data,
      false)

  /**
   * This method is empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaults: Boolean
  ) {}

  /**
   * restoreAccount is declared non-null, unlike the nullable results of the other mutations.
   */
  data class Data(val restoreAccount: RestoreAccount) : a0_2

  data class RestoreAccount(val success: Boolean)

  companion object {
    const val OPERATION_ID: String =
        "8cbe11f099b92caca48e7d428aa22ad2818a8a40cfa3efc7f9e5786fa9c04732"

    const val OPERATION_NAME: String = "android_RestoreAccountMutation"

    /**
     * The string has no $ variables, which matches the empty serializeVariables.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation android_RestoreAccountMutation { restoreAccount { success } }"
  }
}
