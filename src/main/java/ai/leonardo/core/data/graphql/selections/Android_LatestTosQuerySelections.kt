/*
 * Builds the selection lists for the terms_of_services field of Query_root. Besides the limit
 * argument, it fixes the sort order in code rather than taking it from a caller. The init block
 * runs once and assigns __root last.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Bigint1
import ai.leonardo.core.data.graphql.type.Bpchar
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Terms_of_services
import ai.leonardo.core.data.graphql.type.Timestamp
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf
import compiled.ArgumentSelection
import com.apollographql.apollo.api.CompiledField as FieldSelection
import com.apollographql.apollo.api.CompiledSelection as Selection
import maps.orderBy
import pairs.Pair2

/**
 * Latest published Terms of Service
 */
object Android_LatestTosQuerySelections {
    /**
     * Three entries: a non-null Bigint1, a nullable Timestamp and a non-null Bpchar.
     */
    private val __terms_of_services: List<Selection>

    val __root: List<Selection>

    init {
        // Each type is resolved before the selection built from it.
        __terms_of_services = listOfElements(
            Bigint1.type.nonNullType().let { FieldSelection() },
            Timestamp.type.let { FieldSelection() },
            Bpchar.type.nonNullType().let { FieldSelection() }
        )
        // A non-null list of non-null rows.
        Terms_of_services.type.nonNullType().listType().nonNullType()
        listOfElements(
            Query_root.__terms_of_services_limit.let { ArgumentSelection(5) },
            Query_root.__terms_of_services_order_by.let {
                // A single order-by pair sorts on publishedAt descending, so the most recently
                // published row comes first.
                singletonListOf(orderBy(Pair2("publishedAt", "desc")))
                ArgumentSelection(5)
            }
        )
        __root = singletonListOf(FieldSelection())
    }
}
