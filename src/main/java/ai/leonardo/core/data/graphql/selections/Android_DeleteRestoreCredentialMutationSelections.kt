/*
 * Describes the result shape of the deleteRestoreCredential mutation for the cache. It has one
 * required root field that takes the input variable, and that field's object yields a single
 * required Boolean named ok.
 */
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
 * The selections of Android_DeleteRestoreCredentialMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_DeleteRestoreCredentialMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_DeleteRestoreCredentialMutationSelections {
  /**
   * Type of the response object, built once and reused as the root field's non-null type.
   */
  private val __type_DeleteRestoreCredential = ObjectType.Builder(name = "DeleteRestoreCredential").build()

  private val __deleteRestoreCredential: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The argument is bound to the operation variable input rather than to a literal, so its value
   * is taken from the variables when the operation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteRestoreCredential",
      type = __type_DeleteRestoreCredential.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.deleteRestoreCredential.input").build()).value(CompiledVariable("input")).build()
    )).selections(__deleteRestoreCredential).build()
  )
}
