/*
 * Generation action carrying the displayed variation chosen for deletion.
 */
package garvinia

internal data class OnDeleteVariationSelected(
    val variation: DisplayVariation,
) : GenerationAction
