/*
 * A stateless GenerationState singleton whose parcel output is only the int 1, since it carries no
 * data.
 */
package app.generation3

import android.os.Parcel

data object NoBackground : GenerationState() {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField
  val CREATOR = SingletonParcelCreator<NoBackground>(this)
}
