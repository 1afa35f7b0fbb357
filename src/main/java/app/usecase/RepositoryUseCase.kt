/*
 * Holds a DataStoreHolder as repo and defines no methods.
 */
package app.usecase

import app.engagement.DataStoreHolder

class RepositoryUseCase(
    val repo: DataStoreHolder,
    variant: Int,
)
