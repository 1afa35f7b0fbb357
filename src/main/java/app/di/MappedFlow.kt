/*
 * Collects the upstream flow through a wrapper chosen by the integer selector. Each case wraps the
 * downstream collector in a collector class with a mode number and passes that wrapper to upstream
 * collect, so every value goes through it before reaching the caller's collector. Selectors 0–10
 * use HostedUiCauseMessage, 11–19 use MappingCollector, 20 uses StatefulCollector, and 21 and
 * above use sy.q0_2. Each collect call builds a new wrapper.
 */
package app.di

import app.blueprint.images.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps the upstream flow with the collector chosen by the selector.
class MappedFlow(val platformNotificationState: Int, val platformNotificationState2: Flow<Any?>) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.platformNotificationState) {
            0 -> this.platformNotificationState2.collect(HostedUiCauseMessage(collector, 0))
            1 -> this.platformNotificationState2.collect(HostedUiCauseMessage(collector, 1))
            2 -> this.platformNotificationState2.collect(HostedUiCauseMessage(collector, 2))
            3 -> this.platformNotificationState2.collect(HostedUiCauseMessage(collector, 3))
            4 -> this.platformNotificationState2.collect(HostedUiCauseMessage(collector, 4))
            5 -> this.platformNotificationState2.collect(HostedUiCauseMessage(collector, 5))
            // From here on the mode differs from the selector. Selector 6 maps to mode 14, and
            // 7–10 map to 26–29.
            6 -> this.platformNotificationState2.collect(HostedUiCauseMessage(collector, 14))
            7 -> this.platformNotificationState2.collect(HostedUiCauseMessage(collector, 26))
            8 -> this.platformNotificationState2.collect(HostedUiCauseMessage(collector, 27))
            9 -> this.platformNotificationState2.collect(HostedUiCauseMessage(collector, 28))
            10 -> this.platformNotificationState2.collect(
                HostedUiCauseMessage(
                    collector,
                    29
                )
            )

            // The MappingCollector modes restart at 0, so selector 11 gives mode 0. Selectors
            // 17–19 then jump to modes 19, 22 and 23.
            11 -> this.platformNotificationState2.collect(MappingCollector(collector, 0))
            12 -> this.platformNotificationState2.collect(MappingCollector(collector, 1))
            13 -> this.platformNotificationState2.collect(MappingCollector(collector, 2))
            14 -> this.platformNotificationState2.collect(MappingCollector(collector, 3))
            15 -> this.platformNotificationState2.collect(MappingCollector(collector, 4))
            16 -> this.platformNotificationState2.collect(MappingCollector(collector, 5))
            17 -> this.platformNotificationState2.collect(MappingCollector(collector, 19))
            18 -> this.platformNotificationState2.collect(MappingCollector(collector, 22))
            19 -> this.platformNotificationState2.collect(MappingCollector(collector, 23))
            20 -> {
                // The ref is created inside collect, so each collection of this flow gets its own
                // instance rather than sharing one.
                val ref = kotlin.jvm.internal.v_2()
                this.platformNotificationState2.collect(StatefulCollector(14, ref, collector))
            }

            // Selector 21 gives mode 0. The else branch takes every other value, including
            // negatives, and gives mode 1.
            21 -> this.platformNotificationState2.collect(sy.q0_2(collector, 0))
            else -> this.platformNotificationState2.collect(sy.q0_2(collector, 1))
        }
    }
}
