/*
 * The app-wide events of this package: a feature-flag override's message and a platform
 * notification to show. Written from its two implementers (FeatureFlagOverride,
 * PlatformNotification), which use no member of it.
 */
package app.overrides

/** An app-wide event: [FeatureFlagOverride] or [PlatformNotification]. */
sealed interface AppEvent
