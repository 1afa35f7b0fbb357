/*
 * The moderation lock an account can be under: manual, permanent, temporary or a warning. Each
 * kind is a stateless object that parcels itself through ModelParcelCreator.
 */
package app.model2

import android.os.Parcelable

/** A moderation lock on the account; [ManualLock], [PermanentLock], [TemporaryLock] or [WarnedLock]. */
sealed class ModerationState : Parcelable
