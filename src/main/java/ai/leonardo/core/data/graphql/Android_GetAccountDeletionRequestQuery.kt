/*
 * Fetches the account deletion request: when it was requested, when it is due to start and whether
 * its grace period was waived. The query takes no variables, so serializeVariables writes nothing,
 * and only the response adapter and the root field do any work.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetAccountDeletionRequestQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetAccountDeletionRequestQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * This is a plain class with no fields rather than a data class. The equals and hashCode below
 * make every instance equal to every other.
 */
class Android_GetAccountDeletionRequestQuery : Query<Android_GetAccountDeletionRequestQuery.Data> {

  override fun id(): String = OPERATION_ID
  override fun name(): String = OPERATION_NAME
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> =
    Android_GetAccountDeletionRequestQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    emitDefaults: Boolean
  ) {
    // there are no variables
  }

  override fun rootField(): CompiledField {
    // The root type and selections are resolved before the field is created
    Query_root.type
    Android_GetAccountDeletionRequestQuerySelections.__root
    return CompiledField.Builder("data", Query_root.type).selections(Android_GetAccountDeletionRequestQuerySelections.__root).build()
  }

  /**
   * Equality is decided by runtime class alone, so any two instances of this class match, while an
   * instance of another class never does.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    return other::class == this::class
  }

  /**
   * Hashing the class keeps hashCode in line with equals, so equal instances always give the same
   * hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "e557bb4af5ab9f240866876a0072c1b7c3c3a45b5076f9bd8204a267acb2dcb1"
    const val OPERATION_NAME: String = "android_GetAccountDeletionRequestQuery"
    val OPERATION_DOCUMENT: String
      get() = "query android_GetAccountDeletionRequestQuery { getAccountDeletionRequest { requestedAt initiateAt isGracePeriodWaived } }"
  }

  /**
   * getAccountDeletionRequest is typed non-null, unlike the two timestamps inside it, which may be
   * null.
   */
  data class Data(
    val getAccountDeletionRequest: GetAccountDeletionRequest
  ) : Query.Data

  /**
   * requestedAt and initiateAt are kept as raw strings with no date parsing here, and
   * isGracePeriodWaived is always present as a Boolean.
   */
  data class GetAccountDeletionRequest(
    val requestedAt: String?,
    val initiateAt: String?,
    val isGracePeriodWaived: Boolean
  )
}
