/*
 * Builds the selection lists for the processGoogleTransactionV2 field of Mutation_root. Only a
 * non-null GoogleTransactionStatus entry is read back. The input argument follows, and __root is
 * assigned last, once, on first access to the object.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GoogleTransactionStatus
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.ProcessGoogleTransactionV2Output
import kotlin.collections.listOf as singletonListOf
import compiled.ArgumentSelection
import com.apollographql.apollo.api.CompiledField as FieldSelection
import com.apollographql.apollo.api.CompiledSelection as Selection

/**
 * # Process Google Play Billing Transaction
 */
object Android_ProcessGoogleTransactionV2MutationSelections {
    private val __processGoogleTransactionV2: List<Selection>

    val __root: List<Selection>

    init {
        // Each type is resolved before the selection built from it.
        __processGoogleTransactionV2 = singletonListOf(GoogleTransactionStatus.type.nonNullType().let { FieldSelection() })
        // The output type is left nullable, unlike the device-key and restore-credential results,
        // which are wrapped non-null.
        ProcessGoogleTransactionV2Output.type
        // The single input argument carries all request data.
        singletonListOf(Mutation_root.__processGoogleTransactionV2_input.let { ArgumentSelection(5) })
        __root = singletonListOf(FieldSelection())
    }
}
