/*
 * Parcelable holder for an optional failure reason, with Poko-generated equals, hashCode and
 * toString.
 */
package app.blueprint4

import android.os.Parcelable
import dev.drewhamilton.poko.Poko
import kotlinx.parcelize.Parcelize

@Parcelize
@Poko
public class FailedGenerationInfo(
    public val failedReason: String?
) : Parcelable
