/*
 * Maps a sampler (scheduler) name from the API onto the app's scheduler values, reached as
 * CommonUtils.parseSamplerName; it stands apart from CommonUtils' other helpers because the
 * scheduler classes are not built yet.
 */
package app.util

import app.generation3.DDIM
import app.generation3.DpmSolver
import app.generation3.EulerAncestralDiscrete
import app.generation3.EulerDiscreteScheduler
import app.generation3.FutureScheduler
import app.generation3.KlmsScheduler
import app.generation3.LeonardoScheduler
import app.generation3.PndmScheduler
import app.generation3.ParcelableDefaults as Scheduler
import java.util.Locale

/**
 * Matching ignores case and uses Locale.ROOT, so locale-specific case rules cannot change the
 * result. For example, "DDIM" maps to DDIM, while an unknown "My_Sampler" is kept as
 * FutureScheduler("My_Sampler") with its original case.
 */
fun CommonUtils.Companion.parseSamplerName(scheduler: String): Scheduler {
    return when (scheduler.lowercase(Locale.ROOT)) {
        "leonardo" -> LeonardoScheduler
        "klms" -> KlmsScheduler
        "euler_ancestral_discrete" -> EulerAncestralDiscrete
        "euler_discrete" -> EulerDiscreteScheduler
        "ddim" -> DDIM
        "dpm_solver" -> DpmSolver
        "pndm" -> PndmScheduler
        else -> FutureScheduler(scheduler)
    }
}
