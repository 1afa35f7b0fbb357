/*
 * The parcel creators of the video screen's small setting values (the custom and future schemas,
 * the duration progress and the Auto/On/Off settings), each moved out of ParcelCreator's kinds
 * with its branch's text.
 */
package app.caldaza

import android.os.Parcelable

/** Reads a [CustomSchema] back from its one string (formerly kind 0 of [ParcelCreator]). */
class CustomSchemaCreator : Parcelable.Creator<CustomSchema> {
    override fun createFromParcel(parcel: android.os.Parcel?): CustomSchema {
        return app.caldaza.CustomSchema(parcel!!.readString()!!)
    }

    override fun newArray(size: Int): Array<CustomSchema?> = arrayOfNulls<app.caldaza.CustomSchema>(size)
}

/** Reads a [VideoDurationProgress] back from its flagged doubles (formerly kind 1 of [ParcelCreator]). */
class VideoDurationProgressCreator : Parcelable.Creator<VideoDurationProgress> {
    override fun createFromParcel(parcel: android.os.Parcel?): VideoDurationProgress {
        // A nullable double is an int flag followed by the value only when the flag is
        // nonzero. For example remaining = null and total = 5.0 reads 0, then 1, then 5.0.
        val nullableRemaining = if (parcel!!.readInt() == 0) null else parcel.readDouble()
        val nullableTotal = if (parcel.readInt() == 0) null else parcel.readDouble()
        return app.caldaza.VideoDurationProgress(
            nullableRemaining,
            nullableTotal
        )
    }

    override fun newArray(size: Int): Array<VideoDurationProgress?> =
        arrayOfNulls<app.caldaza.VideoDurationProgress>(size)
}

/** Reads [AutoSetting] back, discarding its marker (formerly kind 8 of [ParcelCreator]). */
class AutoSettingCreator : Parcelable.Creator<AutoSetting> {
    override fun createFromParcel(parcel: android.os.Parcel?): AutoSetting {
        parcel!!.readInt()
        return app.caldaza.AutoSetting
    }

    override fun newArray(size: Int): Array<AutoSetting?> = arrayOfNulls<app.caldaza.AutoSetting>(size)
}

/** Reads a [FutureSchema] back from its one string (formerly kind 9 of [ParcelCreator]). */
class FutureSchemaCreator : Parcelable.Creator<FutureSchema> {
    override fun createFromParcel(parcel: android.os.Parcel?): FutureSchema {
        return app.caldaza.FutureSchema(parcel!!.readString()!!)
    }

    override fun newArray(size: Int): Array<FutureSchema?> = arrayOfNulls<app.caldaza.FutureSchema>(size)
}

/** Reads [OffSetting] back, discarding its marker (formerly kind 10 of [ParcelCreator]). */
class OffSettingCreator : Parcelable.Creator<OffSetting> {
    override fun createFromParcel(parcel: android.os.Parcel?): OffSetting {
        parcel!!.readInt()
        return app.caldaza.OffSetting
    }

    override fun newArray(size: Int): Array<OffSetting?> = arrayOfNulls<app.caldaza.OffSetting>(size)
}

/** Reads [OnSetting] back, discarding its marker (formerly kind 11 of [ParcelCreator]). */
class OnSettingCreator : Parcelable.Creator<OnSetting> {
    override fun createFromParcel(parcel: android.os.Parcel?): OnSetting {
        parcel!!.readInt()
        return app.caldaza.OnSetting
    }

    override fun newArray(size: Int): Array<OnSetting?> = arrayOfNulls<app.caldaza.OnSetting>(size)
}
