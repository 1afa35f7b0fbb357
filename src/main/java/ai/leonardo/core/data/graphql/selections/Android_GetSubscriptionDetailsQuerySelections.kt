/*
 * Builds the GraphQL selections for subscription details once, on first access of the object. A
 * non-null int selection sits under the pause-subscription field, which sits under the details
 * field. The root is a non-null SubscriptionDetailsEntityOutput, and no arguments are paired at
 * any level.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.PauseSubscription
import ai.leonardo.core.data.graphql.type.SubscriptionDetailsEntityOutput
import com.apollographql.apollo.api.CompiledField as Field
import app.interop.AppUtils
import interop.nonNull
import kotlin.collections.listOf as singletonListOf

object Android_GetSubscriptionDetailsQuerySelections {
  private val __pauseSubscription: List<AppUtils>

  private val __getSubscriptionDetails: List<AppUtils>

  val __root: List<AppUtils>

  init {
    // Type lookups are evaluated, but only the selection lists are kept.
    nonNull(GraphQLInt.type)
    __pauseSubscription = singletonListOf(Field())

    // PauseSubscription is looked up without nonNull, so this level is nullable while the int
    // below and the root above are non-null.
    PauseSubscription.type
    __getSubscriptionDetails = singletonListOf(Field())

    nonNull(SubscriptionDetailsEntityOutput.type)
    __root = singletonListOf(Field())
  }
}
