/*
 * The companion object of the moderation code enum (ModerationCode.Companion in its Java form).
 * The app reads nothing from it: the values are looked up through the enum's own members.
 */
package app.policy

/**
 * Companion of [ModerationCode]; it holds no members because no caller asks it for any.
 */
class ModerationCodeCompanion
