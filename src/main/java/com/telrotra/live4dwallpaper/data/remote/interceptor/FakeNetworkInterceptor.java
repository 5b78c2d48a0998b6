package com.telrotra.live4dwallpaper.data.remote.interceptor;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.random.u2bd;
import kotlin.random.u2be;
import kotlin.ranges.u2bf;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Interceptor that simulates network latency and random network errors.
 */
public final class FakeNetworkInterceptor implements Interceptor {
    @Override
    public final Response intercept(RealInterceptorChain chain) {
        try {
            // Simulate a delay picked at random from the range
            u2bf delayRange = new u2bf(0L);
            u2bd random = u2be.ʻʻ;
            long delay;
            try {
                // The helper's IllegalArgumentException is rethrown as NoSuchElementException with
                // the same message.
                delay = okhttp3.internal.platform.u2be.ᵢ(delayRange);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            // Blocks the OkHttp calling thread; an interrupt raises InterruptedException, which
            // leaves through rethrow$.
            Thread.sleep(delay);

            // Simulate a network error depending on a random value in 1..100
            kotlin.ranges.u2bd chanceRange = new kotlin.ranges.u2bd(1, 100, 1);
            int chance;
            try {
                chance = okhttp3.internal.platform.u2be.ᵔ(chanceRange);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            if (chance <= 0) {
                // Throw an IOException to simulate a network error
                throw new IOException("Simulated network error!");
            }

            // Otherwise, proceed with the request
            return chain.proceed(chain.ʿ);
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
