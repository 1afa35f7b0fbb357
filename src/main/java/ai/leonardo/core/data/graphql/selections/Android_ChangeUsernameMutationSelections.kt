package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_ChangeUsernameMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_ChangeUsernameMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_ChangeUsernameMutationSelections {
  private val __type_ChangeUsername = ObjectType.Builder(name = "ChangeUsername").build()

  private val __changeUsername: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usernameVariations",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changeUsername",
      type = __type_ChangeUsername.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.changeUsername.updateUsernameInput").build()).value(mapOf("username" to CompiledVariable("username"))).build()
    )).selections(__changeUsername).build()
  )
}
