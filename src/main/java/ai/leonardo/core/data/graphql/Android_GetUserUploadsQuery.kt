package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetUserUploadsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetUserUploadsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.selections.Android_GetUserUploadsQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Init_images_bool_exp
import ai.leonardo.core.data.graphql.type.Init_images_order_by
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

data class Android_GetUserUploadsQuery(
  val where: e0_2<Init_images_bool_exp?> = c0_2,
  val limit: e0_2<Int?> = c0_2,
  val offset: e0_2<Int?> = c0_2,
  val orderBy: e0_2<List<Init_images_order_by>?> = c0_2,
) : Query<Android_GetUserUploadsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: m_2,
      withKeys: Boolean) {
    Android_GetUserUploadsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withKeys)
  }

  override fun adapter(): a_2<Data> = c_2.c(Android_GetUserUploadsQuery_ResponseAdapter.Data, false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetUserUploadsQuerySelections.__root)
  .build()

  data class Data(
    val init_images: List<Init_image>,
  ) : Query.Data

  data class Init_image(
    val id: String,
    val url: String,
    val createdAt: String,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
          "query android_GetUserUploadsQuery(${'$'}where: init_images_bool_exp, ${'$'}limit: Int, ${'$'}offset: Int, ${'$'}orderBy: [init_images_order_by!]) { init_images(where: ${'$'}where, order_by: ${'$'}orderBy, limit: ${'$'}limit, offset: ${'$'}offset) { id url createdAt } }"

    const val OPERATION_ID: String =
        "9768dc198034b26346323fb1ffbe0bcd0d74ec49eb7a955748f5dbc26a91d20e"

    const val OPERATION_NAME: String = "android_GetUserUploadsQuery"
  }
}
