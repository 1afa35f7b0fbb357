package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_UpdateUserDetailsMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_UpdateUserDetailsMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_UpdateUserDetailsMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.UserDetailsInput
import rn.a0_2
import rn.a_2
import rn.c_2
import rn.i_2
import rn.m_2
import rn.x_2
import vn.g_2

/**
 * Update user details
 */
data class Android_UpdateUserDetailsMutation(
  val userDetailsInput: UserDetailsInput,
) : x_2<Android_UpdateUserDetailsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  fun rootField(): i_2 {
    // The root type and its selections are read, the field itself is built without them
    val type = Mutation_root.type
    val selections = Android_UpdateUserDetailsMutationSelections.__root
    return i_2()
  }

  override fun adapter(): a_2<Data> = c_2.c(Android_UpdateUserDetailsMutation_ResponseAdapter.Data, false)

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ) {
    // The whole operation is passed, so the variables come from userDetailsInput on this instance.
    Android_UpdateUserDetailsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class UpdateUserDetails(
    val id: String?,
  )

  /**
   * The result and its id are both nullable, so callers must handle a missing result.
   */
  data class Data(
    val updateUserDetails: UpdateUserDetails?,
  ) : a0_2

  companion object {
    /**
     * ${'$'} yields a literal dollar sign, so the GraphQL variable is not taken as Kotlin string
     * interpolation. The getter rebuilds the text on each access.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation android_UpdateUserDetailsMutation(${'$'}userDetailsInput: userDetailsInput!) { updateUserDetails(userDetailsInput: ${'$'}userDetailsInput) { id } }"

    const val OPERATION_ID: String = "6d67c7ea639168cd17cec53e8a873a56ad6a917a0e6ed181c4c8c00f1f16794e"

    /**
     * Must match the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "android_UpdateUserDetailsMutation"
  }
}
