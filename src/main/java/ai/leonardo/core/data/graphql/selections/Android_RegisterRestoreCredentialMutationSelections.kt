/*
 * Builds the selection lists for the registerRestoreCredential field of Mutation_root. It has the
 * same shape as the device-key mutation: one non-null boolean entry, a non-null output and a
 * single input argument. __root is set last, once, on first access.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.RestoreCredentialOkOutput
import kotlin.collections.listOf as singletonListOf
import compiled.ArgumentSelection
import com.apollographql.apollo.api.CompiledField as FieldSelection
import com.apollographql.apollo.api.CompiledSelection as Selection

/**
 * Register Restore Credential
 */
object Android_RegisterRestoreCredentialMutationSelections {
    private val __registerRestoreCredential: List<Selection>

    val __root: List<Selection>

    init {
        // Each type is resolved before the selection built from it.
        __registerRestoreCredential = singletonListOf(GraphQLBoolean.type.nonNullType().let { FieldSelection() })
        // The RestoreCredentialOkOutput type is wrapped non-null.
        RestoreCredentialOkOutput.type.nonNullType()
        // Only the input argument is supplied.
        singletonListOf(Mutation_root.__registerRestoreCredential_input.let { ArgumentSelection(5) })
        __root = singletonListOf(FieldSelection())
    }
}
