/*
 * Describes a GraphQL query that fetches one uploaded media record by its id, for the Apollo
 * runtime. The variables adapter writes the id variable. The response adapter parses the reply
 * into Data. Data holds at most one Uploaded_media_by_pk, whose five fields match the selection
 * set in the query text.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetUploadedMediaSourceQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetUploadedMediaSourceQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetUploadedMediaSourceQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Query.Data as a0_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.json.JsonWriter

/**
 * GraphQL operation: android_GetUploadedMediaSourceQuery
 * Operation ID: a8d8a96db9960b5dd5d22e0640087de59f513eeaf1bf28bf3297ec1dec9da0b4
 */
data class Android_GetUploadedMediaSourceQuery(
    val id: String,
) : Query<Android_GetUploadedMediaSourceQuery.Data> {
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun document(): String = OPERATION_DOCUMENT
    /**
     * Passes the generated response adapter to Adapters.c with false, and the returned adapter
     * decodes the JSON reply into Data.
     */
    override fun adapter(): Adapter<Data> = Adapters.c(Android_GetUploadedMediaSourceQuery_ResponseAdapter.Data, false)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writes the single id variable, which the query text types as a non-null uuid even though
        // it is held here as a plain String.
        Android_GetUploadedMediaSourceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun rootField(): i_2 {
        // The field is built from the root type and its selections.
        Query_root.type
        Android_GetUploadedMediaSourceQuerySelections.__root
        // Builds the root field named data, typed by Query_root, carrying this query's selection
        // set.
        return i_2.Builder("data", Query_root.type).selections(Android_GetUploadedMediaSourceQuerySelections.__root).build()
    }


    data class Data(

        val uploaded_media_by_pk: Uploaded_media_by_pk?,

    ) : a0_2

    data class Uploaded_media_by_pk(

        val id: String,

        val url: String,

        val status: String?,

        val statusReason: String?,

        val thumbnailUrl: String?,

    )

    companion object {
        /**
         * id() returns this value.
         */
        const val OPERATION_ID = "a8d8a96db9960b5dd5d22e0640087de59f513eeaf1bf28bf3297ec1dec9da0b4"
        const val OPERATION_NAME = "android_GetUploadedMediaSourceQuery"
        /**
         * ${'$'} puts a literal dollar sign into the raw string, because a bare $id would be read
         * as Kotlin string interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = """query android_GetUploadedMediaSourceQuery(${'$'}id: uuid!) { uploaded_media_by_pk(id: ${'$'}id) { id url status statusReason thumbnailUrl } }"""

    }
}
