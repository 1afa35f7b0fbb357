package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_IssueRestoreCredentialChallengeMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_IssueRestoreCredentialChallengeMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_IssueRestoreCredentialChallengeMutationSelections {
  private val __type_IssueRestoreCredentialChallenge = ObjectType.Builder(name = "IssueRestoreCredentialChallenge").build()

  private val __issueRestoreCredentialChallenge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestOptionsJson",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "issueRestoreCredentialChallenge",
      type = __type_IssueRestoreCredentialChallenge.notNull()
    ).selections(__issueRestoreCredentialChallenge).build()
  )
}
