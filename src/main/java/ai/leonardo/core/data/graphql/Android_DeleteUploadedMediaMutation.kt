/*
 * Describes a GraphQL mutation that deletes the uploaded media rows whose id is in a given list
 * and returns the ids of the rows it removed. The companion holds the query text, fixed id and
 * name, which document(), id() and name() return. serializeVariables writes ids through the
 * variables adapter, and adapter() wraps the Data response adapter used to read the reply.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_DeleteUploadedMediaMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_DeleteUploadedMediaMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_DeleteUploadedMediaMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Mutation.Data as a0_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation as x_2

data class Android_DeleteUploadedMediaMutation constructor(

    val ids: List<String>,
) : x_2<Android_DeleteUploadedMediaMutation.Data> {

  /**
   * delete_uploaded_media is nullable, so callers must check it for null before reading returning.
   */
  data class Data(

      val delete_uploaded_media: Delete_uploaded_media?,
  ) : a0_2

  data class Delete_uploaded_media(

      val returning: List<Returning>,
  )

  data class Returning(

      val id: String,
  )

  companion object {

    /**
     * $ids is declared [uuid!]!, so neither the list nor any element may be null; each String is
     * sent as a uuid and matched against id with _in.
     */
    val OPERATION_DOCUMENT: String
        get() =
            "mutation android_DeleteUploadedMedia(${'$'}ids: [uuid!]!) { delete_uploaded_media(where: { id: { _in: ${'$'}ids }  } ) { returning { id } } }"

    const val OPERATION_ID: String =
        "6aa925effec695fe7bcff1fd0df067fd5bde7f71c818c49e1ea1dc0fda87cde0"

    const val OPERATION_NAME: String = "android_DeleteUploadedMedia"
  }

  override fun adapter(): a_2<Data> = c_2.c(Android_DeleteUploadedMediaMutation_ResponseAdapter.Data,
      false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): i_2 {
    // The root type and its selections are resolved before the field is built.
    Mutation_root.type
    Android_DeleteUploadedMediaMutationSelections.__root
    return i_2.Builder("data", Mutation_root.type).selections(Android_DeleteUploadedMediaMutationSelections.__root).build()
  }

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaults: Boolean,
  ): Unit = Android_DeleteUploadedMediaMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaults)
}
