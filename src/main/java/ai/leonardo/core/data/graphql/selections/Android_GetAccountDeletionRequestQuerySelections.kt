/*
 * Describes a query with no arguments that reads the account-deletion request, selecting its
 * creation time, its request id and its active flag.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.DateTime
import ai.leonardo.core.data.graphql.type.DeletionRequest
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object Android_GetAccountDeletionRequestQuerySelections {
  /**
   * Only isActive is non-null. createdAt and requestId may be null, so a response can report an
   * inactive request that has neither value.
   */
  private val __getAccountDeletionRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "requestId",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The root field takes no arguments and is non-null, so a successful response always includes a
   * DeletionRequest object, even when isActive is false.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getAccountDeletionRequest",
      type = DeletionRequest.type.notNull()
    ).selections(__getAccountDeletionRequest)
      .build()
  )
}
