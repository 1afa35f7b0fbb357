/*
 * Names the application-wide coroutine scope that AppModule's coroutineScope binding hands out.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope

/** The application's coroutine scope: kotlinx.coroutines' CoroutineScope, as app.coroutines.AppScope. */
typealias AppCoroutineScope = CoroutineScope
