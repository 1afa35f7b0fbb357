/*
 * Holds a StartupLoader reference exposed as caldaZaRepository.
 */
package app.coroutine

import app.generation4.StartupLoader

class CaldaZaAction(internal val caldaZaRepository: StartupLoader)
