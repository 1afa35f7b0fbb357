/*
 * Builds a GraphQL query that pages through loras using an optional filter, offset, limit and sort
 * order. Each row comes back as its type name plus an ElementFragment. As in the custom models
 * query, the companion supplies the text, name and id for the overrides, the variables adapter
 * writes the four Optional arguments, and the response adapter reads Data. The document text
 * carries the fragment definition after the query, so the list of lora fields lives in
 * ElementFragment rather than here.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetElementsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetElementsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.fragment.ElementFragment
import ai.leonardo.core.data.graphql.selections.Android_GetElementsQuerySelections
import ai.leonardo.core.data.graphql.type.Loras_bool_exp
import ai.leonardo.core.data.graphql.type.Loras_order_by
import ai.leonardo.core.data.graphql.type.Order_by as order_by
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
 * Each argument defaults to Absent and is then left out of the variables. For example, setting
 * only offset to Optional.Present(40) and limit to Optional.Present(20) asks for at most 20 rows
 * after the first 40, with no order_by sent.
 */
data class Android_GetElementsQuery(
  val `where`: e0_2<Loras_bool_exp?> = c0_2,
  val offset: e0_2<Int?> = c0_2,
  val limit: e0_2<Int?> = c0_2,
  val order_by: e0_2<List<Loras_order_by>?> = c0_2,
) : Query<Android_GetElementsQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "e41ea356d6593103f74ef0cab07d73c34f037648d3ab97292f4db1ca75549f3c"

    /**
     * __typename is requested beside the fragment spread so that Lora can carry it. The fragment
     * definition must stay in this string, because a query that spreads ...ElementFragment without
     * defining it fails GraphQL validation.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query android_GetElementsQuery(${'$'}where: loras_bool_exp, ${'$'}offset: Int, ${'$'}limit: Int, ${'$'}order_by: [loras_order_by!]) { loras(where: ${'$'}where, offset: ${'$'}offset, limit: ${'$'}limit, order_by: ${'$'}order_by) { __typename ...ElementFragment } }  fragment ElementFragment on loras { akUUID name urlImage baseModel weightDefault weightMin weightMax videoUrl description }"

    const val OPERATION_NAME: String = "android_GetElementsQuery"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ) {
    Android_GetElementsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = c_2.c(Android_GetElementsQuery_ResponseAdapter.Data,
      false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetElementsQuerySelections.__root)
  .build()

  data class Data(
    val loras: List<Lora>,
  ) : Query.Data

  /**
   * Fragment fields are not flattened into Lora, so read them through elementFragment.
   */
  data class Lora(
    val __typename: String,
    val elementFragment: ElementFragment,
  )
}
