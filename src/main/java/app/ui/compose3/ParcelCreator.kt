/*
 * Rebuilds parcelled values from a Parcel, with kind selecting which type a single creator
 * instance produces. Kind 0 restores an UpsellDialogState from a nested parcelable and two enum
 * names. Kinds 10 and 26 restore keyed FutureStyle and FutureScheduler values from one string.
 * Every other kind reads one int, discards it and returns a shared object instance. newArray uses
 * the same kind numbering, so both methods of one creator agree on the element type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose3

import android.os.Parcel
import android.os.Parcelable
import app.generation2.Anime
import app.generation2.Cinematic
import app.generation2.CinematicCloseUp
import app.generation2.ConceptArt
import app.generation2.Creative
import app.generation2.CreativeCloseUp
import app.generation2.Dynamic
import app.generation2.Environment
import app.generation2.FantasyArtStyle
import app.generation2.FutureScheduler
import app.generation2.FutureStyle
import app.generation2.GeneralStyle
import app.generation2.IllustrationStyle
import app.generation2.KLMS
import app.generation2.SignatureScheduler
import app.generation2.SignatureStyle
import app.generation2.NoStyle
import app.generation2.PNDM
import app.generation2.Photography
import app.generation2.Raytraced
import app.generation2.Render3D
import app.generation2.SketchBW
import app.generation2.SketchColor
import app.generation2.VibrantCloseUpPreset
import app.generation2.VibrantPreset
import app.generation2.DdimSampler
import app.generation2.DpmSolver
import app.generation2.EulerAncestralSampler
import app.generation2.EulerSampler
import app.ui5.DialogState

/**
 * The kind is fixed at construction, so each parcelled type needs its own creator distinguished
 * only by this number.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Reads must follow the exact order and types the matching writer used, because reading an
     * extra or missing field shifts every later value in the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        // The dialog is read with UpsellDialogState's class loader and may come back null. The two
        // strings go through enum valueOf, so a null string fails on !! and an unknown name throws
        // IllegalArgumentException.
        0 -> UpsellDialogState(
            dialog = parcel.readParcelable<DialogState?>(UpsellDialogState::class.java.classLoader),
            source = ParcelableWrapper.valueOf(parcel.readString()!!),
            destination = ParcelableConfig.valueOf(parcel.readString()!!),
        )
        1 -> {
            // The int is consumed only to advance the parcel position, and the returned singleton
            // is the same whatever its value.
            parcel.readInt()
            Anime
        }
        2 -> {
            parcel.readInt()
            Cinematic
        }
        3 -> {
            parcel.readInt()
            CinematicCloseUp
        }
        4 -> {
            parcel.readInt()
            ConceptArt
        }
        5 -> {
            parcel.readInt()
            Creative
        }
        6 -> {
            parcel.readInt()
            CreativeCloseUp
        }
        7 -> {
            parcel.readInt()
            Dynamic
        }
        8 -> {
            parcel.readInt()
            Environment
        }
        9 -> {
            parcel.readInt()
            FantasyArtStyle
        }
        // A null key string fails the !! check with a NullPointerException rather than producing a
        // style without a key.
        10 -> FutureStyle(key = parcel.readString()!!)
        11 -> {
            parcel.readInt()
            GeneralStyle
        }
        12 -> {
            parcel.readInt()
            IllustrationStyle
        }
        13 -> {
            parcel.readInt()
            SignatureStyle
        }
        14 -> {
            parcel.readInt()
            NoStyle
        }
        15 -> {
            parcel.readInt()
            Photography
        }
        16 -> {
            parcel.readInt()
            Raytraced
        }
        17 -> {
            parcel.readInt()
            Render3D
        }
        18 -> {
            parcel.readInt()
            SketchBW
        }
        19 -> {
            parcel.readInt()
            SketchColor
        }
        20 -> {
            parcel.readInt()
            VibrantPreset
        }
        21 -> {
            parcel.readInt()
            VibrantCloseUpPreset
        }
        22 -> {
            parcel.readInt()
            DdimSampler
        }
        23 -> {
            parcel.readInt()
            DpmSolver
        }
        24 -> {
            parcel.readInt()
            EulerAncestralSampler
        }
        25 -> {
            parcel.readInt()
            EulerSampler
        }
        // The same rule as kind 10 applies: the scheduler key must be a non-null string.
        26 -> FutureScheduler(key = parcel.readString()!!)
        27 -> {
            parcel.readInt()
            KLMS
        }
        28 -> {
            parcel.readInt()
            SignatureScheduler
        }
        else -> {
            // Any kind not matched above, such as 29 or a negative number, falls through here and
            // yields PNDM.
            parcel.readInt()
            PNDM
        }
    }

    /**
     * Each branch creates an array of the concrete element type with every slot null, and an
     * unmatched kind again falls back to PNDM. The cast to Array<Any?> only widens the static type
     * to fit the interface.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<UpsellDialogState>(size)
        1 -> arrayOfNulls<Anime>(size)
        2 -> arrayOfNulls<Cinematic>(size)
        3 -> arrayOfNulls<CinematicCloseUp>(size)
        4 -> arrayOfNulls<ConceptArt>(size)
        5 -> arrayOfNulls<Creative>(size)
        6 -> arrayOfNulls<CreativeCloseUp>(size)
        7 -> arrayOfNulls<Dynamic>(size)
        8 -> arrayOfNulls<Environment>(size)
        9 -> arrayOfNulls<FantasyArtStyle>(size)
        10 -> arrayOfNulls<FutureStyle>(size)
        11 -> arrayOfNulls<GeneralStyle>(size)
        12 -> arrayOfNulls<IllustrationStyle>(size)
        13 -> arrayOfNulls<SignatureStyle>(size)
        14 -> arrayOfNulls<NoStyle>(size)
        15 -> arrayOfNulls<Photography>(size)
        16 -> arrayOfNulls<Raytraced>(size)
        17 -> arrayOfNulls<Render3D>(size)
        18 -> arrayOfNulls<SketchBW>(size)
        19 -> arrayOfNulls<SketchColor>(size)
        20 -> arrayOfNulls<VibrantPreset>(size)
        21 -> arrayOfNulls<VibrantCloseUpPreset>(size)
        22 -> arrayOfNulls<DdimSampler>(size)
        23 -> arrayOfNulls<DpmSolver>(size)
        24 -> arrayOfNulls<EulerAncestralSampler>(size)
        25 -> arrayOfNulls<EulerSampler>(size)
        26 -> arrayOfNulls<FutureScheduler>(size)
        27 -> arrayOfNulls<KLMS>(size)
        28 -> arrayOfNulls<SignatureScheduler>(size)
        else -> arrayOfNulls<PNDM>(size)
    } as Array<Any?>
}
