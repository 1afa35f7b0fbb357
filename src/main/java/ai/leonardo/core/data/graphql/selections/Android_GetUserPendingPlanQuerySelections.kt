package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetUserPendingPlanQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetUserPendingPlanQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetUserPendingPlanQuerySelections {
  private val __type_User_pending_plan_update = ObjectType.Builder(name = "User_pending_plan_update").build()

  private val __user_pending_plan_updates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fromPlan",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fromFrequency",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "toPlan",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "toFrequency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subscriptionSource",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "effectiveDate",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user_pending_plan_updates",
      type = __type_User_pending_plan_update.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.user_pending_plan_updates.where").build()).value(CompiledVariable("where")).build()
    )).selections(__user_pending_plan_updates).build()
  )
}
