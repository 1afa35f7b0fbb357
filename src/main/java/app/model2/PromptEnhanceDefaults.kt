/*
 * The prompt-enhance mode a fresh video editor state starts with.
 */
@file:JvmName("PromptEnhanceDefaults")

package app.model2

/** The starting prompt-enhance mode: AUTO, which expands short prompts and leaves long ones. */
val defaultPromptEnhance: ToggleMode
    get() = AutoMode.AUTO
