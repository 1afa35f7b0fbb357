/*
 * The moderation error a generation request fails with when the account is banned: the generation
 * screen sends the user to the banned-account screen on it.
 */
package app.errors

import app.policy.ModerationCode
import moderation.errors.AppError

/**
 * The account is banned; carries the moderation code the server answered with, like its siblings
 * (ModerationError, SuspensionWarningError, TemporarySuspensionError) and like BannedError in
 * another version of the tree.
 */
data class AccountBannedError(override val errorCode: ModerationCode) : AppError()
