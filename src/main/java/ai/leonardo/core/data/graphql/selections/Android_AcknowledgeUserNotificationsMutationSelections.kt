package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_AcknowledgeUserNotificationsMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_AcknowledgeUserNotificationsMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_AcknowledgeUserNotificationsMutationSelections {
  private val __type_AcknowledgeUserNotifications = ObjectType.Builder(name = "AcknowledgeUserNotifications").build()

  private val __acknowledgeUserNotifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acknowledgedCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acknowledgeUserNotifications",
      type = __type_AcknowledgeUserNotifications.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.acknowledgeUserNotifications.input").build()).value(CompiledVariable("input")).build()
    )).selections(__acknowledgeUserNotifications).build()
  )
}
