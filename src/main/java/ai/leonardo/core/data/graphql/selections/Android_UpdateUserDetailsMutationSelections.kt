/*
 * Sets up selections for the user-details update mutation on first access. It reads the String
 * type, the output type and the userDetailsInput descriptor on Mutation_root. It keeps only
 * single-entry nested and root lists of FieldSideEffects.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.UpdateUserDetailsOutput
import fields.BasicAspectRatioSetting
import com.apollographql.apollo.api.CompiledField as FieldSideEffects
import app.interop.AppUtils

public object Android_UpdateUserDetailsMutationSelections {
  private val __updateUserDetails: List<AppUtils>

  public val __root: List<AppUtils>

  init {
    // Type and argument values are evaluated here but not kept.
    GraphQLString.type
    __updateUserDetails = listOf(FieldSideEffects())
    UpdateUserDetailsOutput.type
    Mutation_root.__updateUserDetails_userDetailsInput
    listOf(BasicAspectRatioSetting(5))
    __root = listOf(FieldSideEffects())
  }
}
