/*
 * The companion object of the moderation code enum (ModerationCode.Companion in its Java form):
 * looks a moderation code up by the code string the server sends.
 */
package app.policy

/**
 * Companion of [ModerationCode]: finds the code a refused request's error names.
 */
class ModerationCodeCompanion {
    /** The moderation code whose code string is [code]; null for any other code. */
    fun fromCode(code: String?): ModerationCode? = ModerationCode.getEntries().firstOrNull { it.code == code }
}
