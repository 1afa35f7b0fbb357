/*
 * Generation action carrying the displayed variation chosen for deletion.
 */
package garvinia

internal data class OnDeleteVariationSelected(
    private val variation: DisplayVariation,
) : GenerationAction
