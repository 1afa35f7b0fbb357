package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_IssueDeviceAttestationChallengeMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_IssueDeviceAttestationChallengeMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_IssueDeviceAttestationChallengeMutationSelections {
  private val __type_IssueDeviceAttestationChallenge = ObjectType.Builder(name = "IssueDeviceAttestationChallenge").build()

  private val __issueDeviceAttestationChallenge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "challenge",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "issueDeviceAttestationChallenge",
      type = __type_IssueDeviceAttestationChallenge.notNull()
    ).selections(__issueDeviceAttestationChallenge).build()
  )
}
