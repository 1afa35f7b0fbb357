package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so a no-argument instance sets no condition and callers name
 * only the fields they filter on. Because each field is Optional<*>, the compiler does not check
 * what a field holds, so any value type is accepted. Being a data class, instances with equal
 * fields compare equal.
 */
data class Alriren_definition_bool_exp(
    val CFGScaleDefault: Optional<*> = Absent,
    val CFGScaleMax: Optional<*> = Absent,
    val CFGScaleMin: Optional<*> = Absent,
    val _and: Optional<*> = Absent,
    val _not: Optional<*> = Absent,
    val _or: Optional<*> = Absent,
    val akUUID: Optional<*> = Absent,
    val baseModel: Optional<*> = Absent,
    val controlModeDefault: Optional<*> = Absent,
    val alrirenType: Optional<*> = Absent,
    val createdAt: Optional<*> = Absent,
    val defaultStrengthOption: Optional<*> = Absent,
    val displayDescription: Optional<*> = Absent,
    val displayName: Optional<*> = Absent,
    val endStepDefault: Optional<*> = Absent,
    val endStepMax: Optional<*> = Absent,
    val endStepMin: Optional<*> = Absent,
    val generation_controlnets: Optional<*> = Absent,
    val generation_controlnets_aggregate: Optional<*> = Absent,
    val id: Optional<*> = Absent,
    val isActive: Optional<*> = Absent,
    val landscapeThumbnailResultURL: Optional<*> = Absent,
    val landscapeThumbnailURL: Optional<*> = Absent,
    val modelURL: Optional<*> = Absent,
    val notes: Optional<*> = Absent,
    val preprocessors: Optional<*> = Absent,
    val preprocessors_aggregate: Optional<*> = Absent,
    val resizeModeDefault: Optional<*> = Absent,
    val source: Optional<*> = Absent,
    val startStepDefault: Optional<*> = Absent,
    val startStepMax: Optional<*> = Absent,
    val startStepMin: Optional<*> = Absent,
    val stepRange: Optional<*> = Absent,
    val strengthOptions: Optional<*> = Absent,
    val thumbnailResultURL: Optional<*> = Absent,
    val thumbnailURL: Optional<*> = Absent,
    val tokenCost: Optional<*> = Absent,
    val weightDefault: Optional<*> = Absent,
    val weightMax: Optional<*> = Absent,
    val weightMin: Optional<*> = Absent
)
