/*
 * Wraps a CountRepository, exposed as countRepository, and defines no methods.
 */
package app.usecase

import app.engagement.CountRepository

class CountUseCase(
    val countRepository: CountRepository,
    variant: Int,
)
