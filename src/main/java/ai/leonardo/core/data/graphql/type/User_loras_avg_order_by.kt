package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so callers set only the columns they order by; an explicit null
 * value is distinct from an omitted Absent field.
 */
data class User_loras_avg_order_by(
    val alpha: Optional<Any?> = Absent,
    val apiDollarCost: Optional<Any?> = Absent,
    val batchSize: Optional<Any?> = Absent,
    val id: Optional<Any?> = Absent,
    val learningRate: Optional<Any?> = Absent,
    val rank: Optional<Any?> = Absent,
    val resolution: Optional<Any?> = Absent,
    val sizeMB: Optional<Any?> = Absent,
    val teamId: Optional<Any?> = Absent,
    val tokenCost: Optional<Any?> = Absent,
    val trainingEpoch: Optional<Any?> = Absent,
    val trainingSteps: Optional<Any?> = Absent,
    val weightDefault: Optional<Any?> = Absent,
    val weightMax: Optional<Any?> = Absent,
    val weightMin: Optional<Any?> = Absent
)
