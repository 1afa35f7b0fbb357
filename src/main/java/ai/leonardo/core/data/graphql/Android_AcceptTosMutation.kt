/*
 * Describes the GraphQL mutation that accepts the terms of service for an Apollo client. A data
 * class holding the one required hash variable supplies the operation text, name and id, while
 * separate variables and response adapters turn that variable into JSON and the reply into Data.
 * The client builds a request from document() and serializeVariables(), then parses the reply with
 * adapter().
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_AcceptTosMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_AcceptTosMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.selections.Android_AcceptTosMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_AcceptTosMutation(
  val hash: String
) : Mutation<Android_AcceptTosMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The response adapter parses the top-level response object into Data, and a null acceptTOS in
   * the reply stays null because that field is nullable.
   */
  override fun adapter(): Adapter<Data> =
      Adapters.obj(Android_AcceptTosMutation_ResponseAdapter.Data, false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // Passing this lets the variables adapter read hash straight from this instance.
    Android_AcceptTosMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_AcceptTosMutationSelections.__root)
  .build()

  data class Data(
    val acceptTOS: AcceptTOS?
  ) : Mutation.Data

  data class AcceptTOS(
    val acceptedAt: String,
    val tosHash: String,
    val userId: String
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation android_AcceptTosMutation(${'$'}hash: String!) { acceptTOS(hash: ${'$'}hash) { acceptedAt tosHash userId } }"

    const val OPERATION_NAME: String = "android_AcceptTosMutation"

    const val OPERATION_ID: String =
        "fbeed3b799841d7a3160ffd72e14ea2d1aa6ea5ac7dc15dbae9fb3df5894c087"
  }
}
