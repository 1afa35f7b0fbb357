/*
 * Combines the outlines of two other shapes into one generic outline. Both shapes are asked for an
 * outline with the same size, direction and density. The start outline is copied into startPath,
 * and the end outline into morphPath, whose path is then moved by a matrix built from the
 * TransformState values. The two tracks are merged into resultPath, and the returned outline wraps
 * that field itself. All three tracks are reset at the start of every call, so the next call also
 * refills the track held by an earlier outline.
 */
package app.billing4

import android.graphics.Matrix
import app.lazy.LazyException
import graphics.BottomBarState
import graphics.ErrorCodes
import graphics.OutlineGeneric
import graphics.OutlineRectangle
import graphics.OutlineRounded
import graphics.PlayerTrack
import graphics.PlayerTrackFactory
import graphics.TransformState
import androidx.compose.runtime.MutableState
import unit.DensityScope
import unit.LayoutDirection

class ShapeMorph(val transformState: MutableState, val startShape: BottomBarState, val endShape: BottomBarState) : BottomBarState {
    val startPath: PlayerTrack = PlayerTrackFactory.create()
    val resultPath: PlayerTrack = PlayerTrackFactory.create()
    val morphPath: PlayerTrack = PlayerTrackFactory.create()
    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: DensityScope): ErrorCodes {
        val start = this.startPath
        start.reset()
        val result = this.resultPath
        result.reset()
        val morph = this.morphPath
        morph.reset()
        val ebSdkVersion = this.startShape.createOutline(size, layoutDirection, density)
        val ebSdkVersion2 = this.endShape.createOutline(size, layoutDirection, density)
        // Only generic, rounded and rectangle outlines are accepted here and for endShape below;
        // any other outline kind throws LazyException.
        if (ebSdkVersion is OutlineGeneric) {
            PlayerTrack.addGeneric(start, ebSdkVersion.path)
        } else if (ebSdkVersion is OutlineRounded) {
            PlayerTrack.addRounded(start, ebSdkVersion.path)
        } else {
            if (!(ebSdkVersion is OutlineRectangle)) {
                throw LazyException()
            }
            PlayerTrack.addRectangle(start, ebSdkVersion.path)
        }
        if (ebSdkVersion2 is OutlineGeneric) {
            PlayerTrack.addGeneric(morph, ebSdkVersion2.path)
        } else if (ebSdkVersion2 is OutlineRounded) {
            PlayerTrack.addRounded(morph, ebSdkVersion2.path)
        } else {
            if (!(ebSdkVersion2 is OutlineRectangle)) {
                throw LazyException()
            }
            PlayerTrack.addRectangle(morph, ebSdkVersion2.path)
        }
        // The state value is cast to TransformState, so any other value throws. Its values set the
        // matrix that moves only the end outline.
        val values = (this.transformState.value as TransformState).values
        // The matrix is created on the first call and then kept on morph for every later call.
        if (morph.matrix == null) {
            morph.matrix = Matrix()
        }
        val matrix = morph.matrix
        ErrorCodes.transform(matrix!!, values)
        val path = morph.path
        path.transform(morph.matrix!!)
        // Op code 2 merges the untransformed start track with the transformed end track into
        // result.
        result.op(start, morph, 2)
        return OutlineGeneric(result)
    }
}
