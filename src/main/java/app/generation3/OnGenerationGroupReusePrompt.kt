/*
 * Event carrying a group's prompt text so it can be used again.
 */
package app.generation3

data class OnGenerationGroupReusePrompt(val prompt: String) : CommonEvent
