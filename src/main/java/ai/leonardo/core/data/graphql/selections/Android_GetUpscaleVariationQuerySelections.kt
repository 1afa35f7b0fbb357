/*
 * Builds the selection lists for fetching one generated image variation by its id. The field list
 * pairs a string entry named "generated_image_variation_generic" with a fragment selection. That
 * fragment is built from UpscaleVariationFragmentSelections.__root, so this object depends on the
 * fragment object being initialized.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.UpscaleVariationFragmentSelections
import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import app.blueprint.BlueprintHelpers
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf
import kotlin.collections.listOf as singletonListOf
import kotlin.collections.listOf
import compiled.ArgumentSelection
import com.apollographql.apollo.api.CompiledField as FieldSelection
import compiled.FragmentSelection
import com.apollographql.apollo.api.CompiledSelection as Selection

/**
 * Get Upscale Variation By ID
 */
object Android_GetUpscaleVariationQuerySelections {
    /**
     * Reading UpscaleVariationFragmentSelections.__root inside init triggers that object's own
     * initialization if it has not already run. Its lists therefore exist before the fragment
     * entry here is created.
     */
    private val __generated_image_variation_generic_by_pk: List<Selection>

    val __root: List<Selection>

    init {
        // Each type is resolved before the selection built from it.
        __generated_image_variation_generic_by_pk = listOfElements<Selection>(
            BlueprintHelpers.createNamedStringType(GraphQLString.Companion, "generated_image_variation_generic"),
            UpscaleVariationFragmentSelections.__root.let { FragmentSelection() }
        )
        // The type is left nullable, as for the other single-record lookups.
        Generated_image_variation_generic.type
        singletonListOf(Query_root.__generated_image_variation_generic_by_pk_id.let { ArgumentSelection(5) })
        __root = singletonListOf(FieldSelection())
    }
}
