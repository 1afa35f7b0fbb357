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
 * The selections of Android_RegisterRestoreCredentialMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_RegisterRestoreCredentialMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_RegisterRestoreCredentialMutationSelections {
  private val __type_RegisterRestoreCredential = ObjectType.Builder(name = "RegisterRestoreCredential").build()

  private val __registerRestoreCredential: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "registerRestoreCredential",
      type = __type_RegisterRestoreCredential.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.registerRestoreCredential.input").build()).value(CompiledVariable("input")).build()
    )).selections(__registerRestoreCredential).build()
  )
}
