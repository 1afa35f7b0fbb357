/*
 * Builds the fixed selection lists for the unseen-notifications field of Query_root. Kotlin runs
 * the init block once, on first access to the object, and every reader sees the lists it left. The
 * block fills the private per-field list first. It then resolves the entity list type and the
 * limit and offset argument selections. The public __root is assigned last.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.BigInt
import ai.leonardo.core.data.graphql.type.DateTime
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.JSON
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.UserNotificationEntity
import app.blueprint.BlueprintHelpers
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf
import compiled.ArgumentSelection
import com.apollographql.apollo.api.CompiledField as FieldSelection
import com.apollographql.apollo.api.CompiledSelection as Selection

/**
 * Unseen user notifications
 */
object Android_GetUnseenUserNotificationsQuerySelections {
    /**
     * Five entries in declaration order: a non-null BigInt, an entry from createEmptyStringType, a
     * nullable JSON, a checked string entry named "type" and a non-null DateTime.
     */
    private val __getUnseenUserNotifications: List<Selection>

    val __root: List<Selection>

    init {
        // Each type is resolved before the selection built from it.
        __getUnseenUserNotifications = listOfElements(
            BigInt.type.nonNullType().let { FieldSelection() },
            BlueprintHelpers.createEmptyStringType(GraphQLString.Companion),
            JSON.type.let { FieldSelection() },
            BlueprintHelpers.createCheckedStringType(GraphQLString.Companion, "type"),
            DateTime.type.nonNullType().let { FieldSelection() }
        )
        // Wraps the entity type as a non-null list of non-null elements, so neither the list nor
        // any item in it may be null.
        UserNotificationEntity.type.nonNullType().listType().nonNullType()
        // Two argument selections, limit and then offset, which allow the results to be paged.
        listOfElements(
            Query_root.__getUnseenUserNotifications_limit.let { ArgumentSelection(5) },
            Query_root.__getUnseenUserNotifications_offset.let { ArgumentSelection(5) }
        )
        // __root always holds exactly one selection, the top-level field.
        __root = singletonListOf(FieldSelection())
    }
}
