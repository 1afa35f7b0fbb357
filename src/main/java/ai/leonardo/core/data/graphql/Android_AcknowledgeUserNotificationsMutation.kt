/*
 * Describes the GraphQL mutation that acknowledges user notifications, whose single required
 * variable is one AcknowledgeUserNotificationsInput object. An Apollo client builds the request
 * from document() and serializeVariables(), which hands this instance to the generated variables
 * adapter. It parses the reply through adapter() into Data, whose only field carries
 * acknowledgedCount. rootField() pairs the Mutation_root type with the selection tree kept in the
 * separate selections object.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_AcknowledgeUserNotificationsMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_AcknowledgeUserNotificationsMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.selections.Android_AcknowledgeUserNotificationsMutationSelections
import ai.leonardo.core.data.graphql.type.AcknowledgeUserNotificationsInput
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_AcknowledgeUserNotificationsMutation(
  val input: AcknowledgeUserNotificationsInput
) : Mutation<Android_AcknowledgeUserNotificationsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      Adapters.obj(Android_AcknowledgeUserNotificationsMutation_ResponseAdapter.Data, false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    Android_AcknowledgeUserNotificationsMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  /**
   * The root is named "data", the key under which a GraphQL response carries its result, and is
   * typed as Mutation_root so the attached selections are read against the mutation root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_AcknowledgeUserNotificationsMutationSelections.__root)
  .build()

  data class Data(
    val acknowledgeUserNotifications: AcknowledgeUserNotifications
  ) : Mutation.Data

  data class AcknowledgeUserNotifications(
    val acknowledgedCount: Int
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation android_AcknowledgeUserNotificationsMutation(${'$'}input: AcknowledgeUserNotificationsInput!) { acknowledgeUserNotifications(input: ${'$'}input) { acknowledgedCount } }"

    const val OPERATION_NAME: String = "android_AcknowledgeUserNotificationsMutation"

    const val OPERATION_ID: String =
        "1f66ac058c0c6520cd6ea9b2d8a6967e827b9e211e1e4b8d8ed45621347a3bf3"
  }
}
