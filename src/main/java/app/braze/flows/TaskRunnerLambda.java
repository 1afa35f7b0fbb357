/*
 * Packs many unrelated no-argument actions into one Function0 type, selected by an integer kind. A
 * constructor stores the kind and up to three objects, and invoke switches on the kind, casts
 * first, second and third to the types that branch expects, and runs it. Side-effect branches
 * return Unit, while the others return a computed value or the result of a static helper. The
 * stored objects must match what the kind's branch casts to, or invoke fails with
 * ClassCastException.
 */
package app.braze.flows;

import animation.FloatProvider;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.blueprint.BlueprintClickedMediumPlusEvent;
import blueprint.BlueprintEvent;
import app.blueprint.ContentState;
import app.blueprint.ExploreViewModel;
import app.blueprint.OverviewState;
import app.core.a3_2;
import app.core.g9_2;
import app.core.ib_2;
import app.core.n2_2;
import app.core.r1_2;
import changes.ChangeList;
import changes.ChangeRecorder;
import changes.GroupSource;
import checks.Checks;
import indexed.CollectionsUtil;
import indexed.EmptyList;
import com.braze.Braze;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.enums.GeofenceTransitionType;
import com.braze.models.inappmessage.IInAppMessage;
import app.config.fields.StyleIdsFieldConfiguration;
import content.ContentEvent;
import app.coroutines2.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.dialog.DeleteUploadDialogState;
import fetch.Fetcher;
import app.flow.SuspendBlock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.ItemRenderFunction;
import funding.FundingOption;
import app.generation.params.ImageFieldResolver;
import geometry.Rect;
import groups.GroupEntry;
import http.UrlBuilder;
import app.imagegen.state.ImageGenerationStoreState;
import images.ImageItem;
import images.ImageItemState;
import images.ImageViewModel;
import images.ItemInfo;
import items.BlueprintItem;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import layout.Coordinates;
import links.LinkEvent;
import links.LinkTarget;
import links.UrlTarget;
import maps.IntIndexMap;
import org.json.JSONArray;
import org.json.JSONObject;
import app.blueprint2.ParcelFieldReader;
import platform.UriOpener;
import app.more.ui.ShareProfileClicked;
import queue.RequestQueue;
import ranges.IntProgression;
import render.ItemRenderer;
import requester.RequesterNode;
import runtime.Anchor;
import androidx.compose.runtime.ComposerImpl;
import runtime.DisabledOption;
import runtime.ImageSource;
import runtime.LazyValue;
import runtime.ListRecord;
import runtime.SlotTable;
import runtime.StateProvider;
import scrolling.BlobRecord;
import scrolling.LayoutSettings;
import scrolling.PendingRequest;
import scrolling.ScrollSpec;
import selection.RangeSelection;
import app.data.remote.SheetState;
import sheet.SheetTask;
import sheet.SheetValue;
import sheet.TooltipState;
import app.base.SuspendTask;
import text.Strings;
import units.PackedIntSize;
import urls.UrlParser;
import vector.MutableVector;

public final class TaskRunnerLambda implements Function0 {
   /**
    * Picks the branch in invoke: values 0 to 20 have their own cases, and any other value runs the
    * default share-profile branch.
    */
   public final int kind;
   /**
    * The three slots are untyped, and each branch gives them its own meaning, so a mismatch only
    * shows up when invoke runs, not at construction.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * General form in which every slot is set directly and kind comes last.
    */
   public TaskRunnerLambda(Object first, Object second, Object third, int kind) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind to 11, so invoke runs the branch that installs this change list and slot table on
    * the composer.
    */
   public TaskRunnerLambda(final ComposerImpl composer, final ChangeList changeList, final SlotTable slotTable, final ListRecord marker) {
      super();
      this.kind = 11;
      this.first = composer;
      this.second = changeList;
      this.third = slotTable;
   }

   /**
    * Stores the callback in first, the slot from which branches 0, 13, 14 and the default branch
    * read their Function1.
    */
   public TaskRunnerLambda(final int kind, final Object second, final Object third, final Function1 callback) {
      super();
      this.kind = kind;
      this.second = second;
      this.first = callback;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         default: {
            // Builds the share URL from the fixed base by appending a profile segment and then
            // second as one more segment. The built URL and third are handed to the callback
            // inside a ShareProfileClicked.
            final String[] elements = {(String)this.second};
            final Function1 callback = (Function1)this.first;
            final String text = (String)this.third;
            final UrlBuilder builder = UrlParser.parse("https://app.example/");
            ParcelFieldReader.appendPath(builder, "profile");
            ParcelFieldReader.appendPath(builder, elements);
            final String url = builder.build();
            callback.invoke(new ShareProfileClicked(text, url));
            return Unit.INSTANCE;
         }
         case 20: {
            final BlueprintItem blueprintItem = (BlueprintItem)this.first;
            final LinkEvent linkEvent = (LinkEvent)this.second;
            final UriOpener uriOpener = (UriOpener)this.third;
            // The cast fails if the event's target is not a LinkTarget, and getClass below throws
            // NullPointerException when first is null.
            final LinkTarget target = (LinkTarget)linkEvent.target;
            blueprintItem.getClass();
            // Only URL targets are opened; other targets do nothing, and an
            // IllegalArgumentException from openUri is caught so an unopenable URL also does
            // nothing.
            if (target instanceof UrlTarget) {
               try {
                  uriOpener.openUri(((UrlTarget)target).url);
               }
               catch (final IllegalArgumentException ex) {}
            }
            return Unit.INSTANCE;
         }
         case 19: {
            final ImageFieldResolver imageFieldResolver = (ImageFieldResolver)this.first;
            final ImageGenerationStoreState storeState = (ImageGenerationStoreState)this.second;
            final StyleIdsFieldConfiguration styleIdsFieldConfiguration = (StyleIdsFieldConfiguration)this.third;
            final List values = (List)imageFieldResolver.resolve(storeState).values;
            // A null values list is treated as empty. When firstOrNull gives null, whether the
            // list is empty or its first element is null, the configuration's default value is
            // returned instead.
            final String e = (String)CollectionsUtil.firstOrNull(values == null ? EmptyList.INSTANCE : values);
            return e == null ? styleIdsFieldConfiguration.defaultValue : e;
         }
         case 18: {
            // Cases 18 and 17 only forward their three slots to static helpers and return the
            // result unchanged.
            return CachedConfigurationProvider.b((n2_2)this.first, (String)this.second, this.third);
         }
         case 17: {
            return Braze.B1((String)this.first, (GeofenceTransitionType)this.second, (Braze)this.third);
         }
         case 16: {
            final RequesterNode node = (RequesterNode)this.first;
            // Returns null when localBounds gives null; otherwise it returns the bounds shifted by
            // the negated scroll delta for the container's viewport.
            final Rect bounds = RequesterNode.localBounds(node, (ContentEvent)this.second, (Coordinates)this.third);
            Rect k;
            if (bounds != null) {
               final BlobRecord o = node.container;
               // A viewport size equal to packed zero is the unplaced case that the message
               // describes, and the check runs before scrollDelta uses that size.
               if (PackedIntSize.isEqual(o.viewportSize, 0L)) {
                  Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
               }
               // XOR flips the sign bit of both packed float components.
               k = bounds.translate(o.scrollDelta(bounds, o.viewportSize) ^ 0x8000000080000000L);
            }
            else {
               k = null;
            }
            return k;
         }
         case 15: {
            final StateProvider stateProvider = (ImageSource)this.first;
            final StateProvider stateProvider2 = (ImageSource)this.second;
            final Function0 function0 = (Function0)this.third;
            // Both providers and the count function are read at call time, so the renderer gets
            // their current values, with the Number narrowed by intValue.
            return new ItemRenderer((ItemRenderFunction)stateProvider.getValue(), (Function1)stateProvider2.getValue(), ((Number)function0.invoke()).intValue());
         }
         case 14: {
            final Function0 function2 = (Function0)this.second;
            final Function1 callback = (Function1)this.first;
            final StateProvider stateProvider3 = (ImageSource)this.third;
            // The function runs before the state is read, so the callback receives the Boolean as
            // it stands after the function has run; a null value throws NullPointerException at
            // booleanValue.
            function2.invoke();
            final Boolean value = (Boolean)stateProvider3.getValue();
            value.booleanValue();
            callback.invoke(value);
            return Unit.INSTANCE;
         }
         case 13: {
            final Function0 function3 = (Function0)this.second;
            final Function1 callback2 = (Function1)this.first;
            final DeleteUploadDialogState deleteUploadDialogState = (DeleteUploadDialogState)this.third;
            // The function runs first, and only then does the callback get the dialog's upload.
            function3.invoke();
            callback2.invoke(deleteUploadDialogState.upload);
            return Unit.INSTANCE;
         }
         case 12: {
            final Anchor anchor = (Anchor)this.first;
            final DisabledOption disabledOption = (DisabledOption)this.second;
            final GroupSource groupSource = (GroupSource)this.third;
            // With an anchor, the reader moves by the gap between the anchor's index and the
            // current group, so fetching starts at the anchor; with no anchor, it starts where the
            // reader already is.
            if (anchor != null) {
               disabledOption.advanceBy(disabledOption.anchorIndex(anchor) - disabledOption.currentGroup);
            }
            final int i = disabledOption.currentGroup;
            Integer i2 = null;
            final List d3 = Fetcher.fetch(disabledOption, null, i, null);
            // The key of the last fetched entry marks where the source's groups continue; with
            // nothing fetched it stays null.
            final GroupEntry last = (GroupEntry)CollectionsUtil.lastOrNull(d3);
            if (last != null) {
               i2 = last.key;
            }
            List k2 = groupSource.groupsAfter(i2);
            // When a key exists and later groups are found, their head is replaced by an entry
            // holding that key and a null first field. For example, fetched [A with key 5] and
            // later [H, X, Y] give [A, entry(null, 5), X, Y].
            if (i2 != null && !k2.isEmpty()) {
               final GroupEntry head = (GroupEntry)CollectionsUtil.first(k2);
               final List o2 = CollectionsUtil.dropFirst((Iterable)k2);
               head.getClass();
               k2 = CollectionsUtil.plus((Collection)CollectionsKt.listOf(new GroupEntry(null, i2)), (Iterable)o2);
            }
            return CollectionsUtil.plus((Collection)d3, (Iterable)k2);
         }
         case 11: {
            final ComposerImpl composerImpl = (ComposerImpl)this.first;
            final ChangeList changeList = (ChangeList)this.second;
            final SlotTable slotTable = (SlotTable)this.third;
            // The recorder's change list, the composer's slot table, both node-count fields and
            // the deferred flag are each saved before being replaced. The nested finally blocks
            // put them back in reverse order, so the composer is left as it was found.
            final ChangeRecorder m = composerImpl.changeRecorder;
            final ChangeList b = m.changeList;
            // The body always throws; the saved composer state is restored on the way out.
            try {
               m.changeList = changeList;
               final SlotTable g2 = composerImpl.slotTable;
               final int[] n2 = composerImpl.nodeCounts;
               final IntIndexMap v2 = composerImpl.nodeCountOverrides;
               // The node counts are cleared only while the other slot table is installed, and
               // they are restored together with the slot table in the middle finally.
               composerImpl.nodeCounts = null;
               composerImpl.nodeCountOverrides = null;
               try {
                  composerImpl.slotTable = slotTable;
                  final boolean e = m.deferred;
                  try {
                     m.deferred = false;
                     throw null;
                  }
                  finally {
                     m.deferred = e;
                  }
               }
               finally {
                  composerImpl.slotTable = g2;
                  composerImpl.nodeCounts = n2;
                  composerImpl.nodeCountOverrides = v2;
               }
            }
            finally {
               m.changeList = b;
            }
         }
         case 10: {
            final LazyValue lazyValue = (LazyValue)this.first;
            final ImageViewModel imageViewModel = (ImageViewModel)this.second;
            final ItemInfo itemInfo = (ItemInfo)this.third;
            // The lazy item is read once and used both for the selection over the settings'
            // current size range and for the new state.
            final ImageItem value = (ImageItem)lazyValue.getValue();
            final RangeSelection selection = new RangeSelection((IntProgression)imageViewModel.settings.sizeRange.getValue(), value);
            return new ImageItemState(imageViewModel, value, itemInfo, selection);
         }
         case 9: {
            final Function0 function4 = (Function0)this.first;
            final CoroutineScope scope = (CoroutineScope)this.second;
            final FloatProvider floatProvider = (FloatProvider)this.third;
            // The function runs first, then the float-provider block is started in the given scope
            // through CoroutineBuilders.launch.
            function4.invoke();
            CoroutineBuilders.launch(scope, null, null, new SuspendBlock(floatProvider, null, 29), 3);
            return Unit.INSTANCE;
         }
         case 8: {
            final TooltipState tooltipState = (TooltipState)this.first;
            final CoroutineScope scope = (CoroutineScope)this.second;
            final ImageSource imageSource = (ImageSource)this.third;
            // Nothing happens unless the tooltip is visible; then the tooltip task is started and
            // the source is set to false right after.
            if (tooltipState.isVisible()) {
               CoroutineBuilders.launch(scope, null, null, new SuspendTask(tooltipState, null, 12), 3);
               imageSource.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
         }
         case 7: {
            final SheetState sheetState = (SheetState)this.first;
            final CoroutineScope scope = (CoroutineScope)this.second;
            final SheetState sheetState2 = (SheetState)this.third;
            // The check uses the sheet in first while the launched task acts on the sheet in
            // third. Boolean.TRUE is returned whether or not the task is launched.
            if ((Boolean)sheetState.swipeState.confirmValueChange.invoke(SheetValue.Expanded)) {
               CoroutineBuilders.launch(scope, null, null, new SheetTask(sheetState2, null, 6), 3);
            }
            return Boolean.TRUE;
         }
         case 6: {
            final BlobRecord blobRecord = (BlobRecord)this.first;
            final LayoutSettings layoutSettings = (LayoutSettings)this.second;
            final ScrollSpec scrollSpec = (ScrollSpec)this.third;
            final RequestQueue s = blobRecord.requestQueue;
            // Resume pending requests from the end of the queue until one is out of view.
            while (true) {
               final MutableVector list = (MutableVector)s.requests;
               final int size = list.size;
               if (size == 0) {
                  break;
               }
               if (size == 0) {
                  throw new NoSuchElementException("MutableVector is empty.");
               }
               // Only the last request is tested. A request whose bounds are null counts as in
               // view and is resumed, so the loop stops at the first request with bounds that are
               // out of view.
               final Rect invoke = (Rect)((PendingRequest)list.content[size - 1]).currentBounds.invoke();
               if (invoke != null && !blobRecord.isInView(invoke, blobRecord.viewportSize)) {
                  break;
               }
               final MutableVector list2 = (MutableVector)s.requests;
               final PendingRequest pendingRequest = (PendingRequest)list2.removeAt(list2.size - 1);
               // A request is removed before it is resumed, so each pending request is resumed at
               // most once.
               pendingRequest.continuation.resumeWith(Unit.INSTANCE);
            }
            // pendingCheck is cleared only once the focused bounds exist and are in view;
            // otherwise it stays set for a later call.
            if (blobRecord.pendingCheck) {
               final Rect t2 = blobRecord.focusedBounds();
               boolean b2;
               if (t2 != null && blobRecord.isInView(t2, blobRecord.viewportSize)) {
                  b2 = true;
               }
               else {
                  b2 = false;
               }
               if (b2) {
                  blobRecord.pendingCheck = false;
               }
            }
            // The target is recomputed on every call, after in-view requests have been resumed.
            layoutSettings.target = BlobRecord.computeTarget(blobRecord, scrollSpec);
            return Unit.INSTANCE;
         }
         case 5: {
            // Cases 5 to 3 pick an r1_2.a overload by the cast of the second slot, and case 2
            // forwards to g9_2.a. A wrong object fails the cast rather than choosing another
            // overload.
            return r1_2.a((r1_2)this.first, (JSONArray)this.second, (String)this.third);
         }
         case 4: {
            return r1_2.a((r1_2)this.first, (IInAppMessage)this.second, (String)this.third);
         }
         case 3: {
            return r1_2.a((r1_2)this.first, (a3_2)this.second, (String)this.third);
         }
         case 2: {
            return g9_2.a((ib_2)this.first, (Map)this.second, (JSONObject)this.third);
         }
         case 1: {
            final ExploreViewModel exploreViewModel = (ExploreViewModel)this.first;
            final ContentState contentState = (ContentState)this.second;
            final BlueprintEvent event = (BlueprintEvent)this.third;
            // The event must be a BlueprintClickedMediumPlusEvent or the cast fails. Its blueprint
            // id becomes a new OverviewState in a copy of the content state, which replaces the
            // view model's UI state.
            exploreViewModel.uiState.setValue(ContentState.copyOf(contentState, null, null, null, false, null, null, new OverviewState(((BlueprintClickedMediumPlusEvent)event).blueprintId), false, 191));
            return Unit.INSTANCE;
         }
         case 0: {
            final Function1 callback = (Function1)this.first;
            final FundingOption fundingOption = (FundingOption)this.second;
            final UriOpener uriOpener = (UriOpener)this.third;
            // A non-null callback takes the funding option, and the URL is not opened.
            if (callback != null) {
               callback.invoke(fundingOption);
            }
            else {
               try {
                  uriOpener.openUri(fundingOption.url);
               }
               catch (final Throwable t) {
                  final String message = Strings.concat("Failed to open funding url: ", fundingOption.url, " // ", t.getMessage());
                  System.out.println((Object)message);
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
