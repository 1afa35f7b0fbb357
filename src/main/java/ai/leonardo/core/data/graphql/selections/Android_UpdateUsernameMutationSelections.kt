package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_UpdateUsernameMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_UpdateUsernameMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_UpdateUsernameMutationSelections {
  private val __type_UpdateUsername = ObjectType.Builder(name = "UpdateUsername").build()

  private val __updateUsername: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUsername",
      type = __type_UpdateUsername
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.updateUsername.arg1").build()).value(CompiledVariable("name")).build()
    )).selections(__updateUsername).build()
  )
}
