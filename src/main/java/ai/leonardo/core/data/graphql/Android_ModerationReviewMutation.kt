/*
 * Models a GraphQL mutation that inserts a list of moderation review input objects in one request
 * and reads back the affected_rows count. The objects list is written by the variables adapter in
 * serializeVariables, and adapter() supplies the response adapter that fills Data. Equality and
 * hashing come from the data class, so two mutations with equal object lists are equal.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_ModerationReviewMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_ModerationReviewMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.selections.Android_ModerationReviewMutationSelections
import ai.leonardo.core.data.graphql.type.Moderation_review_insert_input
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Mutation as x_2
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

data class Android_ModerationReviewMutation(
  val objects: List<Moderation_review_insert_input>,
) : Mutation<Android_ModerationReviewMutation.Data> {
  /**
   * insert_moderation_review is nullable, so callers must handle a reply where the field is null
   * and no count is available.
   */
  data class Data(
    val insert_moderation_review: Insert_moderation_review?,
  ) : Mutation.Data

  data class Insert_moderation_review(
    val affected_rows: Int,
  ) {
    override fun toString() = "Insert_moderation_review(affected_rows=$affected_rows)"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: g_2, customScalarAdapters: m_2, withDefaultValues: Boolean) {
    Android_ModerationReviewMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = c_2.c(Android_ModerationReviewMutation_ResponseAdapter.Data, false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_ModerationReviewMutationSelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String = "27a2ec340abf88a59e6489bdbd8de047b91d51b0a1953f47bc78de51f545c9ba"

    const val OPERATION_NAME: String = "android_ModerationReview"

    /**
     * The variable type [moderation_review_insert_input!]! requires a non-null list whose items
     * are all non-null, so objects and each of its elements must be present.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation android_ModerationReview(${'$'}objects: [moderation_review_insert_input!]!) { insert_moderation_review(objects: ${'$'}objects) { affected_rows } }"
  }
}
