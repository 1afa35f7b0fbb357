/*
 * Builds the selection lists for the registerDeviceKey field of Mutation_root. The field list
 * holds a single non-null boolean entry, followed by the input argument. __root is assigned last,
 * once, on first access.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.RegisterDeviceKeyOutput
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import compiled.ArgumentSelection

/**
 * Register device key
 */
object Android_RegisterDeviceKeyMutationSelections {
    private val __registerDeviceKey: List<CompiledSelection>

    val __root: List<CompiledSelection>

    init {
        // Each type is resolved before the selection built from it.
        __registerDeviceKey = listOf(GraphQLBoolean.type.nonNullType().let { CompiledField() })
        // The output is wrapped non-null.
        RegisterDeviceKeyOutput.type.nonNullType()
        // All data goes through the single input argument.
        listOf(Mutation_root.__registerDeviceKey_input.let { ArgumentSelection(5) })
        __root = listOf(CompiledField())
    }
}
