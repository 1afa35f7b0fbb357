/*
 * Describes a paged GraphQL query for unseen notifications that takes optional limit and offset
 * arguments. id(), name() and document() return the companion's constants. serializeVariables
 * hands the two arguments to a variables adapter. adapter() parses the reply into Data, a list of
 * GetUnseenUserNotification rows whose fields follow the query's selection order.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetUnseenUserNotificationsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetUnseenUserNotificationsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.selections.Android_GetUnseenUserNotificationsQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.Optional as e0_2
import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Query as f0_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * As a data class, its equality and hashing come from limit and offset, so queries for different
 * pages are not equal.
 */
data class Android_GetUnseenUserNotificationsQuery(
  val limit: e0_2<Int?> = c0_2,
  val offset: e0_2<Int?> = c0_2
) : Query<Android_GetUnseenUserNotificationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): a_2<Data> =
      c_2.c(Android_GetUnseenUserNotificationsQuery_ResponseAdapter.Data, false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetUnseenUserNotificationsQuerySelections.__root)
  .build()

  override fun serializeVariables(writer: g_2, customScalarAdapters: m_2, withDefaultValues: Boolean) {
    // The writer, the scalar adapters and the withDefaultValues flag are passed on unchanged.
    Android_GetUnseenUserNotificationsQuery_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val getUnseenUserNotifications: List<GetUnseenUserNotification>
  ) : Query.Data

  data class GetUnseenUserNotification(
    val id: Double,
    val type: String,
    val metadata: Any?,
    val fallbackText: String?,
    val createdAt: String
  )

  companion object {
    const val OPERATION_ID: String = "95b24b5cac4fbe85637460d2cbde0c4d085c3c2d9ebc1e682d19e37563b64a79"

    /**
     * ${'$'} yields a literal dollar sign, so the text reads $limit and $offset instead of Kotlin
     * string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query android_GetUnseenUserNotificationsQuery(${'$'}limit: Int, ${'$'}offset: Int) { " +
            "getUnseenUserNotifications(limit: ${'$'}limit, offset: ${'$'}offset) { " +
                "id " +
                "type " +
                "metadata " +
                "fallbackText " +
                "createdAt " +
            "} " +
        "}"

    const val OPERATION_NAME: String = "android_GetUnseenUserNotificationsQuery"
  }
}
