/*
 * The companion objects of the Java enums DepthLevel, ImageStyle, Strength and ProviderErrorCode,
 * which each enum holds in its Companion field.
 */
package app.generation2

/** The companion of [DepthLevel]; it has no members of its own. */
class DepthLevelCompanion

/** The companion of [ImageStyle]; it has no members of its own. */
class ImageStyleCompanion

/** The companion of [Strength]; it has no members of its own. */
class StrengthCompanion

/** The companion of [ProviderErrorCode]; it has no members of its own. */
class ProviderErrorCodeCompanion
