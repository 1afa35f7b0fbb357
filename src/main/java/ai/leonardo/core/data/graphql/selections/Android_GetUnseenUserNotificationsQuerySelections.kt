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
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import compiled.ArgumentSelection

/**
 * Unseen user notifications
 */
object Android_GetUnseenUserNotificationsQuerySelections {
    /**
     * Five entries in declaration order: a non-null BigInt, an entry from createEmptyStringType, a
     * nullable JSON, a checked string entry named "type" and a non-null DateTime.
     */
    private val __getUnseenUserNotifications: List<CompiledSelection>

    val __root: List<CompiledSelection>

    init {
        // Each type is resolved before the selection built from it.
        __getUnseenUserNotifications = listOf(
            BigInt.type.nonNullType().let { CompiledField() },
            BlueprintHelpers.createEmptyStringType(GraphQLString.Companion),
            JSON.type.let { CompiledField() },
            BlueprintHelpers.createCheckedStringType(GraphQLString.Companion, "type"),
            DateTime.type.nonNullType().let { CompiledField() }
        )
        // Wraps the entity type as a non-null list of non-null elements, so neither the list nor
        // any item in it may be null.
        UserNotificationEntity.type.nonNullType().listType().nonNullType()
        // Two argument selections, limit and then offset, which allow the results to be paged.
        listOf(
            Query_root.__getUnseenUserNotifications_limit.let { ArgumentSelection(5) },
            Query_root.__getUnseenUserNotifications_offset.let { ArgumentSelection(5) }
        )
        // __root always holds exactly one selection, the top-level field.
        __root = listOf(CompiledField())
    }
}
