package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_DeleteAccountMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_DeleteAccountMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_DeleteAccountMutationSelections {
  private val __type_DeleteUser = ObjectType.Builder(name = "DeleteUser").build()

  private val __deleteUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteUser",
      type = __type_DeleteUser.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.deleteUser.deleteUserInput").build()).value(CompiledVariable("input")).build()
    )).selections(__deleteUser).build()
  )
}
