/*
 * The kinds of in-app notification under the names the main screen reads them by: the two auto
 * top-up results (the shared app.topup markers) and any other type, which keeps the server's own
 * type string (app.topup.Future2). They are the values app.collect.NotificationMapper makes, on
 * the top-up results' base app.util4.ResultUtils (the type of PlatformNotification.type).
 */
package app.notifications.model

import app.util4.ResultUtils as AppHelpers
import app.topup.Future
import app.topup.ElmeLinErrorState as GoogleElmeLinError
import app.topup.ElmeLinSuccessState as GoogleElmeLinSuccess

/** An auto top-up that went through ("GOOGLE_AUTO_TOPUP_SUCCESS"). */
val ElmeLinSuccess: AppHelpers get() = GoogleElmeLinSuccess.instance

/** An auto top-up that failed ("GOOGLE_AUTO_TOPUP_ERROR"). */
val ElmeLinError: AppHelpers get() = GoogleElmeLinError.instance

/** Any other notification type; it keeps the type string the server sent. */
typealias CustomNotificationType = Future

/** The server's type string of a custom notification. */
val CustomNotificationType.name: String get() = value
