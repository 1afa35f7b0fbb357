/*
 * Describes the user-details update mutation for the Apollo client, with one UserDetailsInput as
 * its only variable. To build a request, the client reads the operation text, id and name from the
 * companion constants and writes the input through serializeVariables. The reply is read back into
 * Data, whose optional UpdateUserDetails holds only an optional id.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_UpdateUserDetailsMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_UpdateUserDetailsMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.selections.Android_UpdateUserDetailsMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.UserDetailsInput
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Mutation as x_2
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Update user details
 */
data class Android_UpdateUserDetailsMutation(
  val userDetailsInput: UserDetailsInput,
) : Mutation<Android_UpdateUserDetailsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is named data and typed Mutation_root, and its child fields come from the generated
   * selections, so that tree must stay in step with the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_UpdateUserDetailsMutationSelections.__root)
  .build()

  override fun adapter(): a_2<Data> = c_2.c(Android_UpdateUserDetailsMutation_ResponseAdapter.Data, false)

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ) {
    // Passing this lets the variables adapter read userDetailsInput from this instance, and
    // withDefaultValues is forwarded unchanged.
    Android_UpdateUserDetailsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class UpdateUserDetails(
    val id: String?,
  )

  /**
   * Both levels are nullable, so callers must handle a null updateUserDetails as well as a null
   * id.
   */
  data class Data(
    val updateUserDetails: UpdateUserDetails?,
  ) : Mutation.Data

  companion object {
    /**
     * A getter rather than a const, so the string is rebuilt on each read; the ${'$'} template
     * yields the literal dollar sign GraphQL puts before variable names.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation android_UpdateUserDetailsMutation(${'$'}userDetailsInput: userDetailsInput!) { updateUserDetails(userDetailsInput: ${'$'}userDetailsInput) { id } }"

    const val OPERATION_ID: String = "6d67c7ea639168cd17cec53e8a873a56ad6a917a0e6ed181c4c8c00f1f16794e"

    const val OPERATION_NAME: String = "android_UpdateUserDetailsMutation"
  }
}
