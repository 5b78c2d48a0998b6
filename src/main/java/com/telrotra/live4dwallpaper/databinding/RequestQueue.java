/*
 * Holds either a request dispatch pipeline or a set of layout views, depending on which
 * constructor ran, using the same Object-typed fields for both. The cache-and-network constructor
 * creates a sequence counter, a set of current requests, two priority queues, a four-slot
 * dispatcher array and a delivery bound to the main looper. add stamps each request with the next
 * sequence number and puts it on the cache queue. restart stops any running dispatcher threads,
 * then starts one cache dispatcher and four network dispatchers that share those queues, the cache
 * and the delivery. add and restart cast the fields back to the types this constructor stores.
 */
package com.telrotra.live4dwallpaper.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.constraints.trackers.u2c9;

import com.telrotra.live4dwallpaper.presentation.component.HomeSliderViewPager;
import com.google.android.gms.internal.ads.u2c8u1d4e;
import com.google.android.gms.internal.ads.u2c8u5d9;
import com.google.android.gms.internal.ads.u2c8ufe76;
import com.google.android.gms.internal.ads.u2c9u2cb;
import com.google.android.gms.internal.ads.uff9eufe73;
import com.google.android.gms.internal.ads.xy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    /**
     * Fields are typed Object so that both constructors can fill them; each use casts back to the
     * expected type.
     */
    public final Object sequenceNumber;
    public final Object currentRequests;
    public final Object cacheQueue;
    public final Object networkQueue;
    public final Object cache;
    public final Object network;
    public final Object dispatchers;
    /**
     * Not final because restart replaces it with a newly started cache dispatcher.
     */
    public Object cacheDispatcher;
    public final Object finishedListeners;
    public final Object waitingRequests;
    public final Object delivery;

    /**
     * No thread is started here; the four dispatcher slots stay null until restart fills them, so
     * requests added earlier wait in the cache queue.
     */
    public RequestQueue(u2c9u2cb cache, uff9eufe73 network) {
        // Responses are delivered through a Handler on the main looper.
        xy mainDelivery = new xy(new Handler(Looper.getMainLooper()));
        this.sequenceNumber = new AtomicInteger();
        this.currentRequests = new HashSet<>();
        this.cacheQueue = new PriorityBlockingQueue<>();
        this.networkQueue = new PriorityBlockingQueue<>();
        this.finishedListeners = new ArrayList<>();
        this.waitingRequests = new ArrayList<>();
        this.cache = cache;
        this.network = network;
        this.dispatchers = new u2c8u1d4e[4];
        this.delivery = mainDelivery;
    }

    /**
     * Adds a Request to the dispatch queue.
     *
     * @param request The request to service
     */
    public void add(u2c8ufe76 request) {
        // Tag the request as belonging to this queue and add it to the set of current requests.
        request.ˉˉ = this;
        // The set is guarded by its own monitor, so add calls from several threads do not corrupt
        // it.
        HashSet requests = (HashSet) currentRequests;
        synchronized (requests) {
            requests.add(request);
        }

        // Process requests in the order they are added.
        request.ˆˆ = ((AtomicInteger) sequenceNumber).incrementAndGet();
        request.ʾ("add-to-queue");

        // drainWaitingRequests throws whenever waitingRequests holds an entry, so a request only
        // reaches the cache queue while that list is empty.
        drainWaitingRequests();
        ((PriorityBlockingQueue) cacheQueue).add(request);
    }

    /**
     * Fails as soon as the list holds any entry.
     */
    public void drainWaitingRequests() {
        // The list is locked while it is inspected. An empty list returns with no effect.
        ArrayList list = (ArrayList) waitingRequests;
        synchronized (list) {
            Iterator iterator = list.iterator();
            if (iterator.hasNext()) {
                // A null first entry ends in NullPointerException from throw null; any other first
                // entry ends in ClassCastException.
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    /**
     * Each old dispatcher gets its ʿʿ flag set and is interrupted, but none is joined, so old
     * threads may still be finishing while the new ones start.
     */
    public void restart() {
        u2c8u5d9 oldCacheDispatcher = (u2c8u5d9) cacheDispatcher;
        if (oldCacheDispatcher != null) {
            oldCacheDispatcher.ʿʿ = true;
            oldCacheDispatcher.interrupt();
        }
        u2c8u1d4e[] networkDispatchers = (u2c8u1d4e[]) dispatchers;
        // The bound 4 matches the array length set in the constructor.
        for (int i = 0; i < 4; i++) {
            u2c8u1d4e dispatcher = networkDispatchers[i];
            if (dispatcher != null) {
                dispatcher.ʿʿ = true;
                dispatcher.interrupt();
            }
        }

        PriorityBlockingQueue requestCacheQueue = (PriorityBlockingQueue) cacheQueue;
        PriorityBlockingQueue requestNetworkQueue = (PriorityBlockingQueue) networkQueue;
        u2c9u2cb requestCache = (u2c9u2cb) cache;
        xy responseDelivery = (xy) delivery;
        // The cache dispatcher gets both queues, the cache and the delivery, while network
        // dispatchers get the network queue, network, cache and delivery.
        Thread newCacheDispatcher = new u2c8u5d9(requestCacheQueue, requestNetworkQueue, requestCache, responseDelivery);
        cacheDispatcher = newCacheDispatcher;
        newCacheDispatcher.start();

        // Create network dispatchers (and corresponding threads) up to the pool size.
        for (int i = 0; i < 4; i++) {
            u2c8u1d4e dispatcher = new u2c8u1d4e(requestNetworkQueue,
                    (uff9eufe73) network, requestCache, responseDelivery);
            networkDispatchers[i] = dispatcher;
            dispatcher.start();
        }
    }

    /**
     * Field names describe the request pipeline, not what is stored here. For example,
     * sequenceNumber holds the fragment container, and delivery holds the ViewPager2.
     */
    public RequestQueue(DrawerLayout drawerLayout, FrameLayout fragmentContainer, AppBarLayout appBarLayout,
                        FrameLayout adContainerView, DrawerLayout drawerLayout2, u2c9 contentFrame,
                        NavigationView navigationView, View navHeaderMain, HomeSliderViewPager categoryViewPager,
                        TabLayout tabLayout, FrameLayout overlay, ViewPager2 viewPager) {
        this.sequenceNumber = fragmentContainer;
        this.networkQueue = appBarLayout;
        this.currentRequests = adContainerView;
        this.cache = drawerLayout2;
        this.network = contentFrame;
        this.dispatchers = navigationView;
        this.cacheDispatcher = navHeaderMain;
        this.finishedListeners = categoryViewPager;
        this.waitingRequests = tabLayout;
        this.cacheQueue = overlay;
        this.delivery = viewPager;
    }

}
