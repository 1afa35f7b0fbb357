/*
 * The prompt input the image-generation screen's preview (app.generation.GenerateScreenKt) starts
 * from, written plainly from that call.
 */
package app.prompt.factory

/** An empty prompt. */
fun emptyPromptInput(): String = ""
