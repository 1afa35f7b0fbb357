package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class User_pending_plan_updates {
  companion object {
    /**
     * One ObjectType shared by all users of this class, created when the companion object first loads.
     */
    val type: ObjectType = ObjectType.Builder(name = "user_pending_plan_updates").build()
  }
}
