/*
 * The app's own exception under the name some view models import it by from this package; the
 * repositories throw it (see [toAppException]).
 */
package errors

/** The app's exception, carrying the structured error the screens show (app.error2.AppException). */
typealias AppException = app.error2.AppException
