/*
 * Builds one GraphQL query that fetches custom models, optionally filtered by a where expression,
 * and maps the reply into typed Kotlin data classes. The companion holds the query text, its name
 * and a fixed id, and the three accessor overrides return them unchanged. Variables go out through
 * the generated variables adapter. The response is read back into Data, a list of Custom_model,
 * each with an optional Generated_image. rootField attaches the same selections to the query root
 * type, so Apollo can walk the response field by field.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetCustomModelsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetCustomModelsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.selections.Android_GetCustomModelsQuerySelections
import ai.leonardo.core.data.graphql.type.Custom_models_bool_exp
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
 * Left at Absent, where is not written into the variables at all, so the query runs with $where
 * unset. Wrapping null in Optional.Present instead sends an explicit null.
 */
data class Android_GetCustomModelsQuery(
  val `where`: e0_2<Custom_models_bool_exp?> = c0_2,
) : Query<Android_GetCustomModelsQuery.Data> {

  companion object {
    const val OPERATION_ID: String =
        "5b35b5806ac61f4b801b739664500c5f234a34d4e542e1a752e230373947ff8e"

    /**
     * Keep this field list in step with Custom_model and the selections object, because all three
     * describe the same fields.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query android_GetCustomModels(${'$'}where: custom_models_bool_exp) { custom_models(where: ${'$'}where) { id name instancePrompt modelHeight modelWidth sdVersion public motion generated_image { url } } }"

    const val OPERATION_NAME: String = "android_GetCustomModels"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ) {
    Android_GetCustomModelsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = c_2.c(Android_GetCustomModelsQuery_ResponseAdapter.Data,
      false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetCustomModelsQuerySelections.__root)
  .build()

  data class Data(
    val custom_models: List<Custom_model>,
  ) : Query.Data

  /**
   * Nullable properties such as instancePrompt, sdVersion, motion and generated_image may come
   * back null. modelHeight, modelWidth and public are always present.
   */
  data class Custom_model(
    val id: String,
    val name: String,
    val instancePrompt: String?,
    val modelHeight: Int,
    val modelWidth: Int,
    val sdVersion: String?,
    val `public`: Boolean,
    val motion: Boolean?,
    val generated_image: Generated_image?,
  )

  data class Generated_image(
    val url: String,
  )
}
