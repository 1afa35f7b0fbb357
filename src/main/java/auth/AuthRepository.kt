/*
 * The auth repository under the name the DI graph's view-model switch imports; it is
 * app.session2.AuthRepository.
 */
package auth

/** Read-only view of who is signed in. */
typealias AuthRepository = app.session2.AuthRepository
