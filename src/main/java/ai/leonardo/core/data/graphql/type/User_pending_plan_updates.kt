/*
 * Holds a GraphQL object type descriptor named user_pending_plan_updates, built once in the
 * companion.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class User_pending_plan_updates {
  companion object {
    val type: z_2 = z_2.Builder(name = "user_pending_plan_updates").build()
  }
}
