/*
 * How much freedom the upscaler's Creative mode has: Low, Mid (the default) or High.
 */
package app.norvevel

/** The creativity of the upscaler, from least to most. */
enum class CreativityLevel {
    Low,
    Mid,
    High,
}

