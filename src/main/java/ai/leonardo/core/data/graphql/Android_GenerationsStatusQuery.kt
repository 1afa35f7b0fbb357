/*
 * Asks the server for the id and status of every generation that matches an optional filter. The
 * query object holds the where variable, the variables adapter writes it into the request, and the
 * response adapter builds Data as a list of Generation.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GenerationsStatusQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GenerationsStatusQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_GenerationsStatusQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Generations_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Optional.Absent means no value was given, which is not the same as Optional.Present(null). When
 * the request carries no where, the document's default of {} applies, and that filter sets no
 * condition.
 */
data class Android_GenerationsStatusQuery(
  val where: Optional<Generations_bool_exp?> = Optional.Absent
) : Query<Android_GenerationsStatusQuery.Data> {

  override fun id(): String = OPERATION_ID
  override fun name(): String = OPERATION_NAME
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> =
    Android_GenerationsStatusQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    emitDefaults: Boolean
  ) {
    Android_GenerationsStatusQuery_VariablesAdapter.serializeVariables(
      writer,
      this,
      customScalarAdapters,
      emitDefaults
    )
  }

  override fun rootField(): CompiledField {
    // The root type and selections are resolved before the field is created
    Query_root.type
    Android_GenerationsStatusQuerySelections.__root
    return CompiledField.Builder("data", Query_root.type).selections(Android_GenerationsStatusQuerySelections.__root).build()
  }

  companion object {
    const val OPERATION_ID: String = "525267d89d3eadf1e07eacc25ea631591a15d97f44bde9bb5e0be0f8ad3f3815"
    const val OPERATION_NAME: String = "android_GenerationsStatusQuery"
    /**
     * trimMargin removes the indentation up to the | so the document begins at query, and the
     * where variable passes straight into the generations argument.
     */
    val OPERATION_DOCUMENT: String
      get() = """
    |query android_GenerationsStatusQuery(${'$'}where: generations_bool_exp = {  } ) { generations(where: ${'$'}where) { id status } }
    """.trimMargin()
  }

  /**
   * generations is a non-null list, so a filter with no matches gives an empty list rather than
   * null.
   */
  data class Data(
    val generations: List<Generation>
  ) : Query.Data

  data class Generation(
    val id: String,
    val status: String
  )
}
