/*
 * The default image options a model's schema gives for the current generation settings, as the
 * model-input mapper builds them (ModelInputMapper.toImageOptions). The mapper names the class
 * app.runtime.DispatchHolder, the R8-merged holder this role was folded into; that class has no
 * branch of its own for it (only its generic slots), so the role stands here with the members its
 * callers use: the mapper builds it with named arguments, and the generation-settings readers
 * read [values] by key ("mode", "quality", ...).
 */
package app.runtime

/**
 * The schema's default parameters for one generation request, formerly one role of
 * [DispatchHolder].
 *
 * [values] holds the default parameters, converted to request values, under their parameter
 * names. [size] is the requested output size (an aspect ratio, or a width and height), or null
 * when the schema's dimensions default has another form. [controlnets] lists the default style
 * ids, and [style] is the label of the selected size option, when there is one.
 */
class DefaultImageOptions(
    imageOptions: Map<String, Any?>,
    @JvmField val size: Any?,
    @JvmField val controlnets: List<String>?,
    @JvmField val style: String?,
) {

    /** The default parameters under their names, in the schema's order. */
    @JvmField
    val values: Map<String, Any?> = imageOptions
}
