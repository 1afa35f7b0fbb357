/*
 * How much freedom the upscaler's Creative mode has: Low, Mid (the default) or High. The store and
 * the set-creativity action name it ColorScheme.
 */
package app.norvevel

/** The creativity of the upscaler, from least to most. */
enum class CreativityLevel {
    Low,
    Mid,
    High,
}

