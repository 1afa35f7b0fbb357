/*
 * Chooses, by classId, which collector wraps the downstream collector, then collects source
 * through it. Each wrapper is built from the downstream collector, otherSource and a fixed int id,
 * across 29 numbered cases plus a default: classId 0 to 11 build a ResponseMapper, 12 to 28 an
 * app.generation.MappingCollector, and every other value an app.generation.remote.MappingCollector
 * with id 0. Every branch finishes the same way, returning the suspension marker when
 * source.collect suspends and Unit otherwise.
 */
package app.user;

import app.async.ResponseMapper;
import app.generation.MappingCollector;
import kotlin.coroutines.Continuation;

public final class TransformFlow implements fx.i_2 {
    // Selects which collector type and id this flow wraps around the source.
    public final int classId;
    /**
     * Flow whose collect is called with the chosen wrapper in every branch.
     */
    public final kotlinx.coroutines.flow.Flow source;
    /**
     * Second flow, passed unchanged into each wrapper's constructor; this class never collects it
     * itself.
     */
    public final kotlinx.coroutines.flow.Flow otherSource;

    /**
     * Stores the arguments as given, with no range check on i, so an out-of-range classId only
     * shows up at collect time as the default branch.
     */
    public TransformFlow(kotlinx.coroutines.flow.Flow source, kotlinx.coroutines.flow.Flow otherSource, int i) {
        this.classId = i;
        this.source = source;
        this.otherSource = otherSource;
    }

    /**
     * Builds a new wrapper on each call, so each collection gets its own instance; the
     * continuation passes straight through to source.collect.
     */
    @Override
    public final Object collect(fx.j_2 flowCollector, Continuation continuation) {
        // One pair of locals per wrapper type; only the pair for the chosen branch is assigned.
        ResponseMapper responseMapper;
        Object responseResult;
        // Fully qualified because the imported MappingCollector from app.generation has the same
        // simple name.
        app.generation.remote.MappingCollector remoteCollector;
        Object remoteResult;
        MappingCollector mappingCollector;
        Object mappingResult;
        // classId maps to a wrapper type and id as follows: 0 to 6 give ResponseMapper 9 to 15, 7
        // and 8 give 21 and 22, 9 and 10 give 26 and 27, 11 gives 29.
        switch (this.classId) {
            // Example: classId 0 adds 9, giving ResponseMapper id 9; the offset of 9 holds through
            // case 6.
            case 0:
                responseMapper = new ResponseMapper(flowCollector, this.otherSource, 9);
                responseResult = this.source.collect(responseMapper, continuation);
                // If source.collect returns the COROUTINE_SUSPENDED marker it is returned as is so
                // the caller suspends; any other value means collection finished and is replaced
                // by Unit.
                if (responseResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return responseResult;
            // classId 1 builds ResponseMapper id 10.
            case 1:
                responseMapper = new ResponseMapper(flowCollector, this.otherSource, 10);
                responseResult = this.source.collect(responseMapper, continuation);
                if (responseResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return responseResult;
            // classId 2 gives id 11.
            case 2:
                responseMapper = new ResponseMapper(flowCollector, this.otherSource, 11);
                responseResult = this.source.collect(responseMapper, continuation);
                if (responseResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return responseResult;
            // Example: classId 3 gives 3 + 9 = 12.
            case 3:
                responseMapper = new ResponseMapper(flowCollector, this.otherSource, 12);
                responseResult = this.source.collect(responseMapper, continuation);
                if (responseResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return responseResult;
            case 4:
                responseMapper = new ResponseMapper(flowCollector, this.otherSource, 13);
                responseResult = this.source.collect(responseMapper, continuation);
                if (responseResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return responseResult;
            // classId 5 gives id 14.
            case 5:
                responseMapper = new ResponseMapper(flowCollector, this.otherSource, 14);
                responseResult = this.source.collect(responseMapper, continuation);
                if (responseResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return responseResult;
            // Last case on the +9 offset: classId 6 gives id 15; ResponseMapper ids 16 to 20 are
            // never produced here.
            case 6:
                responseMapper = new ResponseMapper(flowCollector, this.otherSource, 15);
                responseResult = this.source.collect(responseMapper, continuation);
                if (responseResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return responseResult;
            // Offset changes to +14: classId 7 gives id 21 and classId 8 gives 22.
            case 7:
                responseMapper = new ResponseMapper(flowCollector, this.otherSource, 21);
                responseResult = this.source.collect(responseMapper, continuation);
                if (responseResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return responseResult;
            case 8:
                responseMapper = new ResponseMapper(flowCollector, this.otherSource, 22);
                responseResult = this.source.collect(responseMapper, continuation);
                if (responseResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return responseResult;
            // Offset changes to +17: classId 9 gives 26 and classId 10 gives 27, so ids 23 to 25
            // are skipped.
            case 9:
                responseMapper = new ResponseMapper(flowCollector, this.otherSource, 26);
                responseResult = this.source.collect(responseMapper, continuation);
                if (responseResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return responseResult;
            case 10:
                responseMapper = new ResponseMapper(flowCollector, this.otherSource, 27);
                responseResult = this.source.collect(responseMapper, continuation);
                if (responseResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return responseResult;
            // classId 11 jumps by 18 to id 29, skipping 28; this is the last ResponseMapper case.
            case 11:
                responseMapper = new ResponseMapper(flowCollector, this.otherSource, 29);
                responseResult = this.source.collect(responseMapper, continuation);
                if (responseResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return responseResult;
            // From here to case 28 every case builds an app.generation.MappingCollector; classId
            // 12 to 20 subtract 12, so 12 gives id 0 and 20 gives id 8.
            case 12:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 0);
                mappingResult = this.source.collect(mappingCollector, continuation);
                // Same result rule as the ResponseMapper cases: the suspension marker passes up,
                // anything else becomes Unit.
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            case 13:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 1);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            // Example: classId 14 minus 12 gives MappingCollector id 2.
            case 14:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 2);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            // classId 15 gives MappingCollector id 3.
            case 15:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 3);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            case 16:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 4);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            case 17:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 5);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            case 18:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 6);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            case 19:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 7);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            // classId 20 gives id 8, the last on the minus-12 offset; ids 9 to 20 never appear for
            // this type.
            case 20:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 8);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            // For classId 21 to 24 the id equals classId, so 21 gives 21 and 24 gives 24.
            case 21:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 21);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            case 22:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 22);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            // classId 23 keeps its value as id 23.
            case 23:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 23);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            case 24:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 24);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            // classId 25 to 28 add 1, giving ids 26 to 29, so id 25 is skipped.
            case 25:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 26);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            // classId 26 gives id 27.
            case 26:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 27);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            case 27:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 28);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            // classId 28 gives MappingCollector id 29, the highest id built in this switch.
            case 28:
                mappingCollector = new MappingCollector(flowCollector, this.otherSource, 29);
                mappingResult = this.source.collect(mappingCollector, continuation);
                if (mappingResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return mappingResult;
            // Any classId not in 0 to 28, including negatives and values from 29 up, lands here
            // and gets the remote MappingCollector with id 0; the remote class is never built with
            // any other id here.
            default:
                remoteCollector = new app.generation.remote.MappingCollector(flowCollector, this.otherSource, 0);
                remoteResult = this.source.collect(remoteCollector, continuation);
                // The remote branch uses the same rule: the suspension marker is returned, other
                // results become Unit.
                if (remoteResult != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return remoteResult;
        }
    }
}
