/*
 * Builds the selection lists for the registerDeviceKey field of Mutation_root. The field list
 * holds a single non-null boolean entry, followed by the input argument. __root is assigned last,
 * once, on first access.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.RegisterDeviceKeyOutput
import collections.singletonListOf
import compiled.ArgumentSelection
import compiled.FieldSelection
import interop.Selection
import interop.nonNullType

/**
 * Register device key
 */
object Android_RegisterDeviceKeyMutationSelections {
    private val __registerDeviceKey: List<Selection>

    val __root: List<Selection>

    init {
        // Each type is resolved before the selection built from it.
        __registerDeviceKey = singletonListOf(GraphQLBoolean.type.nonNullType().let { FieldSelection() })
        // The output is wrapped non-null.
        RegisterDeviceKeyOutput.type.nonNullType()
        // All data goes through the single input argument.
        singletonListOf(Mutation_root.__registerDeviceKey_input.let { ArgumentSelection(5) })
        __root = singletonListOf(FieldSelection())
    }
}
