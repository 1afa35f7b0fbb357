package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_AcceptTosMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_AcceptTosMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_AcceptTosMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import coroutine.Adapters
import coroutine.JsonAdapter
import coroutine.ListSection
import coroutine.Mutation
import coroutine.ResponseCache
import coroutine.TypedNode
import json.JsonWriter

data class Android_AcceptTosMutation(
  val hash: String
) : Mutation {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): JsonAdapter<Data> =
      Adapters.obj(Android_AcceptTosMutation_ResponseAdapter.Data, false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: ResponseCache,
    withDefaults: Boolean
  ) {
    Android_AcceptTosMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  fun rootField(): ListSection {
    // Resolves the root type and selections before building the field.
    Mutation_root.type
    Android_AcceptTosMutationSelections.__root
    // Always returns a new empty section; the two reads above discard their values.
    return ListSection()
  }

  /**
   * acceptTOS is nullable, so a response with null for that field still decodes and callers must
   * check it.
   */
  data class Data(
    val acceptTOS: AcceptTOS?
  ) : TypedNode

  data class AcceptTOS(
    val acceptedAt: String,
    val tosHash: String,
    val userId: String
  )

  companion object {
    /**
     * Computed on every read. ${'$'} emits a literal dollar sign, because a bare $ would start a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation android_AcceptTosMutation(${'$'}hash: String!) { acceptTOS(hash: ${'$'}hash) { acceptedAt tosHash userId } }"

    /**
     * Must stay equal to the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "android_AcceptTosMutation"

    const val OPERATION_ID: String =
        "fbeed3b799841d7a3160ffd72e14ea2d1aa6ea5ac7dc15dbae9fb3df5894c087"
  }
}
