/*
 * Builds the selection lists for the registerDeviceKey field of Mutation_root. The field list
 * holds a single non-null boolean entry, followed by the input argument. __root is assigned last,
 * once, on first access.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.RegisterDeviceKeyOutput
import kotlin.collections.listOf as singletonListOf
import compiled.ArgumentSelection
import com.apollographql.apollo.api.CompiledField as FieldSelection
import com.apollographql.apollo.api.CompiledSelection as Selection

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
