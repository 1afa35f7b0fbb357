/*
 * Why an account is suspended, as the user details carry it: a suspension until a given time
 * ([Future2]), a manual, permanent or temporary suspension, or a warning.
 */
package app.payment

import android.os.Parcelable

/**
 * A suspension reason: [Future2], [Manual], [Permanent], [Temporary] or [Warned]. Each is
 * parcelled through StatusCreator under its own kind.
 */
sealed class Status2 : Parcelable
