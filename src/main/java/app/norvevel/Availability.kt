/*
 * Whether one upscale factor can be chosen: available, available after an upgrade, or beyond what
 * any plan can produce. NorvevelStateResolver rates each scale option with it.
 */
package app.norvevel

/**
 * The availability of one scale option, from the output's size in megapixels against the plan's
 * cap. Parcelled by name.
 */
enum class Availability {
    /** The current plan can produce the output. */
    Available,

    /** The output is above the free plan's cap: a paid plan can produce it. */
    UpgradeRequired,

    /** The output is above what any plan can produce. */
    ExceedsLimit,
}
