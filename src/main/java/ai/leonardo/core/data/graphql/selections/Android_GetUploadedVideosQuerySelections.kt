/*
 * Builds the selection lists for the uploaded_media list field of Query_root. The init block runs
 * once, on first access to the object. It fills the six-entry field list, then resolves the list
 * type and the four argument selections, and it sets __root last. Of the queries here, only this
 * one and the init-images query accept limit, offset, order_by and where together.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Float8
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Timestamp
import ai.leonardo.core.data.graphql.type.Uploaded_media
import ai.leonardo.core.data.graphql.type.Uuid
import app.blueprint.BlueprintHelpers
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import compiled.ArgumentSelection

/**
 * Returns uploaded videos
 */
object Android_GetUploadedVideosQuerySelections {
    /**
     * Entries in order: a non-null Timestamp, a nullable Float8, a uuid, two checked strings named
     * "type" and one empty-string entry.
     */
    private val __uploaded_media: List<CompiledSelection>

    val __root: List<CompiledSelection>

    init {
        // Each type is resolved before the selection built from it.
        __uploaded_media = listOf(
            Timestamp.type.nonNullType().let { CompiledField() },
            Float8.type.let { CompiledField() },
            BlueprintHelpers.createUuidType(Uuid.Companion),
            BlueprintHelpers.createCheckedStringType(GraphQLString.Companion, "type"),
            BlueprintHelpers.createCheckedStringType(GraphQLString.Companion, "type"),
            BlueprintHelpers.createEmptyStringType(GraphQLString.Companion)
        )
        // A non-null list whose elements are also non-null.
        Uploaded_media.type.nonNullType().listType().nonNullType()
        // Argument order is fixed: limit, offset, order_by, where.
        listOf(
            Query_root.__uploaded_media_limit.let { ArgumentSelection(5) },
            Query_root.__uploaded_media_offset.let { ArgumentSelection(5) },
            Query_root.__uploaded_media_order_by.let { ArgumentSelection(5) },
            Query_root.__uploaded_media_where.let { ArgumentSelection(5) }
        )
        __root = listOf(CompiledField())
    }
}
