/*
 * Defines one GraphQL query with Apollo Kotlin types: it carries three optional variables (offset,
 * limit, where) and supplies the query text, id and name to the client. Before sending, the client
 * calls serializeVariables, which hands the variables to a separate variables adapter. The
 * response JSON is then read by the object that adapter() returns. It fills Data with a list of
 * Alriren_definition records, each holding its own Preprocessor list.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetAlriRenPreprocessorsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetAlriRenPreprocessorsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetAlriRenPreprocessorsQuerySelections
import ai.leonardo.core.data.graphql.type.Alriren_definition_bool_exp
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj



/**
 * Each variable defaults to Optional.Absent, which Apollo leaves out of the request, whereas
 * Optional.Present(null) sends an explicit null.
 */
data class Android_GetAlriRenPreprocessorsQuery(
  val offset: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val `where`: Optional<Alriren_definition_bool_exp?> = Optional.Absent
) : Query<Android_GetAlriRenPreprocessorsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this whole instance, so the adapter reads offset, limit and where straight from the
    // properties.
    Android_GetAlriRenPreprocessorsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object and not a bare value.
   */
  override fun adapter(): Adapter<Data> =
      Android_GetAlriRenPreprocessorsQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the selection tree to the Query_root type under the "data" key, giving the client the
   * field layout for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetAlriRenPreprocessorsQuerySelections.__root)
  .build()

  data class Data(
    val alriren_definition: List<Alriren_definition>
  ) : Query.Data

  /**
   * Non-null properties must be present in every returned record. stepRange is typed Any? and so
   * holds whatever the response gives without a fixed shape.
   */
  data class Alriren_definition(
    val akUUID: String,
    val baseModel: String,
    val displayDescription: String?,
    val displayName: String?,
    val weightMin: Double?,
    val weightMax: Double?,
    val weightDefault: Double?,
    val stepRange: Any?,
    val tokenCost: Int?,
    val thumbnailURL: String?,
    val thumbnailResultURL: String?,
    val landscapeThumbnailURL: String?,
    val landscapeThumbnailResultURL: String?,
    val alrirenType: String,
    val strengthOptions: List<String>?,
    val defaultStrengthOption: String?,
    val preprocessors: List<Preprocessor>
  )

  data class Preprocessor(
    val id: Int,
    val preprocessorName: String?,
    val availableToPlan: String?,
    val preprocessorBaseModel: String
  )

  companion object {
    const val OPERATION_ID: String = "4034d6f52633c9d4db5feb3055649fa7ff4ce69bbf7d86b8354d688852791a5d"

    /**
     * The variable names in this text must match the names the variables adapter writes, or the
     * server will not bind them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query android_GetAlriRenPreprocessors(\$offset: Int, \$limit: Int, \$where: alriren_definition_bool_exp) { alriren_definition(offset: \$offset, limit: \$limit, where: \$where) { akUUID baseModel displayDescription displayName weightMin weightMax weightDefault stepRange tokenCost thumbnailURL thumbnailResultURL landscapeThumbnailURL landscapeThumbnailResultURL alrirenType strengthOptions defaultStrengthOption preprocessors { id preprocessorName availableToPlan preprocessorBaseModel } } }"

    const val OPERATION_NAME: String = "android_GetAlriRenPreprocessors"
  }
}
