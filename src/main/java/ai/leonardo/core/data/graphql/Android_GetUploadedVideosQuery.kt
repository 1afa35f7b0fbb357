/*
 * Describes a GraphQL query that fetches rows of uploaded media, with optional filtering, paging
 * and ordering. It gives the Apollo client the query text, its name and id, the compiled field
 * tree, the adapter that parses the response into Data, and the routine that writes the variables.
 * The four constructor arguments become the $where, $limit, $offset and $orderBy variables. The
 * reply arrives as a Data holding a list of Uploaded_medium rows.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetUploadedVideosQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetUploadedVideosQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetUploadedVideosQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ai.leonardo.core.data.graphql.type.Uploaded_media_bool_exp
import ai.leonardo.core.data.graphql.type.Uploaded_media_order_by

/**
 * Each argument defaults to Optional.Absent, which Apollo leaves out of the variables JSON, while
 * Optional.Present(null) sends an explicit null; passing only limit = Optional.Present(20) sends
 * just {"limit":20}.
 */
data class Android_GetUploadedVideosQuery(
    val where: Optional<Uploaded_media_bool_exp?> = Optional.Absent,
    val limit: Optional<Int?> = Optional.Absent,
    val offset: Optional<Int?> = Optional.Absent,
    val orderBy: Optional<List<Uploaded_media_order_by>?> = Optional.Absent,
) : Query<Android_GetUploadedVideosQuery.Data> {
    companion object {
      /**
       * The fields selected in this text are the only ones the server returns, so they must stay
       * in step with Uploaded_medium and the response adapter.
       */
      val OPERATION_DOCUMENT: String = "query android_GetUploadedVideosQuery(\$where: uploaded_media_bool_exp, \$limit: Int, \$offset: Int, \$orderBy: [uploaded_media_order_by!]) { uploaded_media(where: \$where, order_by: \$orderBy, limit: \$limit, offset: \$offset) { createdAt duration id status thumbnailUrl url } }"

      const val OPERATION_NAME: String = "android_GetUploadedVideosQuery"

      const val OPERATION_ID: String = "6764bf04ae94bf2a130bb56842b6caf6a554ac1a8d6b7b71f57d844b19b66026"
    }

    data class Data(
        val uploaded_media: List<Uploaded_medium>,
    ) : Query.Data

    /**
     * Nullability follows the selection: createdAt, id and url are typed non-null, while duration,
     * status and thumbnailUrl may be null.
     */
    data class Uploaded_medium(
        val createdAt: String,
        val duration: Double?,
        val id: String,
        val status: String?,
        val thumbnailUrl: String?,
        val url: String,
    )

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Builds the selection tree rooted at Query_root, which Apollo uses to read and write this
     * query's results in its normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type = Query_root.type,
    ).selections(Android_GetUploadedVideosQuerySelections.__root).build()

    override fun adapter(): Adapter<Data> = Android_GetUploadedVideosQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Passes this instance so the generated adapter can read the four Optional fields and
        // write them in order.
        Android_GetUploadedVideosQuery_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaults,
        )
    }
}
