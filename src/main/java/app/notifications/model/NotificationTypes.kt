/*
 * The kinds of in-app notification under the names the main screen reads them by: the two auto
 * top-up results (the shared app.topup markers) and any other type, which keeps the server's own
 * type string (app.topup.Future).
 */
package app.notifications.model

import app.interop.AppHelpers
import app.topup.Future
import app.topup.GoogleElmeLinError
import app.topup.GoogleElmeLinSuccess

/** An auto top-up that went through ("GOOGLE_AUTO_TOPUP_SUCCESS"). */
val ElmeLinSuccess: AppHelpers get() = GoogleElmeLinSuccess.INSTANCE

/** An auto top-up that failed ("GOOGLE_AUTO_TOPUP_ERROR"). */
val ElmeLinError: AppHelpers get() = GoogleElmeLinError.INSTANCE

/** Any other notification type; it keeps the type string the server sent. */
typealias CustomNotificationType = Future

/** The server's type string of a custom notification. */
val CustomNotificationType.name: String get() = value
