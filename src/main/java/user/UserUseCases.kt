/*
 * Use cases over the user repository that the DI graph builds on the spot, as
 * UserUseCases(repository, kind).
 */
package user

import app.user.UserRepository

/**
 * The merged use cases over the signed-in user's [repository]; [kind] is the use case the DI graph
 * built (0, 1 and 3 for the main screen, 2 for get-started). The callers written so far read only
 * [repository]; members their tasks call belong here when those tasks are written.
 */
class UserUseCases(
    @JvmField val repository: UserRepository,
    @JvmField val kind: Int,
)
