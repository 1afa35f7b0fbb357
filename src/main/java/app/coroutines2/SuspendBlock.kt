/*
 * Implements five two-argument suspend lambdas as one hand-built coroutine state machine, with
 * kind picking the body: a walk over child jobs, a press-and-click detector, a selection event
 * dispatcher, an endless pointer listener and a release-offset tracker. create makes a fresh
 * instance with the same constructor arguments and stores the first argument in receiver, and
 * invoke runs that instance from label 0. Across suspensions, label records where to resume, and
 * receiver, extra and scope keep the locals needed afterwards, so the resume branches read them
 * back. A body returns COROUTINE_SUSPENDED whenever a callee suspends.
 */
package app.coroutines2

import app.click2.ClickNode
import app.collections2.NodeVector
import app.coroutines.SuspendLambda
import app.diagnostics2.throwIllegalState
import app.drag2.PointerTracker
import app.focus2.FocusHint
import app.focus2.FocusTargetNode
import app.focus2.performFocusRequest
import app.focus2.requestFocusOn
import app.geometry2.Offset
import app.gestures2.awaitFirstDown
import app.input2.InputTarget
import app.internal2.LockFreeLinkedListNode
import app.modifier2.ModifierNode
import app.nodes2.DelegatingNode
import app.nodes2.addChildren
import app.nodes2.popNode
import app.pointer2.EventPass
import app.pointer2.PointerChange
import app.pointer2.PointerEvent
import app.pointer2.PointerScope
import app.pointer2.idsEqual
import app.pointer2.isReleased
import app.selection2.SelectionHandler
import app.selection2.awaitSelectionEvent
import app.selection2.handleMouseEvent
import app.selection2.handleTouchEvent
import app.selection2.isMouseEvent
import app.sequence2.ChildCollector
import app.state2.SelectionContext
import app.tasks2.ActionBlock
import app.touch2.TouchHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 starts a body, and any label a kind does not handle
     * throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the lambda's first argument set by create, which is a ChildCollector or a
     * PointerScope, and keeps it across suspensions; kind 2 clears it before handing off to a
     * handler.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Selects the body in create and in invokeSuspend; it is fixed for each instance, and every
     * value other than 0 to 3 runs the last body.
     */
    @JvmField
    val kind: Int

    /**
     * Slot that holds the BlueprintItem for kind 3 and the SelectionContext for kind 2, and
     * otherwise keeps the current child, the event pass or the released change across a
     * suspension.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Object that the body acts on, cast per kind to JobImpl, ClickNode, TouchHandler, InputTarget
     * or PointerTracker.
     */
    @JvmField
    val owner: Any?

    @JvmField
    var extra: Any? = null

    /**
     * Constructor for kind 3, which keeps the BlueprintItem in scope so that the listener can
     * launch into it.
     */
    constructor(
        scope: BlueprintItem,
        owner: InputTarget,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        this.kind = 3
        this.scope = scope
        this.owner = owner
    }

    /**
     * Constructor for the kinds that need only an owner; mode becomes kind unchanged.
     */
    constructor(
        owner: Any?,
        continuation: Continuation<*>?,
        mode: Int
    ) : super(2, continuation as Continuation<Any?>?) {
        this.kind = mode
        this.owner = owner
    }

    /**
     * Constructor for kind 2, which needs the selection handler in extra and the context in scope
     * as well as the touch handler.
     */
    constructor(
        handler: SelectionHandler,
        context: SelectionContext,
        touchHandler: TouchHandler,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        this.kind = 2
        this.extra = handler
        this.scope = context
        this.owner = touchHandler
    }

    /**
     * Builds the instance that actually runs, so a run changes the new instance's fields and not
     * those of this one; each branch passes its stored arguments on, and any unknown kind becomes
     * 4.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val iter: SuspendBlock
        when (kind) {
            0 -> iter = SuspendBlock(owner, completion, 0)
            1 -> iter = SuspendBlock(owner, completion, 1)
            2 -> iter = SuspendBlock(extra as SelectionHandler, scope as SelectionContext, owner as TouchHandler, completion)
            3 -> iter = SuspendBlock(scope as BlueprintItem, owner as InputTarget, completion)
            else -> iter = SuspendBlock(owner, completion, 4)
        }
        iter.receiver = value
        return iter
    }

    /**
     * Every kind takes the same path: p2 is the completion, p1 becomes receiver, and the new body
     * starts at label 0 with a Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create( p1, p2 as Continuation<Unit>) as SuspendBlock).invokeSuspend(Result.success(Unit)) 
            1 -> (create( p1, p2 as Continuation<Unit>) as SuspendBlock).invokeSuspend(Result.success(Unit)) 
            2 -> (create( p1, p2 as Continuation<Unit>) as SuspendBlock).invokeSuspend(Result.success(Unit)) 
            3 -> (create( p1, p2 as Continuation<Unit>) as SuspendBlock).invokeSuspend(Result.success(Unit)) 
            else -> (create( p1, p2 as Continuation<Unit>) as SuspendBlock).invokeSuspend(Result.success(Unit))
        }
    }
    
    /**
     * mInst carries the value or the exception from the callee that suspended; every resume branch
     * calls getOrThrow on it, so a failure is rethrown at the point of suspension.
     */
    public override fun invokeSuspend(mInst: Result<Any?>): Any? {
        when (kind) {
            // Kind 0 hands the owner's child jobs to the ChildCollector one at a time and suspends
            // whenever cancelChild does.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val collector: ChildCollector
                val list: ChildList
                var cur: LockFreeLinkedListNode
                when (label) {
                    0 -> {
                        mInst.getOrThrow()
                        collector = receiver as ChildCollector
                        // The owner's current state decides the work: a single ChildJob goes
                        // straight to the collector, a StateRequestHolder with a list is walked,
                        // and anything else ends at once.
                        val state = JobImpl.stateUpdater.get(owner as JobImpl)
                        if (state is ChildJob) {
                            label = 1
                            // Label 1 is set first, so a suspended cancelChild resumes into the
                            // branch that only checks for failure and then finishes.
                            if (collector.cancelChild(state.childRef, this) === suspended) return suspended
                            return Unit
                        }
                        if (state !is StateRequestHolder) return Unit
                        // A null result from take means there is nothing to walk and the body
                        // ends; otherwise the walk starts at the node after the list head.
                        list = state.take() ?: return Unit
                        cur = LockFreeLinkedListNode.nextUpdater.get(list) as LockFreeLinkedListNode
                    }
                    1 -> {
                        mInst.getOrThrow()
                        return Unit
                    }
                    // Resuming in the middle of the walk: the last child visited, the list head
                    // and the collector were saved in scope, extra and receiver, and the walk
                    // continues from that child's successor.
                    2 -> {
                        val node = scope as ChildJob
                        list = extra as ChildList
                        collector = receiver as ChildCollector
                        mInst.getOrThrow()
                        cur = node.next()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Walks the child list and hands every child job to the collector.
                while (cur != list) {
                    if (cur is ChildJob) {
                        // Saving the position before each cancelChild lets a suspension resume at
                        // label 2 without visiting earlier children again; the walk stops when it
                        // comes back to the list head.
                        receiver = collector
                        extra = list
                        scope = cur
                        label = 2
                        if (collector.cancelChild(cur.childRef, this) === suspended) return suspended
                    }
                    cur = cur.next()
                }
                return Unit
            }
            // Kind 1 waits for a down and tracks it; if the gesture qualifies, it requests focus,
            // calls onClick and then consumes the rest of that press.
            1 -> {
                val clickNode = owner as ClickNode
                val suspended = COROUTINE_SUSPENDED
                val pointerScope: PointerScope
                val down: PointerChange
                lateinit var pass: EventPass
                var awaited: Any?
                val releasing: Boolean
                // Label 0 waits for the first down, label 1 resumes with it, label 2 resumes with
                // an event while the press is being tracked, and label 3 resumes with an event
                // after the click.
                when (label) {
                    0, 1 -> {
                        val first: Any?
                        if (label == 0) {
                            mInst.getOrThrow()
                            pointerScope = receiver as PointerScope
                            receiver = pointerScope
                            label = 1
                            // A suspended awaitFirstDown returns from here, and the later resume
                            // takes the else branch with the down change as the result.
                            first = awaitFirstDown(pointerScope, true, EventPass.Initial, this)
                            if (first === suspended) return suspended
                        } else {
                            pointerScope = receiver as PointerScope
                            first = mInst.getOrThrow()
                        }
                        down = first as PointerChange
                        val type = down.pointerType
                        val position = down.position
                        // Only pointer types 3 and 4 go on; any other type finishes without a
                        // click.
                        if (type != 3 && type != 4) return Unit
                        // The position packs x in the high 32 bits and y in the low 32 bits as
                        // float bits, and layout.size packs width and height as ints, so an x of
                        // 10f with a width of 100 is in bounds but an x of -1f is not.
                        val xBits = (position shr 32).toInt()
                        val yBits = (position and 0xffffffffL).toInt()
                        // Whether the down position lies inside the layout size.
                        val inBounds = Float.fromBits(xBits) >= 0f &&
                                Float.fromBits(xBits) < (pointerScope.layout.size shr 32).toInt() &&
                                Float.fromBits(yBits) >= 0f &&
                                Float.fromBits(yBits) < (0xffffffffL and pointerScope.layout.size).toInt()
                        // A down outside the bounds on a node that is not passive listens on the
                        // Main pass; every other case uses Initial.
                        pass = if (!clickNode.passive && !inBounds) EventPass.Main else EventPass.Initial
                        receiver = pointerScope
                        extra = down
                        scope = pass
                        label = 2
                        // Down and pass are saved before the wait so that the label 2 branch can
                        // rebuild them.
                        awaited = pointerScope.awaitEvent(pass, this)
                        if (awaited === suspended) return suspended
                        releasing = false
                    }
                    2 -> {
                        pass = scope as EventPass
                        down = extra as PointerChange
                        pointerScope = receiver as PointerScope
                        awaited = mInst.getOrThrow()
                        releasing = false
                    }
                    3 -> {
                        down = extra as PointerChange
                        pointerScope = receiver as PointerScope
                        awaited = mInst.getOrThrow()
                        releasing = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!releasing) {
                    var change: PointerChange? = null
                    // Each event is searched for an unconsumed change that is still pressed and
                    // has the down's id, and waiting goes on while that change stays within
                    // touchSlop.
                    while (true) {
                        val pointerEvent = awaited as PointerEvent
                        val changes = pointerEvent.changes
                        val size = changes.size
                        var i = 0
                        change = null
                        while (i < size) {
                            val candidate = changes[i]
                            if (!candidate.isConsumed() && idsEqual(candidate.id, down.id) && candidate.pressed) {
                                change = candidate
                                break
                            }
                            i++
                        }
                        // A missing change, a hold of longPressTimeout or more, or classification
                        // 2 all cancel the click; for example, with a timeout of 500 a change at
                        // uptime 1600 after a down at 1000 aborts.
                        if (change == null ||
                            change.uptimeMillis - down.uptimeMillis >= pointerScope.viewConfig().longPressTimeout() ||
                            pointerEvent.classification == 2
                        ) {
                            change = null
                            break
                        }
                        // Moving more than touchSlop away from the down position breaks out with
                        // change still set, which leads to the click below.
                        if (Offset.distance(Offset.minus(change.position, down.position)) > pointerScope.viewConfig().touchSlop()) {
                            break
                        }
                        receiver = pointerScope
                        extra = down
                        scope = pass
                        label = 2
                        awaited = pointerScope.awaitEvent(pass, this)
                        if (awaited === suspended) return suspended
                    }
                    if (change == null) return Unit
                    // Passive nodes go straight to onClick without any focus request.
                    if (!clickNode.passive) {
                        // Finds the first focus target in the node itself, its delegates or its children.
                        val hint = FocusHint.DEFAULT
                        // current starts at the node itself and follows delegates that carry kind
                        // bit 0x400; when there are several such delegates they go onto stack, and
                        // popNode supplies the next one to try.
                        var current: ModifierNode? = clickNode.node
                        var stack: NodeVector? = null
                        while (true) {
                            // current becomes null once the node and its delegate stack yield no
                            // FocusTargetNode, and the search then moves into the child tree.
                            if (current == null) {
                                if (!clickNode.node.isAttached) {
                                    throwIllegalState("visitChildren called on an unattached node")
                                }
                                // Depth-first search that uses branches as a stack; a popped node
                                // whose aggregateChildKindSet lacks bit 0x400 only adds its own
                                // children.
                                val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                                val self = clickNode.node
                                val firstChild = self.child
                                if (firstChild == null) {
                                    addChildren(branches, self)
                                } else {
                                    branches.add(firstChild)
                                }
                                outer@ while (true) {
                                    var size = branches.size
                                    if (size == 0) {
                                        break
                                    }
                                    size--
                                    val popped = branches.removeAt(size) as ModifierNode
                                    if ((popped.aggregateChildKindSet and 0x400) == 0) {
                                        addChildren(branches, popped)
                                        continue
                                    }
                                    var branch: ModifierNode? = popped
                                    // Follows the child chain of the popped node until it reaches
                                    // a node with bit 0x400, searches that node and its delegates
                                    // the same way as above, and then returns to the stack.
                                    inner@ while (true) {
                                        if (branch == null) {
                                            continue@outer
                                        }
                                        if ((branch.kindSet and 0x400) != 0) {
                                            var nested: NodeVector? = null
                                            while (branch != null) {
                                                if (branch is FocusTargetNode) {
                                                    // A focusable target gets requestFocusOn; otherwise
                                                    // performFocusRequest is called with 7 and the
                                                    // default hint, and either way the search stops.
                                                    if (branch.focusProperties().canFocus) {
                                                        requestFocusOn(branch)
                                                        break@inner
                                                    }
                                                    performFocusRequest(branch, 7, hint)
                                                    break@inner
                                                }
                                                if ((branch.kindSet and 0x400) != 0 && branch is DelegatingNode) {
                                                    var delegate = branch.delegate
                                                    var count = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kindSet and 0x400) != 0) {
                                                            count++
                                                            if (count == 1) {
                                                                branch = delegate
                                                            } else {
                                                                if (nested == null) {
                                                                    nested = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                                }
                                                                if (branch != null) {
                                                                    nested.add(branch)
                                                                    branch = null
                                                                }
                                                                nested.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.child
                                                    }
                                                    if (count == 1) {
                                                        continue
                                                    }
                                                }
                                                branch = popNode(nested)
                                            }
                                            continue@outer
                                        }
                                        branch = branch.child
                                    }
                                    // Only a focus request reaches this break, so the first target
                                    // found ends the child search.
                                    break
                                }
                                break
                            }
                            // Same rule as in the child search: a focusable target gets
                            // requestFocusOn, and any other target gets performFocusRequest with
                            // 7.
                            if (current is FocusTargetNode) {
                                if (current.focusProperties().canFocus) {
                                    requestFocusOn(current)
                                    break
                                }
                                performFocusRequest(current, 7, hint)
                                break
                            }
                            if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // A count of exactly one means current has already moved to that
                                // delegate; with none or with several, the next node comes from
                                // stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = popNode(stack)
                        }
                    }
                    // onClick runs after any focus request, and the matching change is consumed so
                    // that later handlers see it as used; the wait then moves to label 3 on the
                    // Initial pass.
                    clickNode.onClick()
                    change.consume()
                    receiver = pointerScope
                    extra = down
                    scope = null
                    label = 3
                    awaited = pointerScope.awaitEvent(EventPass.Initial, this)
                    if (awaited === suspended) return suspended
                }
                // Consumes the pressed change of the same pointer until it is gone.
                while (true) {
                    val changes = (awaited as PointerEvent).changes
                    val size = changes.size
                    var i = 0
                    var found: PointerChange? = null
                    while (i < size) {
                        val candidate = changes[i]
                        if (!candidate.isConsumed() && idsEqual(candidate.id, down.id) && candidate.pressed) {
                            found = candidate
                            break
                        }
                        i++
                    }
                    // An event without such a change, such as the release, ends the block with
                    // Unit.
                    if (found == null) {
                        break
                    }
                    found.consume()
                    receiver = pointerScope
                    extra = down
                    scope = null
                    label = 3
                    awaited = pointerScope.awaitEvent(EventPass.Initial, this)
                    if (awaited === suspended) return suspended
                }
                return Unit
            }
            // Kind 2 reads one selection event and forwards it to either the mouse or the touch
            // handling.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val pointerScope: PointerScope
                val awaited: Any?
                when (label) {
                    0 -> {
                        mInst.getOrThrow()
                        pointerScope = receiver as PointerScope
                        receiver = pointerScope
                        label = 1
                        // Label 1 resumes with the awaited selection event, while labels 2 and 3
                        // are the returns from the mouse and touch handlers and only check for
                        // failure.
                        awaited = awaitSelectionEvent(pointerScope, this)
                        if (awaited === suspended) return suspended
                    }
                    1 -> {
                        pointerScope = receiver as PointerScope
                        awaited = mInst.getOrThrow()
                    }
                    2, 3 -> {
                        mInst.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val event = awaited as PointerEvent
                // A mouse event whose buttons match mask 0x21 goes to handleMouseEvent only when
                // none of its changes is consumed; a consumed change falls through to the touch
                // check, which a mouse event fails, so nothing happens.
                if (isMouseEvent(event) && (event.buttons and 0x21) != 0) {
                    val changes = event.changes
                    val size = changes.size
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            val handler = extra as SelectionHandler
                            val context = scope as SelectionContext
                            // receiver is cleared because nothing is needed after the handler
                            // returns.
                            receiver = null
                            label = 2
                            if (handleMouseEvent(pointerScope, handler, context, event, this) === suspended) return suspended
                            return Unit
                        }
                        if (changes[i].isConsumed()) {
                            break
                        }
                        i++
                    }
                }
                // Any event that is not a mouse event goes to handleTouchEvent together with the
                // touch handler.
                if (!isMouseEvent(event)) {
                    val touchHandler = owner as TouchHandler
                    receiver = null
                    label = 3
                    if (handleTouchEvent(pointerScope, touchHandler, event, this) === suspended) return suspended
                }
                return Unit
            }
            // Kind 3 listens to Main-pass events without end and launches or resets on some event
            // types.
            3 -> {
                val target = owner as InputTarget
                val suspended = COROUTINE_SUSPENDED
                val pass: EventPass
                val pointerScope: PointerScope
                var awaited: Any?
                when (label) {
                    0 -> {
                        mInst.getOrThrow()
                        pointerScope = receiver as PointerScope
                        // The Main pass is saved in extra once and reused for every later wait.
                        pass = EventPass.Main
                        receiver = pointerScope
                        extra = pass
                        label = 1
                        awaited = pointerScope.awaitEvent(pass, this)
                        if (awaited === suspended) return suspended
                    }
                    1 -> {
                        pass = extra as EventPass
                        pointerScope = receiver as PointerScope
                        awaited = mInst.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The loop runs while events arrive without suspending and leaves only by
                // returning COROUTINE_SUSPENDED; each resume at label 1 enters it again with the
                // new event.
                do {
                    val event = awaited as PointerEvent
                    // Only events whose first change has pointer type 2 act: type 4 launches an
                    // ActionBlock into the saved BlueprintItem, type 5 resets the target, and
                    // other types do nothing.
                    if (event.changes[0].pointerType == 2) {
                        val type = event.type
                        if (type == 4) {
                            (scope as BlueprintItem).launch(block = ActionBlock(target, null, 2))
                        } else if (type == 5) {
                            target.reset()
                        }
                    }
                    receiver = pointerScope
                    extra = pass
                    label = 1
                    awaited = pointerScope.awaitEvent(pass, this)
                } while (awaited !== suspended)
                return suspended
            }
            else -> {
                // Kind 4 and above record how far a pointer moved between its first down and the
                // event in which every pointer is released.
                val tracker = owner as PointerTracker
                val suspended = COROUTINE_SUSPENDED
                var released: PointerChange?
                val down: PointerChange
                val pointerScope: PointerScope
                var awaited: Any?
                when (label) {
                    0, 1 -> {
                        val first: Any?
                        if (label == 0) {
                            mInst.getOrThrow()
                            pointerScope = receiver as PointerScope
                            receiver = pointerScope
                            label = 1
                            first = awaitFirstDown(pointerScope, false, EventPass.Initial, this)
                            if (first === suspended) return suspended
                        } else {
                            pointerScope = receiver as PointerScope
                            first = mInst.getOrThrow()
                        }
                        down = first as PointerChange
                        // The tracker's offset is set to zero at each new down before tracking
                        // starts.
                        tracker.offsetState.value = Offset(0L)
                        released = null
                        receiver = pointerScope
                        extra = down
                        // released is still null here, so scope saves null until a release is
                        // found.
                        scope = released
                        label = 2
                        awaited = pointerScope.awaitEvent(EventPass.Initial, this)
                        if (awaited === suspended) return suspended
                    }
                    2 -> {
                        released = scope as PointerChange?
                        down = extra as PointerChange
                        pointerScope = receiver as PointerScope
                        awaited = mInst.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Waits until every pointer of an event is released, then stores the offset from the down position.
                while (true) {
                    val event = awaited as PointerEvent
                    val changes = event.changes
                    val size = changes.size
                    // released becomes the event's first change only when every change reports
                    // isReleased; any change that is still pressed leaves it null.
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            released = event.changes[0]
                            break
                        }
                        if (!isReleased(changes[i])) {
                            break
                        }
                        i++
                    }
                    val change = released
                    if (change != null) {
                        // The stored offset is the release position minus the down position; for
                        // example, a down at (10, 20) and a release at (15, 12) give (5, -8).
                        val delta = Offset.minus(change.position, down.position)
                        tracker.offsetState.value = Offset(delta)
                        return Unit
                    }
                    receiver = pointerScope
                    extra = down
                    scope = released
                    label = 2
                    // Otherwise the state is saved and the next Initial-pass event is awaited at
                    // label 2.
                    awaited = pointerScope.awaitEvent(EventPass.Initial, this)
                    if (awaited === suspended) return suspended
                }
            }
        }
    }
}
