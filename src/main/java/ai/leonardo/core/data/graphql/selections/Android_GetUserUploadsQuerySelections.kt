/*
 * Builds the selection lists for the init_images list field of Query_root. The three-entry field
 * list is built first, then the list type and four argument selections, with __root last.
 * Initialization happens once, on first access to the object.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Init_images
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Timestamp
import ai.leonardo.core.data.graphql.type.Uuid
import app.blueprint.BlueprintHelpers
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf
import compiled.ArgumentSelection
import com.apollographql.apollo.api.CompiledField as FieldSelection
import com.apollographql.apollo.api.CompiledSelection as Selection

/**
 * Get user uploaded init images
 */
object Android_GetUserUploadsQuerySelections {
    /**
     * Three entries: a uuid, an empty-string entry and a non-null Timestamp.
     */
    private val __init_images: List<Selection>

    val __root: List<Selection>

    init {
        // Each type is resolved before the selection built from it.
        __init_images = listOfElements(
            BlueprintHelpers.createUuidType(Uuid.Companion),
            BlueprintHelpers.createEmptyStringType(GraphQLString.Companion),
            Timestamp.type.nonNullType().let { FieldSelection() }
        )
        // Neither the list nor its elements may be null.
        Init_images.type.nonNullType().listType().nonNullType()
        // Same argument set and order as the uploaded-videos query: limit, offset, order_by,
        // where.
        listOfElements(
            Query_root.__init_images_limit.let { ArgumentSelection(5) },
            Query_root.__init_images_offset.let { ArgumentSelection(5) },
            Query_root.__init_images_order_by.let { ArgumentSelection(5) },
            Query_root.__init_images_where.let { ArgumentSelection(5) }
        )
        __root = singletonListOf(FieldSelection())
    }
}
