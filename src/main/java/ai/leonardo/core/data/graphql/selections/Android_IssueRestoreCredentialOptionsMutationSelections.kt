package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_IssueRestoreCredentialOptionsMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_IssueRestoreCredentialOptionsMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_IssueRestoreCredentialOptionsMutationSelections {
  private val __type_IssueRestoreCredentialOptions = ObjectType.Builder(name = "IssueRestoreCredentialOptions").build()

  private val __issueRestoreCredentialOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "creationOptionsJson",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "issueRestoreCredentialOptions",
      type = __type_IssueRestoreCredentialOptions.notNull()
    ).selections(__issueRestoreCredentialOptions).build()
  )
}
