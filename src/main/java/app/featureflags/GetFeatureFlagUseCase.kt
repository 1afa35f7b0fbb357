/*
 * The main screen's reads of remote feature flags, and the rebranded-plan-names flag (the renewal
 * reminder's wording) under the name it imports it by.
 */
package app.featureflags

import app.flags.FeatureFlagRepository
import app.flags.Selector
import featureflags.BooleanFlag
import featureflags.RebrandPlanNamesFlag
import kotlinx.coroutines.flow.Flow

/** Reads remote feature flags for the main view model through [repository]. */
class GetFeatureFlagUseCase(@JvmField val repository: FlagReader)

/**
 * Typed reads over the graph's flag repository [flags]: a boolean flag's current value, or any
 * other flag's value as a flow.
 */
class FlagReader(private val flags: FeatureFlagRepository) {

    /** The current value of the boolean [flag]. */
    suspend fun get(flag: BooleanFlag): Boolean = flags(flag) as Boolean

    /** The value of [flag] as a flow, typed as the flag declares. */
    fun <T> get(flag: Selector<T>): Flow<T> = flags.getFlagFlow(flag)
}

/** Whether the rebranded plan names are shown; the renewal reminder's plan label reads it. */
val RenewalReminderFlag: RebrandPlanNamesFlag get() = RebrandPlanNamesFlag.INSTANCE
