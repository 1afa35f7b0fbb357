/*
 * Holds one immutable snapshot of content state: the generation, its detail rows and display
 * variations, user and plan flags, dialog and menu visibility, upscale options and GIF export
 * progress. It can be written to a Parcel. Changes are made through copy, which builds a new
 * instance with only the named fields replaced. Equality and hashing cover every field, so two
 * snapshots with the same values compare equal. getCurrentVariation resolves currentVariationIndex
 * against the iteration order of displayVariations, and hasGifOutput builds on it. writeToParcel
 * fixes a field order and a per-field encoding that the reader behind CREATOR has to follow
 * exactly.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.config.Blueprint
import app.detail.DetailRow
import app.generation2.Generation
import app.generation2.SimpleRankable
import app.parcel4.ParcelCreator
import app.designsystem.state.DefaultFieldState as FieldState
import app.ui5.SnackbarState

/**
 * Each constructor parameter is stored unchanged in a val of the same name and nothing is
 * validated, so currentVariationIndex may fall outside displayVariations; getCurrentVariation then
 * returns null instead of failing.
 */
public class ContentState(generation:Generation, showGenerationDetails:Boolean, detailRows:Set<DetailRow>, displayVariations:Set<DisplayVariation>, relatedGenerations:Set<Parcelable>?, username:String, isCreatorHidden:Boolean, isCurrentUser:Boolean, isPaidPlan:Boolean, deleteConfirmationDialog:DeleteDialog?, showDeleteVariations:Boolean, showReportDialog:Boolean, reportFieldState:FieldState, currentVariationIndex:Int, isSignedIn:Boolean, snackbarState:SnackbarState?, requestedDownloadPermissionsBefore:Boolean, actionsState:ActionState?, isVisibilityChangeInProgress:Boolean, upsellDialogState:UpsellDialogState?, isVideoGenerationWithGuidance:Boolean, showRelatedGenerations:Boolean, upscaleDisabledTooltipState:ImageSelectable?, showUpscaleMenu:Boolean, upscaleOptions:List<Parcelable>, prireRoState:PrireRoState?, gifBlueprint:Blueprint?, gifProgress:Float?, gifAction:ShareAction2?) : ImageListEvent
{
    public val actionsState:ActionState? = actionsState

    // This is a position in the iteration order of displayVariations, not a key, so index 0 picks
    // whichever variation the set yields first.
    public val currentVariationIndex:Int = currentVariationIndex

    public val deleteConfirmationDialog:DeleteDialog? = deleteConfirmationDialog

    public val detailRows:Set<DetailRow> = detailRows

    public val displayVariations:Set<DisplayVariation> = displayVariations

    public val gifAction:ShareAction2? = gifAction

    // A non-null blueprint is one of the two conditions hasGifOutput needs before it reports GIF
    // output.
    public val gifBlueprint:Blueprint? = gifBlueprint

    public val gifProgress:Float? = gifProgress

    public val generation:Generation = generation

    public val isCreatorHidden:Boolean = isCreatorHidden

    public val isCurrentUser:Boolean = isCurrentUser

    public val isPaidPlan:Boolean = isPaidPlan

    public val isSignedIn:Boolean = isSignedIn

    public val isVideoGenerationWithGuidance:Boolean = isVideoGenerationWithGuidance

    public val isVisibilityChangeInProgress:Boolean = isVisibilityChangeInProgress

    public val prireRoState:PrireRoState? = prireRoState

    public val relatedGenerations:Set<Parcelable>? = relatedGenerations

    public val reportFieldState:FieldState = reportFieldState

    public val requestedDownloadPermissionsBefore:Boolean = requestedDownloadPermissionsBefore

    public val showDeleteVariations:Boolean = showDeleteVariations

    public val showGenerationDetails:Boolean = showGenerationDetails

    public val showRelatedGenerations:Boolean = showRelatedGenerations

    public val showReportDialog:Boolean = showReportDialog

    public val showUpscaleMenu:Boolean = showUpscaleMenu

    public val snackbarState:SnackbarState? = snackbarState

    public val upscaleDisabledTooltipState:ImageSelectable? = upscaleDisabledTooltipState

    public val upscaleOptions:List<Parcelable> = upscaleOptions

    public val upsellDialogState:UpsellDialogState? = upsellDialogState

    public val username:String = username

    public companion object
    {
        // Android looks this static field up by name when unparcelling. The creator must read
        // fields in exactly the order and encoding writeToParcel uses, or every later field is
        // read from the wrong position.
        @JvmField
        public val CREATOR:Parcelable.Creator<ContentState> = ParcelCreator(22) as Parcelable.Creator<ContentState>
    }

    // Each parameter defaults to this instance's value, so copy(showReportDialog = true) changes
    // one field and keeps the rest. The result is a new object, but sets, lists and nested states
    // are passed by reference, so both instances share them.
    public fun copy(
        generation:Generation = this.generation,
        showGenerationDetails:Boolean = this.showGenerationDetails,
        detailRows:Set<DetailRow> = this.detailRows,
        displayVariations:Set<DisplayVariation> = this.displayVariations,
        relatedGenerations:Set<Parcelable>? = this.relatedGenerations,
        username:String = this.username,
        isCreatorHidden:Boolean = this.isCreatorHidden,
        isCurrentUser:Boolean = this.isCurrentUser,
        isPaidPlan:Boolean = this.isPaidPlan,
        deleteConfirmationDialog:DeleteDialog? = this.deleteConfirmationDialog,
        showDeleteVariations:Boolean = this.showDeleteVariations,
        showReportDialog:Boolean = this.showReportDialog,
        reportFieldState:FieldState = this.reportFieldState,
        currentVariationIndex:Int = this.currentVariationIndex,
        isSignedIn:Boolean = this.isSignedIn,
        snackbarState:SnackbarState? = this.snackbarState,
        requestedDownloadPermissionsBefore:Boolean = this.requestedDownloadPermissionsBefore,
        actionsState:ActionState? = this.actionsState,
        isVisibilityChangeInProgress:Boolean = this.isVisibilityChangeInProgress,
        upsellDialogState:UpsellDialogState? = this.upsellDialogState,
        isVideoGenerationWithGuidance:Boolean = this.isVideoGenerationWithGuidance,
        showRelatedGenerations:Boolean = this.showRelatedGenerations,
        upscaleDisabledTooltipState:ImageSelectable? = this.upscaleDisabledTooltipState,
        showUpscaleMenu:Boolean = this.showUpscaleMenu,
        upscaleOptions:List<Parcelable> = this.upscaleOptions,
        prireRoState:PrireRoState? = this.prireRoState,
        gifBlueprint:Blueprint? = this.gifBlueprint,
        gifProgress:Float? = this.gifProgress,
        gifAction:ShareAction2? = this.gifAction
    ):ContentState
    {
        return ContentState(generation, showGenerationDetails, detailRows, displayVariations, relatedGenerations, username, isCreatorHidden, isCurrentUser, isPaidPlan, deleteConfirmationDialog, showDeleteVariations, showReportDialog, reportFieldState, currentVariationIndex, isSignedIn, snackbarState, requestedDownloadPermissionsBefore, actionsState, isVisibilityChangeInProgress, upsellDialogState, isVideoGenerationWithGuidance, showRelatedGenerations, upscaleDisabledTooltipState, showUpscaleMenu, upscaleOptions, prireRoState, gifBlueprint, gifProgress, gifAction)
    }

    // elementAtOrNull walks the set in its iteration order: with three variations, index 2 returns
    // the third one, while index 3 or -1 returns null instead of throwing.
    public fun getCurrentVariation():DisplayVariation?
    {
        return this.displayVariations.elementAtOrNull(currentVariationIndex)
    }

    // True when a GIF blueprint exists and the current variation's type is a SimpleRankable.
    public fun hasGifOutput():Boolean
    {
        // When there is no current variation, the safe call yields null, the is-check fails and
        // the method falls through to false.
        if((this.gifBlueprint) != null)
        {
            if(this.getCurrentVariation()?.type is SimpleRankable)
            {
                return true
            }
        }
        return false
    }

    // Returns 0, reporting no special objects such as file descriptors among the written contents.
    public override fun describeContents():Int
    {
        return 0
    }

    // Compares every field in constructor order and stops at the first difference. Collections
    // compare by content and two nulls count as equal. A field added to the class must be added
    // here and in hashCode so the two stay in agreement.
    public override fun equals(other:Any?):Boolean
    {
        if((this) === other)
        {
            return true
        }
        if((other) !is ContentState)
        {
            return false
        }
        if((this.generation) != (other.generation))
        {
            return false
        }
        if((this.showGenerationDetails) != (other.showGenerationDetails))
        {
            return false
        }
        if((this.detailRows) != (other.detailRows))
        {
            return false
        }
        if((this.displayVariations) != (other.displayVariations))
        {
            return false
        }
        if((this.relatedGenerations) != (other.relatedGenerations))
        {
            return false
        }
        if((this.username) != (other.username))
        {
            return false
        }
        if((this.isCreatorHidden) != (other.isCreatorHidden))
        {
            return false
        }
        if((this.isCurrentUser) != (other.isCurrentUser))
        {
            return false
        }
        if((this.isPaidPlan) != (other.isPaidPlan))
        {
            return false
        }
        if((this.deleteConfirmationDialog) != (other.deleteConfirmationDialog))
        {
            return false
        }
        if((this.showDeleteVariations) != (other.showDeleteVariations))
        {
            return false
        }
        if((this.showReportDialog) != (other.showReportDialog))
        {
            return false
        }
        if((this.reportFieldState) != (other.reportFieldState))
        {
            return false
        }
        if((this.currentVariationIndex) != (other.currentVariationIndex))
        {
            return false
        }
        if((this.isSignedIn) != (other.isSignedIn))
        {
            return false
        }
        if((this.snackbarState) != (other.snackbarState))
        {
            return false
        }
        if((this.requestedDownloadPermissionsBefore) != (other.requestedDownloadPermissionsBefore))
        {
            return false
        }
        if((this.actionsState) != (other.actionsState))
        {
            return false
        }
        if((this.isVisibilityChangeInProgress) != (other.isVisibilityChangeInProgress))
        {
            return false
        }
        if((this.upsellDialogState) != (other.upsellDialogState))
        {
            return false
        }
        if((this.isVideoGenerationWithGuidance) != (other.isVideoGenerationWithGuidance))
        {
            return false
        }
        if((this.showRelatedGenerations) != (other.showRelatedGenerations))
        {
            return false
        }
        if((this.upscaleDisabledTooltipState) != (other.upscaleDisabledTooltipState))
        {
            return false
        }
        if((this.showUpscaleMenu) != (other.showUpscaleMenu))
        {
            return false
        }
        if((this.upscaleOptions) != (other.upscaleOptions))
        {
            return false
        }
        if((this.prireRoState) != (other.prireRoState))
        {
            return false
        }
        if((this.gifBlueprint) != (other.gifBlueprint))
        {
            return false
        }
        if((this.gifProgress) != (other.gifProgress))
        {
            return false
        }
        return this.gifAction == other.gifAction
    }

    public override fun hashCode():Int
    {
        // Starts from the generation's hash, then for each later field computes result * 31 + that
        // field's hash, using 0 for a null nullable field. Int overflow wraps silently, which does
        // not matter for a hash.
        var result = this.generation.hashCode()
        result = result * 31 + this.showGenerationDetails.hashCode()
        result = result * 31 + this.detailRows.hashCode()
        result = result * 31 + this.displayVariations.hashCode()
        result = result * 31 + (this.relatedGenerations?.hashCode() ?: 0)
        result = result * 31 + this.username.hashCode()
        result = result * 31 + this.isCreatorHidden.hashCode()
        result = result * 31 + this.isCurrentUser.hashCode()
        result = result * 31 + this.isPaidPlan.hashCode()
        result = result * 31 + (this.deleteConfirmationDialog?.hashCode() ?: 0)
        result = result * 31 + this.showDeleteVariations.hashCode()
        result = result * 31 + this.showReportDialog.hashCode()
        result = result * 31 + this.reportFieldState.hashCode()
        result = result * 31 + this.currentVariationIndex.hashCode()
        result = result * 31 + this.isSignedIn.hashCode()
        result = result * 31 + (this.snackbarState?.hashCode() ?: 0)
        result = result * 31 + this.requestedDownloadPermissionsBefore.hashCode()
        result = result * 31 + (this.actionsState?.hashCode() ?: 0)
        result = result * 31 + this.isVisibilityChangeInProgress.hashCode()
        result = result * 31 + (this.upsellDialogState?.hashCode() ?: 0)
        result = result * 31 + this.isVideoGenerationWithGuidance.hashCode()
        result = result * 31 + this.showRelatedGenerations.hashCode()
        result = result * 31 + (this.upscaleDisabledTooltipState?.hashCode() ?: 0)
        result = result * 31 + this.showUpscaleMenu.hashCode()
        result = result * 31 + this.upscaleOptions.hashCode()
        result = result * 31 + (this.prireRoState?.hashCode() ?: 0)
        result = result * 31 + (this.gifBlueprint?.hashCode() ?: 0)
        result = result * 31 + (this.gifProgress?.hashCode() ?: 0)
        result = result * 31 + (this.gifAction?.hashCode() ?: 0)
        return result
    }

    public override fun toString():String
    {
        val builder = StringBuilder()
        // The label begins with Content( rather than the class name, so log searches have to use
        // that prefix.
        builder.append("Content(generation=")
        builder.append(this.generation)
        builder.append(", showGenerationDetails=")
        builder.append(this.showGenerationDetails.toString())
        builder.append(", detailRows=")
        builder.append(this.detailRows)
        builder.append(", displayVariations=")
        builder.append(this.displayVariations)
        builder.append(", relatedGenerations=")
        builder.append(this.relatedGenerations)
        builder.append(", username=")
        builder.append(this.username)
        builder.append(", isCreatorHidden=")
        builder.append(this.isCreatorHidden.toString())
        builder.append(", isCurrentUser=")
        builder.append(this.isCurrentUser.toString())
        builder.append(", isPaidPlan=")
        builder.append(this.isPaidPlan.toString())
        builder.append(", deleteConfirmationDialog=")
        builder.append(this.deleteConfirmationDialog)
        builder.append(", showDeleteVariations=")
        builder.append(this.showDeleteVariations.toString())
        builder.append(", showReportDialog=")
        builder.append(this.showReportDialog.toString())
        builder.append(", reportFieldState=")
        builder.append(this.reportFieldState)
        builder.append(", currentVariationIndex=")
        builder.append(this.currentVariationIndex)
        builder.append(", isSignedIn=")
        builder.append(this.isSignedIn.toString())
        builder.append(", snackbarState=")
        builder.append(this.snackbarState)
        builder.append(", requestedDownloadPermissionsBefore=")
        builder.append(this.requestedDownloadPermissionsBefore.toString())
        builder.append(", actionsState=")
        builder.append(this.actionsState)
        builder.append(", isVisibilityChangeInProgress=")
        builder.append(this.isVisibilityChangeInProgress.toString())
        builder.append(", upsellDialogState=")
        builder.append(this.upsellDialogState)
        builder.append(", isVideoGenerationWithGuidance=")
        builder.append(this.isVideoGenerationWithGuidance.toString())
        builder.append(", showRelatedGenerations=")
        builder.append(this.showRelatedGenerations.toString())
        builder.append(", upscaleDisabledTooltipState=")
        builder.append(this.upscaleDisabledTooltipState)
        builder.append(", showUpscaleMenu=")
        builder.append(this.showUpscaleMenu.toString())
        builder.append(", upscaleOptions=")
        builder.append(this.upscaleOptions)
        builder.append(", prireRoState=")
        builder.append(this.prireRoState)
        builder.append(", gifBlueprint=")
        builder.append(this.gifBlueprint)
        builder.append(", gifProgress=")
        builder.append(this.gifProgress)
        builder.append(", gifAction=")
        builder.append(this.gifAction)
        builder.append(')')
        return builder.toString()
    }

    public override fun writeToParcel(dest:Parcel, flags:Int)
    {
        // One iterator variable is reused for all four collection loops; it is typed Iterator<*>,
        // so each loop casts its elements back.
        var iterator:Iterator<*>
        dest.writeParcelable(this.generation, flags)
        // Each Boolean takes one int slot, 1 for true and 0 for false, and the reader must expect
        // an int at each of these positions.
        dest.writeInt(if(this.showGenerationDetails)
        {
            1
        }
        else
        {
            0
        })
        // A collection is written as its size followed by each element, so the reader loops that
        // many times. Elements of detailRows and displayVariations write themselves without a
        // class name, so the reader must already know their concrete types.
        dest.writeInt(this.detailRows.size)
        iterator = this.detailRows.iterator()
        while (iterator.hasNext())
        {
            (iterator.next() as DetailRow).writeToParcel(dest, flags)
        }
        dest.writeInt(this.displayVariations.size)
        iterator = this.displayVariations.iterator()
        while (iterator.hasNext())
        {
            (iterator.next() as DisplayVariation).writeToParcel(dest, flags)
        }
        val relatedGenerations = this.relatedGenerations
        // For the nullable set, a lone 0 means null. Otherwise the parcel holds 1, the size and
        // the items, so two related generations produce 1, 2 and then two parcelables.
        if((relatedGenerations) == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(relatedGenerations.size)
            iterator = relatedGenerations.iterator()
            while (iterator.hasNext())
            {
                // writeParcelable stores each element's class name before its data, which lets
                // elements of different Parcelable types be read back.
                dest.writeParcelable(iterator.next() as Parcelable, flags)
            }
        }
        dest.writeString(this.username)
        dest.writeInt(if(this.isCreatorHidden)
        {
            1
        }
        else
        {
            0
        })
        dest.writeInt(if(this.isCurrentUser)
        {
            1
        }
        else
        {
            0
        })
        dest.writeInt(if(this.isPaidPlan)
        {
            1
        }
        else
        {
            0
        })
        val deleteConfirmationDialog = this.deleteConfirmationDialog
        // Nullable nested states get a 0 or 1 presence int before their own writeToParcel, because
        // calling that method cannot express null.
        if((deleteConfirmationDialog) == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            deleteConfirmationDialog.writeToParcel(dest, flags)
        }
        dest.writeInt(if(this.showDeleteVariations)
        {
            1
        }
        else
        {
            0
        })
        dest.writeInt(if(this.showReportDialog)
        {
            1
        }
        else
        {
            0
        })
        dest.writeParcelable(this.reportFieldState, flags)
        dest.writeInt(this.currentVariationIndex)
        dest.writeInt(if(this.isSignedIn)
        {
            1
        }
        else
        {
            0
        })
        // writeParcelable records null by itself, so reportFieldState, snackbarState,
        // upscaleDisabledTooltipState and gifBlueprint are written without a separate presence
        // flag.
        dest.writeParcelable(this.snackbarState, flags)
        dest.writeInt(if(this.requestedDownloadPermissionsBefore)
        {
            1
        }
        else
        {
            0
        })
        val actionsState = this.actionsState
        if((actionsState) == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            actionsState.writeToParcel(dest, flags)
        }
        dest.writeInt(if(this.isVisibilityChangeInProgress)
        {
            1
        }
        else
        {
            0
        })
        val upsellDialogState = this.upsellDialogState
        if((upsellDialogState) == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            upsellDialogState.writeToParcel(dest, flags)
        }
        dest.writeInt(if(this.isVideoGenerationWithGuidance)
        {
            1
        }
        else
        {
            0
        })
        dest.writeInt(if(this.showRelatedGenerations)
        {
            1
        }
        else
        {
            0
        })
        dest.writeParcelable(this.upscaleDisabledTooltipState, flags)
        dest.writeInt(if(this.showUpscaleMenu)
        {
            1
        }
        else
        {
            0
        })
        // upscaleOptions is not nullable, so no presence flag comes first: just the size, then
        // each option through writeParcelable.
        dest.writeInt(this.upscaleOptions.size)
        iterator = this.upscaleOptions.iterator()
        while (iterator.hasNext())
        {
            dest.writeParcelable(iterator.next() as Parcelable, flags)
        }
        val prireRoState = this.prireRoState
        if((prireRoState) == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            prireRoState.writeToParcel(dest, flags)
        }
        dest.writeParcelable(this.gifBlueprint, flags)
        val gifProgress = this.gifProgress
        // A gifProgress of 0.5 becomes int 1 followed by float 0.5, and null becomes a lone int 0,
        // since a plain float slot cannot carry null.
        if((gifProgress) == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeFloat(gifProgress)
        }
        val gifAction = this.gifAction
        if((gifAction) == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            // gifAction is stored as its name string after a 1 flag, so the reader has to map that
            // string back to the value by name.
            dest.writeString(gifAction.name)
        }
    }
}
