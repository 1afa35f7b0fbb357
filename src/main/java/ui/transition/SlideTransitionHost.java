/*
 * Builds horizontal and vertical slide transitions for entering and exiting content. slideIn and
 * slideOut turn a direction code into a TransitionInfo that holds an offset lambda and an
 * OffsetSpec. slideIn wraps it in a BlueprintAction and slideOut in a TextResource. Each offset
 * lambda wraps a SlideDistanceLambda, which is given the host and a variant number. currentSize
 * reports the host's packed size, preferring measuredSize over sizeState, and the initial and
 * target states are read from the owner's current segment.
 */
package ui.transition;

import androidx.compose.runtime.SnapshotStateKt;
import app.purchase.LoadedDocument;
import animation.MeasuredState;
import animation.OffsetSpec;
import animation.SpecFactory;
import animation.SpecHolder;
import animation.TransitionSource;
import layout.Density;
import app.state8.LazyState;
import tables.SlotTable;
import tables.SnapshotDefaults;
import unit.FeatureFlags;
import unit.LayoutDirection;
import unit.OffsetValue;

public final class SlideTransitionHost implements TransitionSource {
    /**
     * When non-null, its value takes priority over sizeState in currentSize.
     */
    public MeasuredState measuredSize;
    public final LoadedDocument owner;
    public Density density;
    /**
     * Not final, so density and direction can be replaced after construction; slideIn and slideOut
     * read layoutDirection at the moment they are called.
     */
    public LayoutDirection layoutDirection;
    public final LazyState sizeState;
    public final SlotTable targetSizeTable;

    public SlideTransitionHost(LoadedDocument owner, Density density, LayoutDirection layoutDirection) {
        this.owner = owner;
        this.density = density;
        this.layoutDirection = layoutDirection;
        // Starts with packed value 0, a size of zero in both dimensions.
        sizeState = SnapshotStateKt.mutableStateOf(new FeatureFlags(0L), SnapshotStateKt.structuralEqualityPolicy());
        long[] emptySlots = SnapshotDefaults.EMPTY_SLOTS;
        targetSizeTable = new SlotTable();
    }

    /**
     * Reads measuredSize first and falls back to sizeState only when no measured state is
     * attached, so an attached measurement wins even when it holds zero.
     */
    public static final long currentSize(SlideTransitionHost host) {
        MeasuredState measured = host.measuredSize;
        if (measured != null) {
            return ((FeatureFlags) measured.getValue()).packedValue;
        }
        return ((FeatureFlags) host.sizeState.getValue()).packedValue;
    }

    /**
     * Directions 0 to 3 each have a fixed branch, 4 and 5 depend on layoutDirection, and any other
     * code returns BlueprintAction.EMPTY. For example, direction 5 under Ltr fails the first test
     * and matches the second, giving the same transition as direction 1.
     */
    public static BlueprintAction slideIn(SlideTransitionHost host, int direction) {
        long one = 1;
        // Visibility threshold of (1, 1), packed into one long.
        OffsetSpec ruleEnter = SpecFactory.offsetSpec(0.0F, 0.0F, new OffsetValue(one & 0xffffffffL | one << 32), 3);
        // Directions 4 and 5 resolve to 0 or 1 depending on the layout direction.
        if (direction == 0 || direction == 4 && host.layoutDirection == LayoutDirection.Ltr || direction == 5 && host.layoutDirection == LayoutDirection.Rtl) {
            // Distance variants 0 to 3 are used for entering, and slideOut uses 4 to 7 for the
            // same directions, so each direction and phase has its own distance variant.
            SlideDistanceLambda slideDistance = new SlideDistanceLambda(host, 0);
            SpecHolder defaultSpec = SlideDefaults.DEFAULT;
            // Directions 0 and 1 use a horizontal offset and 2 and 3 a vertical one; offset
            // variant 0 is used here and variant 1 in slideOut.
            HorizontalOffsetLambda offset = new HorizontalOffsetLambda(0, slideDistance);
            return new BlueprintAction(new TransitionInfo(null, new TransitionPair(offset, ruleEnter), null, null, null, 125));
        }
        if (direction == 1 || direction == 4 && host.layoutDirection == LayoutDirection.Rtl || direction == 5 && host.layoutDirection == LayoutDirection.Ltr) {
            SlideDistanceLambda slideDistance = new SlideDistanceLambda(host, 1);
            SpecHolder defaultSpec = SlideDefaults.DEFAULT;
            HorizontalOffsetLambda offset = new HorizontalOffsetLambda(0, slideDistance);
            return new BlueprintAction(new TransitionInfo(null, new TransitionPair(offset, ruleEnter), null, null, null, 125));
        }
        if (direction == 2) {
            SlideDistanceLambda slideDistance = new SlideDistanceLambda(host, 2);
            SpecHolder defaultSpec = SlideDefaults.DEFAULT;
            VerticalOffsetLambda offset = new VerticalOffsetLambda(0, slideDistance);
            return new BlueprintAction(new TransitionInfo(null, new TransitionPair(offset, ruleEnter), null, null, null, 125));
        }
        if (direction == 3) {
            SlideDistanceLambda slideDistance = new SlideDistanceLambda(host, 3);
            SpecHolder defaultSpec = SlideDefaults.DEFAULT;
            VerticalOffsetLambda offset = new VerticalOffsetLambda(0, slideDistance);
            return new BlueprintAction(new TransitionInfo(null, new TransitionPair(offset, ruleEnter), null, null, null, 125));
        }
        return BlueprintAction.EMPTY;
    }

    /**
     * Resolves directions exactly as slideIn does, but wraps the result in a TextResource and
     * returns TextResource.EMPTY for codes outside 0 to 5.
     */
    public static TextResource slideOut(SlideTransitionHost host, int direction) {
        long one = 1;
        // Visibility threshold of (1, 1), packed into one long.
        OffsetSpec ruleExit = SpecFactory.offsetSpec(0.0F, 0.0F, new OffsetValue(one & 0xffffffffL | one << 32), 3);
        // Directions 4 and 5 resolve to 0 or 1 depending on the layout direction.
        if (direction == 0 || direction == 4 && host.layoutDirection == LayoutDirection.Ltr || direction == 5 && host.layoutDirection == LayoutDirection.Rtl) {
            SlideDistanceLambda slideDistance = new SlideDistanceLambda(host, 4);
            SpecHolder defaultSpec = SlideDefaults.DEFAULT;
            HorizontalOffsetLambda offset = new HorizontalOffsetLambda(1, slideDistance);
            return new TextResource(new TransitionInfo(null, new TransitionPair(offset, ruleExit), null, null, null, 125));
        }
        if (direction == 1 || direction == 4 && host.layoutDirection == LayoutDirection.Rtl || direction == 5 && host.layoutDirection == LayoutDirection.Ltr) {
            SlideDistanceLambda slideDistance = new SlideDistanceLambda(host, 5);
            SpecHolder defaultSpec = SlideDefaults.DEFAULT;
            HorizontalOffsetLambda offset = new HorizontalOffsetLambda(1, slideDistance);
            return new TextResource(new TransitionInfo(null, new TransitionPair(offset, ruleExit), null, null, null, 125));
        }
        if (direction == 2) {
            SlideDistanceLambda slideDistance = new SlideDistanceLambda(host, 6);
            SpecHolder defaultSpec = SlideDefaults.DEFAULT;
            VerticalOffsetLambda offset = new VerticalOffsetLambda(1, slideDistance);
            return new TextResource(new TransitionInfo(null, new TransitionPair(offset, ruleExit), null, null, null, 125));
        }
        if (direction == 3) {
            SlideDistanceLambda slideDistance = new SlideDistanceLambda(host, 7);
            SpecHolder defaultSpec = SlideDefaults.DEFAULT;
            VerticalOffsetLambda offset = new VerticalOffsetLambda(1, slideDistance);
            return new TextResource(new TransitionInfo(null, new TransitionPair(offset, ruleExit), null, null, null, 125));
        }
        return TextResource.EMPTY;
    }

    @Override
    public final Object getInitialState() {
        // Read from the owner's current segment on every call, so the value follows segment
        // changes instead of being cached.
        return owner.getSegment().getInitialState();
    }

    @Override
    public final Object getTargetState() {
        return owner.getSegment().getTargetState();
    }
}
