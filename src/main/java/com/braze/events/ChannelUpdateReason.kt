package com.braze.events

import app.core.PairData

/**
 * value is independent of ordinal; from() never yields CLIENT_ACTION and throws for PairData
 * ordinals above 3.
 */
enum class ChannelUpdateReason(val value: Int) {
    AUTO_SERVER_REFRESH(0),
    MANUAL_SERVER_REFRESH(1),
    CLIENT_ACTION(2),
    ;

    companion object {
        @JvmStatic
        fun from(pairData: PairData): ChannelUpdateReason =
            // Only the third source counts as a manual refresh; the others are automatic.
            when (pairData.ordinal) {
                0, 1, 3 -> AUTO_SERVER_REFRESH
                2 -> MANUAL_SERVER_REFRESH
                else -> throw NoWhenBranchMatchedException()
            }
    }
}
