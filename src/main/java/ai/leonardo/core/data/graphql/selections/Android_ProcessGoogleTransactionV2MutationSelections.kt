/*
 * Builds the selection lists for the processGoogleTransactionV2 field of Mutation_root. Only a
 * non-null GoogleTransactionStatus entry is read back. The input argument follows, and __root is
 * assigned last, once, on first access to the object.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GoogleTransactionStatus
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.ProcessGoogleTransactionV2Output
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import compiled.ArgumentSelection

/**
 * # Process Google Play Billing Transaction
 */
object Android_ProcessGoogleTransactionV2MutationSelections {
    private val __processGoogleTransactionV2: List<CompiledSelection>

    val __root: List<CompiledSelection>

    init {
        // Each type is resolved before the selection built from it.
        __processGoogleTransactionV2 = listOf(GoogleTransactionStatus.type.nonNullType().let { CompiledField() })
        // The output type is left nullable, unlike the device-key and restore-credential results,
        // which are wrapped non-null.
        ProcessGoogleTransactionV2Output.type
        // The single input argument carries all request data.
        listOf(Mutation_root.__processGoogleTransactionV2_input.let { ArgumentSelection(5) })
        __root = listOf(CompiledField())
    }
}
