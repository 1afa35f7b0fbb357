/*
 * Describes a GraphQL mutation that sets the public flag on a list of generated images by id and
 * reads back the number of affected rows. The two constructor properties are the variables.
 * serializeVariables hands the instance to the generated variables adapter, and the document binds
 * both values into a single input object passed as arg1. The reply is parsed into Data, whose
 * updateGeneratedImagesPublic may be null and otherwise carries affectedRows. Because it is a data
 * class, instances with equal id lists and equal flags are equal.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_UpdateGeneratedImagesPublicMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_UpdateGeneratedImagesPublicMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.selections.Android_UpdateGeneratedImagesPublicMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Mutation as x_2
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.json.JsonWriter as g_2



/**
 * generatedImageIds becomes a [String!]! variable, so neither the list nor its elements may be
 * null, which Kotlin's List<String> already enforces. An empty list is still a valid value.
 */
data class Android_UpdateGeneratedImagesPublicMutation(
  val generatedImageIds: List<String>,
  val public: Boolean,
) : Mutation<Android_UpdateGeneratedImagesPublicMutation.Data> {
  /**
   * The field is named data with the mutation-root type, and the generated __root selections
   * decide which response fields are read.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_UpdateGeneratedImagesPublicMutationSelections.__root)
  .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): a_2<Data> =
      c_2.c(Android_UpdateGeneratedImagesPublicMutation_ResponseAdapter.Data, false)

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaults: Boolean
  ) {
    // Both generatedImageIds and public are written by the variables adapter, and this method only
    // forwards its arguments.
    Android_UpdateGeneratedImagesPublicMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  /**
   * The result is nullable, so a reply without updateGeneratedImagesPublic gives Data with null
   * rather than a row count.
   */
  data class Data(val updateGeneratedImagesPublic: UpdateGeneratedImagesPublic?) : Mutation.Data

  data class UpdateGeneratedImagesPublic(val affectedRows: Int)

  companion object {
    const val OPERATION_ID: String =
        "99af522e27d5dd0e03f9795b279a23b86d1a007bf45c5c883707e6583b7dda8a"

    /**
     * The name drops the Mutation suffix that the class carries. It must equal the operation name
     * inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "android_UpdateGeneratedImagesPublic"

    /**
     * Both variables are wrapped in one object literal for arg1, so the keys inside it must match
     * that input type's field names.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation android_UpdateGeneratedImagesPublic(${'$'}generatedImageIds: [String!]!, ${'$'}public: Boolean!) { updateGeneratedImagesPublic(arg1: { generatedImageIds: ${'$'}generatedImageIds public: ${'$'}public } ) { affectedRows } }"
  }
}
