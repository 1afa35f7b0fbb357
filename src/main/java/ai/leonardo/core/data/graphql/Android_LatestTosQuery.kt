/*
 * Models a GraphQL query for the latest terms-of-service records, carrying one optional limit
 * variable. serializeVariables passes the query to a variables adapter that writes limit, and
 * adapter() supplies the response adapter that builds Data from the reply. The document orders
 * results by publishedAt descending, so the first list entry is the most recently published
 * record.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_LatestTosQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_LatestTosQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.selections.Android_LatestTosQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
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

data class Android_LatestTosQuery(
  val limit: e0_2<Int?> = c0_2,
) : Query<Android_LatestTosQuery.Data> {
  data class Data(
    val terms_of_services: List<Terms_of_service>,
  ) : Query.Data {
    override fun toString() = "Data(terms_of_services=$terms_of_services)"
  }

  /**
   * publishedAt may be null in a parsed record, while id and tosHash are non-null.
   */
  data class Terms_of_service(
    val id: Double,
    val publishedAt: String?,
    val tosHash: String,
  ) {
    override fun toString() = "Terms_of_service(id=$id, publishedAt=$publishedAt, tosHash=$tosHash)"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: g_2, customScalarAdapters: m_2, withDefaultValues: Boolean) {
    Android_LatestTosQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = c_2.c(Android_LatestTosQuery_ResponseAdapter.Data, false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_LatestTosQuerySelections.__root)
  .build()

  override fun toString() = "Android_LatestTosQuery(limit=$limit)"

  companion object {
    const val OPERATION_ID: String = "04af94561eac91f920c1176e3a70e6e6b712fa19df8b8a1471d00984486b863c"

    const val OPERATION_NAME: String = "android_LatestTosQuery"

    /**
     * The text is built on each access. Each ${'$'} emits a literal dollar sign, so the text reads
     * $limit: Int = 1. With that default, the server returns one record when limit is left out.
     */
    val OPERATION_DOCUMENT: String
      get() = "query android_LatestTosQuery(${'$'}limit: Int = 1 ) { terms_of_services(limit: ${'$'}limit, order_by: [{ publishedAt: desc } ]) { id publishedAt tosHash } }"
  }
}
