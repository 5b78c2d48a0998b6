package com.telrotra.live4dwallpaper.data.remote.interceptor;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor that simulates network latency and random network errors.
 */
public final class FakeNetworkInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            // Simulate a delay picked at random from the range
            LongRange delayRange = new LongRange(0L, 0L);
            Random random = Random.Default;
            long delay;
            try {
                // The helper's IllegalArgumentException is rethrown as NoSuchElementException with
                // the same message.
                delay = RangesKt.random(delayRange, random);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            // Blocks the OkHttp calling thread; an interrupt raises InterruptedException, which
            // leaves through rethrow$.
            Thread.sleep(delay);

            // Simulate a network error depending on a random value in 1..100
            IntRange chanceRange = new IntRange(1, 100);
            int chance;
            try {
                chance = RangesKt.random(chanceRange, random);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            if (chance <= 0) {
                // Throw an IOException to simulate a network error
                throw new IOException("Simulated network error!");
            }

            // Otherwise, proceed with the request
            return chain.proceed(chain.request());
        } catch (Throwable undeclared$) {
            // Lets checked exceptions such as IOException and InterruptedException propagate
            // unchanged although intercept declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * throwable is thrown as is. The return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
