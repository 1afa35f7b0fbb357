package app.tokens.ui

import ea.*

// No-op drawing callback handed to the slider track.
internal val TrackNoOp: (ha.d_2, ea.b_2, fa.v_2) -> Unit =
    object : (ha.d_2, ea.b_2, fa.v_2) -> Unit {
        // Draws nothing. A single shared instance lets the sliders remember one stable callback.
        override fun invoke(
            trackScope: ha.d_2,
            offset: ea.b_2,
            color: fa.v_2,
        ) {
        }
    }
