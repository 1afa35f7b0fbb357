/*
 * Combines two q_2 flows into one i_2 flow: collect collects first and hands second, together with
 * the downstream collector, to a per-value wrapper. switchCase picks both the wrapper class and
 * the mode number the wrapper receives. Indexes 0 to 17 build an EmitCollector, and 18 and above
 * build a ResponseMapper. Only first is collected here; what happens to second is left to the
 * wrapper. A suspended collection is returned as COROUTINE_SUSPENDED, and anything else becomes
 * Unit.INSTANCE.
 */
package app.billing.subscription;

import app.creations.ResponseMapper;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kx.a_2;

import app.velvevio.i_2;
import app.velvevio.j_2;
import app.velvevio.q_2;

public final class PairedFlow implements i_2 {

    /**
     * Fixed at construction and read only by collect. There are 29 explicit cases, 0 to 28. Any
     * other value, negative ones included, falls to the default ResponseMapper with mode 26.
     */
    public final int switchCase;
    public final q_2 first;
    /**
     * Never collected directly by this class; every wrapper receives it as its second constructor
     * argument, in every case.
     */
    public final q_2 second;

    /**
     * switchCase comes last in the argument list. Swapping first and second changes which flow is
     * actually collected and which one is only handed to the wrapper.
     */
    public PairedFlow(q_2 first, q_2 second, int switchCase) {
        this.switchCase = switchCase;
        this.first = first;
        this.second = second;
    }

    /**
     * Each call builds a fresh wrapper, so two collections of the same PairedFlow never share a
     * wrapper instance.
     */
    @Override  // ry.i_2
    public final Object collect(j_2 flowCollector, Continuation continuation) {
        // The mode handed to the wrapper is not the case index. It follows offsets that change
        // from block to block, so a new case must be checked against the whole table rather than
        // assumed to be index plus a constant.
        switch (this.switchCase) {
            // Cases 0 and 1 use offset 2: index 0 becomes EmitCollector mode 2, and index 1
            // becomes mode 3.
            case 0:
                EmitCollector collector = new EmitCollector(flowCollector, this.second, 2);
                Object object = this.first.collect(collector, continuation);
                // The identity check against COROUTINE_SUSPENDED lets a suspended collection reach
                // the caller, who is resumed later. A finished result is replaced with Unit.INSTANCE,
                // whatever first's collect returned.
                return object == a_2.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            case 1:
                EmitCollector collector2 = new EmitCollector(flowCollector, this.second, 3);
                Object object2 = this.first.collect(collector2, continuation);
                return object2 == a_2.COROUTINE_SUSPENDED ? object2 : Unit.INSTANCE;
            // Cases 2 to 8 use offset 9, giving modes 11 to 17. For example, case 5 gives 5 + 9 =
            // 14.
            case 2:
                EmitCollector collector3 = new EmitCollector(flowCollector, this.second, 11);
                Object object3 = this.first.collect(collector3, continuation);
                return object3 == a_2.COROUTINE_SUSPENDED ? object3 : Unit.INSTANCE;
            case 3:
                EmitCollector collector4 = new EmitCollector(flowCollector, this.second, 12);
                Object object4 = this.first.collect(collector4, continuation);
                return object4 == a_2.COROUTINE_SUSPENDED ? object4 : Unit.INSTANCE;
            case 4:
                EmitCollector collector5 = new EmitCollector(flowCollector, this.second, 13);
                Object object5 = this.first.collect(collector5, continuation);
                return object5 == a_2.COROUTINE_SUSPENDED ? object5 : Unit.INSTANCE;
            case 5:
                EmitCollector collector6 = new EmitCollector(flowCollector, this.second, 14);
                Object object6 = this.first.collect(collector6, continuation);
                return object6 == a_2.COROUTINE_SUSPENDED ? object6 : Unit.INSTANCE;
            case 6:
                EmitCollector collector7 = new EmitCollector(flowCollector, this.second, 15);
                Object object7 = this.first.collect(collector7, continuation);
                return object7 == a_2.COROUTINE_SUSPENDED ? object7 : Unit.INSTANCE;
            case 7:
                EmitCollector collector8 = new EmitCollector(flowCollector, this.second, 16);
                Object object8 = this.first.collect(collector8, continuation);
                return object8 == a_2.COROUTINE_SUSPENDED ? object8 : Unit.INSTANCE;
            case 8:
                EmitCollector collector9 = new EmitCollector(flowCollector, this.second, 17);
                Object object9 = this.first.collect(collector9, continuation);
                return object9 == a_2.COROUTINE_SUSPENDED ? object9 : Unit.INSTANCE;
            // Cases 9 to 12 use offset 10, giving modes 19 to 22, so this class never passes mode
            // 18 to EmitCollector.
            case 9:
                EmitCollector collector10 = new EmitCollector(flowCollector, this.second, 19);
                Object object10 = this.first.collect(collector10, continuation);
                return object10 == a_2.COROUTINE_SUSPENDED ? object10 : Unit.INSTANCE;
            case 10:
                EmitCollector collector11 = new EmitCollector(flowCollector, this.second, 20);
                Object object11 = this.first.collect(collector11, continuation);
                return object11 == a_2.COROUTINE_SUSPENDED ? object11 : Unit.INSTANCE;
            case 11:
                EmitCollector collector12 = new EmitCollector(flowCollector, this.second, 21);
                Object object12 = this.first.collect(collector12, continuation);
                return object12 == a_2.COROUTINE_SUSPENDED ? object12 : Unit.INSTANCE;
            case 12:
                EmitCollector collector13 = new EmitCollector(flowCollector, this.second, 22);
                Object object13 = this.first.collect(collector13, continuation);
                return object13 == a_2.COROUTINE_SUSPENDED ? object13 : Unit.INSTANCE;
            // Cases 13 to 17 use offset 12, giving modes 25 to 29. Modes 23 and 24 are skipped for
            // EmitCollector.
            case 13:
                EmitCollector collector14 = new EmitCollector(flowCollector, this.second, 25);
                Object object14 = this.first.collect(collector14, continuation);
                return object14 == a_2.COROUTINE_SUSPENDED ? object14 : Unit.INSTANCE;
            case 14:
                EmitCollector collector15 = new EmitCollector(flowCollector, this.second, 26);
                Object object15 = this.first.collect(collector15, continuation);
                return object15 == a_2.COROUTINE_SUSPENDED ? object15 : Unit.INSTANCE;
            case 15:
                EmitCollector collector16 = new EmitCollector(flowCollector, this.second, 27);
                Object object16 = this.first.collect(collector16, continuation);
                return object16 == a_2.COROUTINE_SUSPENDED ? object16 : Unit.INSTANCE;
            case 16:
                EmitCollector collector17 = new EmitCollector(flowCollector, this.second, 28);
                Object object17 = this.first.collect(collector17, continuation);
                return object17 == a_2.COROUTINE_SUSPENDED ? object17 : Unit.INSTANCE;
            case 17:
                EmitCollector collector18 = new EmitCollector(flowCollector, this.second, 29);
                Object object18 = this.first.collect(collector18, continuation);
                return object18 == a_2.COROUTINE_SUSPENDED ? object18 : Unit.INSTANCE;
            // From this case on, the wrapper is ResponseMapper. Cases 18 and 19 map to modes 0 and
            // 1, which is index minus 18.
            case 18:
                ResponseMapper responseMapper = new ResponseMapper(flowCollector, this.second, 0);
                Object object19 = this.first.collect(responseMapper, continuation);
                return object19 == a_2.COROUTINE_SUSPENDED ? object19 : Unit.INSTANCE;
            case 19:
                ResponseMapper responseMapper2 = new ResponseMapper(flowCollector, this.second, 1);
                Object object20 = this.first.collect(responseMapper2, continuation);
                return object20 == a_2.COROUTINE_SUSPENDED ? object20 : Unit.INSTANCE;
            // Cases 20 and 21 use index minus 4, giving ResponseMapper modes 16 and 17.
            case 20:
                ResponseMapper responseMapper3 = new ResponseMapper(flowCollector, this.second, 16);
                Object object21 = this.first.collect(responseMapper3, continuation);
                return object21 == a_2.COROUTINE_SUSPENDED ? object21 : Unit.INSTANCE;
            case 21:
                ResponseMapper responseMapper4 = new ResponseMapper(flowCollector, this.second, 17);
                Object object22 = this.first.collect(responseMapper4, continuation);
                return object22 == a_2.COROUTINE_SUSPENDED ? object22 : Unit.INSTANCE;
            // Cases 22 to 28 use index minus 3, giving modes 19 to 25. For example, case 26 gives
            // 26 - 3 = 23.
            case 22:
                ResponseMapper responseMapper5 = new ResponseMapper(flowCollector, this.second, 19);
                Object object23 = this.first.collect(responseMapper5, continuation);
                return object23 == a_2.COROUTINE_SUSPENDED ? object23 : Unit.INSTANCE;
            case 23:
                ResponseMapper responseMapper6 = new ResponseMapper(flowCollector, this.second, 20);
                Object object24 = this.first.collect(responseMapper6, continuation);
                return object24 == a_2.COROUTINE_SUSPENDED ? object24 : Unit.INSTANCE;
            case 24:
                ResponseMapper responseMapper7 = new ResponseMapper(flowCollector, this.second, 21);
                Object object25 = this.first.collect(responseMapper7, continuation);
                return object25 == a_2.COROUTINE_SUSPENDED ? object25 : Unit.INSTANCE;
            case 25:
                ResponseMapper responseMapper8 = new ResponseMapper(flowCollector, this.second, 22);
                Object object26 = this.first.collect(responseMapper8, continuation);
                return object26 == a_2.COROUTINE_SUSPENDED ? object26 : Unit.INSTANCE;
            case 26:
                ResponseMapper responseMapper9 = new ResponseMapper(flowCollector, this.second, 23);
                Object object27 = this.first.collect(responseMapper9, continuation);
                return object27 == a_2.COROUTINE_SUSPENDED ? object27 : Unit.INSTANCE;
            case 27:
                ResponseMapper responseMapper10 = new ResponseMapper(flowCollector, this.second, 24);
                Object object28 = this.first.collect(responseMapper10, continuation);
                return object28 == a_2.COROUTINE_SUSPENDED ? object28 : Unit.INSTANCE;
            case 28:
                ResponseMapper responseMapper11 = new ResponseMapper(flowCollector, this.second, 25);
                Object object29 = this.first.collect(responseMapper11, continuation);
                return object29 == a_2.COROUTINE_SUSPENDED ? object29 : Unit.INSTANCE;
            // Every other switchCase gets ResponseMapper mode 26: 29, values above it, and
            // negatives. Mode 26 continues the index minus 3 run only for index 29.
            default:
                ResponseMapper responseMapper12 = new ResponseMapper(flowCollector, this.second, 26);
                Object object30 = this.first.collect(responseMapper12, continuation);
                return object30 == a_2.COROUTINE_SUSPENDED ? object30 : Unit.INSTANCE;
        }
    }
}
