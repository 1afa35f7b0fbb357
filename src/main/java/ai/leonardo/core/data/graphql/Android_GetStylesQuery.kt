/*
 * Describes a GraphQL query that fetches a list of style records, filtered, paged and sorted by
 * four variables the caller may leave out. Apollo calls id(), document() and name() to identify
 * the operation, and serializeVariables() to write the variables through the variables adapter. It
 * uses adapter() to turn the response into Data, which holds a list of Style. rootField() gives
 * the top-level field and its selection set for the same response shape. Each variable defaults to
 * Optional.Absent, which keeps "not given" apart from an explicit null.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetStylesQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetStylesQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetStylesQuerySelections
import ai.leonardo.core.data.graphql.type.Order_by as order_by
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ai.leonardo.core.data.graphql.type.Style_bool_exp
import ai.leonardo.core.data.graphql.type.Style_order_by



/**
 * Being a data class, two queries with equal variables compare equal. An Optional.Present(null)
 * variable is still a different value from Absent.
 */
data class Android_GetStylesQuery(
  val `where`: Optional<Style_bool_exp?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val order_by: Optional<List<Style_order_by>?> = Optional.Absent,
) : Query<Android_GetStylesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The query object itself is passed in, so the adapter reads where, limit, offset and order_by
    // straight from these properties. withDefaultValues is passed on unchanged.
    Android_GetStylesQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so the whole top-level response object is read and written as one
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = Android_GetStylesQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root "data", typed as Query_root. Its selections come from the selections object,
   * not from OPERATION_DOCUMENT, so the two must describe the same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetStylesQuerySelections.__root)
  .build()

  /**
   * The list is non-null, so a response without a style field cannot become a Data value.
   */
  data class Data(
    val style: List<Style>,
  ) : Query.Data

  /**
   * The properties mirror the fields selected in OPERATION_DOCUMENT. Only description and teamId
   * may be null.
   */
  data class Style(
    val id: Double,
    val isPublic: Boolean,
    val description: String?,
    val creatorUserId: String,
    val createdAt: String,
    val akUUID: String,
    val name: String,
    val ownerType: Any,
    val teamId: Double?,
  )

  companion object {
    const val OPERATION_ID: String =
        "8f67919dea4fed6b154d610001fc4cf8ee28ef4023c5e1b50d18ac54c289341c"

    /**
     * ${'$'} inserts a literal dollar sign, so $where and the other variables reach the server
     * text and are not taken as Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query android_GetStyles(${'$'}where: style_bool_exp, ${'$'}limit: Int, ${'$'}offset: Int, ${'$'}order_by: [style_order_by!]) { style(where: ${'$'}where, limit: ${'$'}limit, offset: ${'$'}offset, order_by: ${'$'}order_by) { id isPublic description creatorUserId createdAt akUUID name ownerType teamId } }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "android_GetStyles"
  }
}
