package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLFloat
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetUnseenUserNotificationsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetUnseenUserNotificationsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetUnseenUserNotificationsQuerySelections {
  private val __type_GetUnseenUserNotification = ObjectType.Builder(name = "GetUnseenUserNotification").build()

  private val __type_Any = CustomScalarType("Any", "kotlin.Any")

  private val __getUnseenUserNotifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = __type_Any
    ).build(),
    CompiledField.Builder(
      name = "fallbackText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getUnseenUserNotifications",
      type = __type_GetUnseenUserNotification.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.getUnseenUserNotifications.limit").build()).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.getUnseenUserNotifications.offset").build()).value(CompiledVariable("offset")).build()
    )).selections(__getUnseenUserNotifications).build()
  )
}
