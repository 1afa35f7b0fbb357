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
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf
import compiled.ArgumentSelection
import com.apollographql.apollo.api.CompiledField as FieldSelection
import com.apollographql.apollo.api.CompiledSelection as Selection

/**
 * Returns uploaded videos
 */
object Android_GetUploadedVideosQuerySelections {
    /**
     * Entries in order: a non-null Timestamp, a nullable Float8, a uuid, two checked strings named
     * "type" and one empty-string entry.
     */
    private val __uploaded_media: List<Selection>

    val __root: List<Selection>

    init {
        // Each type is resolved before the selection built from it.
        __uploaded_media = listOfElements(
            Timestamp.type.nonNullType().let { FieldSelection() },
            Float8.type.let { FieldSelection() },
            BlueprintHelpers.createUuidType(Uuid.Companion),
            BlueprintHelpers.createCheckedStringType(GraphQLString.Companion, "type"),
            BlueprintHelpers.createCheckedStringType(GraphQLString.Companion, "type"),
            BlueprintHelpers.createEmptyStringType(GraphQLString.Companion)
        )
        // A non-null list whose elements are also non-null.
        Uploaded_media.type.nonNullType().listType().nonNullType()
        // Argument order is fixed: limit, offset, order_by, where.
        listOfElements(
            Query_root.__uploaded_media_limit.let { ArgumentSelection(5) },
            Query_root.__uploaded_media_offset.let { ArgumentSelection(5) },
            Query_root.__uploaded_media_order_by.let { ArgumentSelection(5) },
            Query_root.__uploaded_media_where.let { ArgumentSelection(5) }
        )
        __root = singletonListOf(FieldSelection())
    }
}
