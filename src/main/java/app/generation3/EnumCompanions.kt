/*
 * The companion objects of this package's Java enums ImageStyle and Strength, which each enum
 * holds in its Companion field.
 */
package app.generation3

/** The companion of [ImageStyle]; it has no members of its own. */
class ImageStyleCompanion

/** The companion of [Strength]; it has no members of its own. */
class StrengthCompanion
