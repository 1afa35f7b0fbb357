/*
 * Fills the private single-entry list and then __root, each exactly once, when the object is first
 * accessed; both vals lack initializers, so the init block must assign each of them.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.AcknowledgeUserNotificationsOutput
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.Mutation_root
import app.interop.b_2
import com.apollographql.apollo.api.CompiledSelection as h_2
import com.apollographql.apollo.api.CompiledField as i_2

object Android_AcknowledgeUserNotificationsMutationSelections {
  private val __acknowledgeUserNotifications: List<h_2>

  val __root: List<h_2>

  init {
    b_2.b(GraphQLInt.type)
    // Holds one entry, the i_2() result; being private, only this object can reach it.
    __acknowledgeUserNotifications = listOf(i_2())
    b_2.b(AcknowledgeUserNotificationsOutput.type)
    Mutation_root.__acknowledgeUserNotifications_input
    listOf(xn.b_2(5))
    __root = listOf(i_2())
  }
}
