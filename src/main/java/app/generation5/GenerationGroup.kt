package app.generation5

import android.os.Parcelable
import app.time.AppUtils
import kotlinx.parcelize.Parcelize

/**
 * failureReason is computed once at construction, so copy(notes = ...) keeps the old value unless
 * it is passed too.
 */
@Parcelize
public data class GenerationGroup(
  public val details: GenerationDetails,
  public val generations: List<Generation>,
  public val notes: Set<GenerationNote>,
  // Derived from the notes and the details' output type unless given explicitly.
  public val failureReason: ParcelableOption = AppUtils.resolveOutput(
      notes, details.outputType
  )
) : Parcelable
