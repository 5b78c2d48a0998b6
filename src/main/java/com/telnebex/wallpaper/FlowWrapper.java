/*
 * Collects the upstream Flow through a u1d4e wrapper around the caller's collector. Mode 0 builds
 * that wrapper with 3, and any other mode builds it with 5.
 */
package com.telnebex.wallpaper;

import androidx.datastore.core.u1d4e;

import kotlin.Unit;

public final class FlowWrapper implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    public final kotlinx.coroutines.flow.Flow upstream;

    public FlowWrapper(kotlinx.coroutines.flow.Flow flow, int i) {
        this.mode = i;
        this.upstream = flow;
    }
    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object result = this.upstream.collect(new u1d4e(collector, 3), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller's continuation can
                // resume later. Any other completion is reported as Unit, the value a finished
                // collect returns.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                Object otherResult = this.upstream.collect(new u1d4e(collector, 5), continuation);
                return otherResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? otherResult : Unit.INSTANCE;
        }
        
    }
}
