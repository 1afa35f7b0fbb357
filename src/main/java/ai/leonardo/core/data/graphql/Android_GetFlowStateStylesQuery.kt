/*
 * Defines a query that fetches style records and returns, for each style, its aesthetics, akUUID,
 * name and thumbnailURL. Callers can filter, page and sort the results through four optional
 * arguments. The variables adapter writes these arguments out. The response adapter reads the
 * reply into Data, which holds a list of Style. id(), document() and name() return the companion's
 * constants.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetFlowStateStylesQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetFlowStateStylesQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.selections.Android_GetFlowStateStylesQuerySelections
import ai.leonardo.core.data.graphql.type.Order_by as order_by
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.Optional as e0_2
import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Query as f0_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.type.Style_bool_exp
import ai.leonardo.core.data.graphql.type.Style_order_by

/**
 * Each argument fills the variable of the same name in OPERATION_DOCUMENT ($where, $limit,
 * $offset, $order_by) and defaults to c0_2 when it is omitted.
 */
data class Android_GetFlowStateStylesQuery(
  val where: e0_2<Style_bool_exp?> = c0_2,
  val limit: e0_2<Int?> = c0_2,
  val offset: e0_2<Int?> = c0_2,
  val order_by: e0_2<List<Style_order_by>?> = c0_2,
) : Query<Android_GetFlowStateStylesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The adapter receives this object so it can read all four arguments, and withKeys is passed
   * through unchanged.
   */
  public override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withKeys: Boolean,
  ): Unit = Android_GetFlowStateStylesQuery_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withKeys)

  /**
   * The parser is built by passing the response adapter's Data to c_2.c with false.
   */
  public override fun adapter(): a_2<Data> = c_2.c(Android_GetFlowStateStylesQuery_ResponseAdapter.Data, false)

  /**
   * The two bare expressions are evaluated only for the access itself; their values are discarded,
   * and the returned i_2 is built with no arguments.
   */
  public override fun rootField(): i_2 {
    // Root type and selections are resolved before the field is built.
    Query_root.type
    Android_GetFlowStateStylesQuerySelections.__root
    return i_2.Builder("data", Query_root.type).selections(Android_GetFlowStateStylesQuerySelections.__root).build()
  }

  public data class Data(
    public val style: List<Style>,
  ) : Query.Data

  /**
   * thumbnailURL is the only nullable field, and aesthetics is typed Any, so callers must cast it
   * before use.
   */
  public data class Style(
    public val aesthetics: Any,
    public val akUUID: String,
    public val name: String,
    public val thumbnailURL: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "45d92c8819d4a5f83b4f1d9b6280d30d86dea392188d39bbbc20d4bdb2c323cd"

    public const val OPERATION_NAME: String = "android_GetFlowStateStylesQuery"

    /**
     * ${'$'} inserts a literal dollar sign, so $where reaches the server as a GraphQL variable
     * rather than a Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query android_GetFlowStateStylesQuery(${'$'}where: style_bool_exp, ${'$'}limit: Int, ${'$'}offset: Int, ${'$'}order_by: [style_order_by!]) { style(where: ${'$'}where, limit: ${'$'}limit, offset: ${'$'}offset, order_by: ${'$'}order_by) { aesthetics akUUID name thumbnailURL } }"
  }
}
