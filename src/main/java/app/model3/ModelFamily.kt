/*
 * The model family of the image-generation screen's model selection, written plainly from the
 * preview of app.generation.GenerateScreenKt.
 */
package app.model3

/** A family of models. */
enum class ModelFamily { Default }
