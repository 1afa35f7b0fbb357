/*
 * The prompt mode of the image-generation screen's preview settings (app.generation.GenerateScreenKt),
 * written plainly from that call.
 */
package app.model.prompt

/** How the prompt is used. */
enum class PromptMode { Standard }
