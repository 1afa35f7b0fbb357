/*
 * Describes the GraphQL mutation that changes the user's username. Apollo builds the request from
 * document() and serializeVariables() and parses the reply through adapter() into Data. The Kotlin
 * class takes only the username string, and the operation text wraps it in an inline
 * updateUsernameInput object. The reply reports an id, the resulting username, a success flag and
 * a list of usernameVariations.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_ChangeUsernameMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_ChangeUsernameMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.selections.Android_ChangeUsernameMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_ChangeUsernameMutation(
  val username: String
) : Mutation<Android_ChangeUsernameMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      Adapters.obj(Android_ChangeUsernameMutation_ResponseAdapter.Data, false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    Android_ChangeUsernameMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_ChangeUsernameMutationSelections.__root)
  .build()

  data class Data(
    val changeUsername: ChangeUsername
  ) : Mutation.Data

  data class ChangeUsername(
    val id: String,
    val username: String?,
    val success: Boolean,
    val usernameVariations: List<String>
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation android_ChangeUsername(${'$'}username: String!) { changeUsername(updateUsernameInput: { username: ${'$'}username } ) { id username success usernameVariations } }"

    const val OPERATION_NAME: String = "android_ChangeUsername"

    const val OPERATION_ID: String =
        "a3b9d48c8955add86f4abbbd75e7bceca1851b958728cff34e3803bc42817258"
  }
}
