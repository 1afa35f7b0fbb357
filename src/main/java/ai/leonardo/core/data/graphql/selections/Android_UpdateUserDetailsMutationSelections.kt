package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType

/**
 * The selections of Android_UpdateUserDetailsMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_UpdateUserDetailsMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_UpdateUserDetailsMutationSelections {
  private val __type_UpdateUserDetails = ObjectType.Builder(name = "UpdateUserDetails").build()

  private val __updateUserDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUserDetails",
      type = __type_UpdateUserDetails
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.updateUserDetails.userDetailsInput").build()).value(CompiledVariable("userDetailsInput")).build()
    )).selections(__updateUserDetails).build()
  )
}
