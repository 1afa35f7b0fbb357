/*
 * GraphQL input whose one required field is a list of notification ids held as Doubles.
 */
package ai.leonardo.core.data.graphql.type

data class AcknowledgeUserNotificationsInput(
  val notificationIds: List<Double>,
)
