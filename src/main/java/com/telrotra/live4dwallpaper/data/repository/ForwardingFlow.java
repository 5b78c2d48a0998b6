/*
 * Wraps an upstream Flow so that each collect routes its values through a new PagedDataMapper.
 * That mapper is built from the downstream collector, the repository and a mapper code taken from
 * the variant. The code is 0, 1, or 2 for any other variant. collect returns Unit when the
 * upstream finished without suspending. Otherwise it hands COROUTINE_SUSPENDED back to the caller,
 * so the coroutine machinery resumes it later.
 */
package com.telrotra.live4dwallpaper.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through a mapping collector selected by the variant.
 */
public final class ForwardingFlow implements Flow {
    /**
     * Picks the mapper code; values other than 0 and 1 fall to the default branch, so variant 7
     * builds a mapper with code 2.
     */
    public final int variant;
    public final Flow upstream;
    public final WallpaperRepository repository;

    public ForwardingFlow(Flow upstream, WallpaperRepository repository, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.repository = repository;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (variant) {
            case 0: {
                // A fresh mapper is made on every collect, so collecting the same ForwardingFlow
                // twice never shares mapper state.
                PagedDataMapper mapper = new PagedDataMapper(collector, repository, 0);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                PagedDataMapper mapper = new PagedDataMapper(collector, repository, 1);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                PagedDataMapper mapper = new PagedDataMapper(collector, repository, 2);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
