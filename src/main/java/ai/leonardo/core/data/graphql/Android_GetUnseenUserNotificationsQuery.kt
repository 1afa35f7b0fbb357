/*
 * Describes a paged GraphQL query for unseen notifications that takes optional limit and offset
 * arguments. id(), name() and document() return the companion's constants. serializeVariables
 * hands the two arguments to a variables adapter. adapter() parses the reply into Data, a list of
 * GetUnseenUserNotification rows whose fields follow the query's selection order.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetUnseenUserNotificationsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetUnseenUserNotificationsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetUnseenUserNotificationsQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import bo.g_2
import xn.a0_2
import xn.a_2
import xn.c0_2
import xn.c_2
import xn.e0_2
import xn.f0_2
import xn.i_2
import xn.m_2

/**
 * As a data class, its equality and hashing come from limit and offset, so queries for different
 * pages are not equal.
 */
data class Android_GetUnseenUserNotificationsQuery(
  val limit: e0_2<Int?> = c0_2.b,
  val offset: e0_2<Int?> = c0_2.b
) : f0_2 {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): a_2<Data> =
      c_2.c(Android_GetUnseenUserNotificationsQuery_ResponseAdapter.Data, false)

  fun rootField(): i_2 {
    val type = Query_root.type
    val selections = Android_GetUnseenUserNotificationsQuerySelections.__root
    return i_2()
  }

  override fun serializeVariables(writer: g_2, customScalarAdapters: m_2, withDefaultValues: Boolean) {
    // The writer, the scalar adapters and the withDefaultValues flag are passed on unchanged.
    Android_GetUnseenUserNotificationsQuery_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val getUnseenUserNotifications: List<GetUnseenUserNotification>
  ) : a0_2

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
