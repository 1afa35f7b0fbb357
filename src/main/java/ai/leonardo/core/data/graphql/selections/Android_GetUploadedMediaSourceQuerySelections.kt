/*
 * Builds the selection lists for the Query_root field that returns one uploaded media record for
 * an id. Every entry of the field list comes from BlueprintHelpers. The id argument and __root
 * follow, all within the single run of the object's init block.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Uploaded_media
import ai.leonardo.core.data.graphql.type.Uuid
import app.blueprint.BlueprintHelpers
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf
import compiled.ArgumentSelection
import com.apollographql.apollo.api.CompiledField as FieldSelection
import com.apollographql.apollo.api.CompiledSelection as Selection

/**
 * Returns uploaded media by id
 */
object Android_GetUploadedMediaSourceQuerySelections {
    /**
     * Five entries: one uuid, one empty-string entry and three checked string entries that all
     * pass the name "type".
     */
    private val __uploaded_media_by_pk: List<Selection>

    val __root: List<Selection>

    init {
        // Each type is resolved before the selection built from it.
        __uploaded_media_by_pk = listOfElements(
            BlueprintHelpers.createUuidType(Uuid.Companion),
            BlueprintHelpers.createEmptyStringType(GraphQLString.Companion),
            BlueprintHelpers.createCheckedStringType(GraphQLString.Companion, "type"),
            BlueprintHelpers.createCheckedStringType(GraphQLString.Companion, "type"),
            BlueprintHelpers.createCheckedStringType(GraphQLString.Companion, "type")
        )
        // The type stays unwrapped (nullable) here, unlike the list fields, which wrap theirs as
        // non-null lists.
        Uploaded_media.type
        // Only one argument, __uploaded_media_by_pk_id, selects the record.
        singletonListOf(Query_root.__uploaded_media_by_pk_id.let { ArgumentSelection(5) })
        __root = singletonListOf(FieldSelection())
    }
}
