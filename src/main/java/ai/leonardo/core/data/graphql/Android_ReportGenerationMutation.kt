/*
 * Describes one GraphQL mutation that inserts a list of report rows and reads back how many rows
 * were affected. The data class holds the objects variable, and serializeVariables passes the
 * whole instance to the generated variables adapter, which writes it into the request JSON.
 * rootField supplies the mutation-root field and selection tree used to read the reply into Data,
 * whose insert_reports may be null and otherwise carries affected_rows. Because it is a data
 * class, two instances with equal objects lists are equal.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_ReportGenerationMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_ReportGenerationMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.selections.Android_ReportGenerationMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.Reports_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Mutation as x_2
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.json.JsonWriter as g_2



data class Android_ReportGenerationMutation(val objects: List<Reports_insert_input>) :
    x_2<Android_ReportGenerationMutation.Data> {
  /**
   * The field is named data and typed as the mutation root, and its selection tree comes from the
   * generated __root selections, so the response is read in that shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_ReportGenerationMutationSelections.__root)
  .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): a_2<Data> = c_2.c(Android_ReportGenerationMutation_ResponseAdapter.Data,
      false)

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaults: Boolean
  ) {
    // Writing objects is fully delegated and this method adds nothing of its own, and withDefaults
    // is passed through unchanged.
    Android_ReportGenerationMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  /**
   * insert_reports is nullable, so callers must handle a null result as well as a row count.
   */
  data class Data(val insert_reports: Insert_reports?) : Mutation.Data

  data class Insert_reports(val affected_rows: Int)

  companion object {
    const val OPERATION_ID: String =
        "98c3fcea10c9ebc542a0f11d7441d5642ee46e48f1cbdf8d1c07655c59696201"

    const val OPERATION_NAME: String = "android_ReportGenerationMutation"

    /**
     * A getter rebuilds the string on each access rather than storing it, and each ${'$'} yields a
     * literal dollar sign, so $objects reaches the server as a GraphQL variable instead of a
     * Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation android_ReportGenerationMutation(${'$'}objects: [reports_insert_input!]!) { insert_reports(objects: ${'$'}objects) { affected_rows } }"
  }
}
