/*
 * The default generation options the image-generation screen's preview settings
 * (app.generation.GenerateScreenKt) start from, written plainly from that call.
 */
package app.generate.sheets

/** Generation options for [count]. */
data class GenerationOptions(val count: Int)

/** The default generation options for [count]. */
fun defaultGenerationOptions(count: Int): GenerationOptions = GenerationOptions(count)
