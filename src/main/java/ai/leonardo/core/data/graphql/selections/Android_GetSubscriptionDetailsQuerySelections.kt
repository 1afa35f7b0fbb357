package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.PauseSubscription
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetSubscriptionDetailsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetSubscriptionDetailsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetSubscriptionDetailsQuerySelections {
  private val __type_GetSubscriptionDetails = ObjectType.Builder(name = "GetSubscriptionDetails").build()

  private val __getSubscriptionDetails_pauseSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endAt",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __getSubscriptionDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pauseSubscription",
      type = PauseSubscription.type
    ).selections(__getSubscriptionDetails_pauseSubscription).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getSubscriptionDetails",
      type = __type_GetSubscriptionDetails.notNull()
    ).selections(__getSubscriptionDetails).build()
  )
}
