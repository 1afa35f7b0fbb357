package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetAccountDeletionRequestQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetAccountDeletionRequestQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetAccountDeletionRequestQuerySelections {
  private val __type_GetAccountDeletionRequest = ObjectType.Builder(name = "GetAccountDeletionRequest").build()

  private val __getAccountDeletionRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "initiateAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isGracePeriodWaived",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getAccountDeletionRequest",
      type = __type_GetAccountDeletionRequest.notNull()
    ).selections(__getAccountDeletionRequest).build()
  )
}
