/*
 * Describes one GraphQL mutation that sends an UpdateUsernameInput as the variable $name to
 * updateUsername and reads back the id of the updated record. To build the request, Apollo takes
 * id, document and name, and calls serializeVariables to write the variables object. It parses the
 * reply through the adapter that adapter returns, and rootField hands the same field tree to the
 * Mutation_root type.
 */
package ai.leonardo.core.data.graphql

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation

import com.apollographql.apollo.api.json.JsonWriter

import ai.leonardo.core.data.graphql.selections.Android_UpdateUsernameMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.UpdateUsernameInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier") public data class Android_UpdateUsernameMutation(
  public val name: UpdateUsernameInput,
) : Mutation<Android_UpdateUsernameMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // Delegates to the variables adapter, which writes the single key "name" from this instance's
    // name property.
    ai.leonardo.core.data.graphql.adapter.Android_UpdateUsernameMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  /**
   * The response adapter parses only the "data" object, producing a Data with a possibly null
   * updateUsername.
   */
  public override fun adapter(): Adapter<Data> = Adapters.obj(
      ai.leonardo.core.data.graphql.adapter.Android_UpdateUsernameMutation_ResponseAdapter.Data,
      false)

  /**
   * Builds the compiled field tree from the "data" root down to updateUsername and its id,
   * mirroring OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Mutation_root.type
    )
    .selections(selections = Android_UpdateUsernameMutationSelections.__root)
    .build()
  }

  public data class Data(
    public val updateUsername: UpdateUsername?,
  ) : Mutation.Data

  public data class UpdateUsername(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b10fc8c9be217c5779577e8b9121473706b4cf0a7736fbf80f8dcb145ac7919b"

    /**
     * The ${'$'} escape puts a literal dollar sign in the string, so $name reaches the server as a
     * GraphQL variable rather than a Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation android_UpdateUsernameMutation(${'$'}name: UpdateUsernameInput!) { updateUsername(arg1: ${'$'}name) { id } }"

    public const val OPERATION_NAME: String = "android_UpdateUsernameMutation"
  }
}
