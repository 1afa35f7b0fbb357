/*
 * Defines an Apollo GraphQL mutation that sends a prompt, a prompt count, nested style id lists
 * and optional team and skip-enhancement values to lightningStreamPrompts, and reads back enhanced
 * prompts with three token counts. The Apollo runtime takes the query text from document() or its
 * identifier from id(), writes this instance's constructor values through serializeVariables, then
 * parses the reply with adapter() into Data wrapping LightningStreamPrompts.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_EnhanceFlowStatePromptsMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_EnhanceFlowStatePromptsMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.selections.Android_EnhanceFlowStatePromptsMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Mutation as x_2
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.Optional as e0_2
import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * The two Optional parameters default to Absent, which keeps "not supplied" apart from an explicit
 * null; the other three are required and match the non-null variables in the query text.
 */
data class Android_EnhanceFlowStatePromptsMutation(
  val numberOfPrompts: Int,
  val prompt: String,
  val skipEnhancement: e0_2<Boolean?> = c0_2,
  val styleIds: List<List<String?>>,
  val teamId: e0_2<String?> = c0_2
) : Mutation<Android_EnhanceFlowStatePromptsMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * The generated response adapter for Data is passed on with the flag false.
   */
  override fun adapter(): a_2<Data> = c_2.c(Android_EnhanceFlowStatePromptsMutation_ResponseAdapter.Data, false)

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    `__withDefaultValues`: Boolean,
  ) {
    // Delegates to the generated variables adapter, which reads the values from this instance.
    Android_EnhanceFlowStatePromptsMutation_VariablesAdapter.serializeVariables(writer, this,
 customScalarAdapters, `__withDefaultValues`)
  }

  override fun document(): String = OPERATION_DOCUMENT

  companion object {
    const val OPERATION_ID: String =
        "b6602a475b382607a53d14d0831c16b6174d46fe6905e6b2c7d7fc95b8c5c889"

    /**
     * The four selected fields map one-to-one onto the LightningStreamPrompts properties, so a
     * change here needs matching changes there and in the response adapter.
     */
    val OPERATION_DOCUMENT: String =
        "mutation android_EnhanceFlowStatePromptsMutation(\$numberOfPrompts: Int!, \$prompt: String!, \$skipEnhancement: Boolean, \$styleIds: [[String]]!, \$teamId: String) { lightningStreamPrompts(numberOfPrompts: \$numberOfPrompts, prompt: \$prompt, skipEnhancement: \$skipEnhancement, styleIds: \$styleIds, teamId: \$teamId) { enhancedPrompts paidTokens rolloverTokens subscriptionTokens } }"

    const val OPERATION_NAME: String = "android_EnhanceFlowStatePromptsMutation"
  }

  data class Data(
    val lightningStreamPrompts: LightningStreamPrompts,
  ) : Mutation.Data

  /**
   * Only enhancedPrompts is non-null as a list; each element and each token count may be null.
   */
  data class LightningStreamPrompts(
    val enhancedPrompts: List<String?>,
    val paidTokens: Int?,
    val rolloverTokens: Int?,
    val subscriptionTokens: Int?,
  )

  /**
   * Builds the compiled root field from the generated selection tree, typed as the mutation root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_EnhanceFlowStatePromptsMutationSelections.__root)
  .build()
}
