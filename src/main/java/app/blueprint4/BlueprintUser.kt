/*
 * Parcelable user record with an id and a username; Poko generates equals, hashCode and toString.
 */
package app.blueprint4

import android.os.Parcelable
import dev.drewhamilton.poko.Poko
import kotlinx.parcelize.Parcelize

@Parcelize
@Poko
public class BlueprintUser(
    public val id: String,
    public val username: String
) : Parcelable
