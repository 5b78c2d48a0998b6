/*
 * Hosts one Fragment per entry of tabItems as the pages of a ViewPager2, each page being an empty
 * FrameLayout with a generated id. Three maps keyed by item id, which is simply the position,
 * carry the shared state: fragments holds live instances, savedStates holds state kept across
 * removal, and viewIdToItemId records which container each item is bound to. Binding registers the
 * item and its fragment, attaching to the window places the fragment's view into its container,
 * and recycling removes the fragment. gcFragments later sweeps fragments of items that no longer
 * exist or have no bound container. onAttachedToRecyclerView must run once before
 * onDetachedFromRecyclerView.
 */
package com.telrotra.live4dwallpaper.presentation.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.collection.ArraySet
import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.u2071
import androidx.fragment.app.u2071u2071
import androidx.fragment.app.u2bb
import androidx.fragment.app.u2bbu2bb
import androidx.fragment.app.u2ceu2ce
import androidx.lifecycle.u2c8
import androidx.lifecycle.u640
import androidx.paging.u1427
import androidx.paging.u2bbuff9e
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.u2bc
import androidx.viewpager2.adapter.u2bd
import androidx.viewpager2.adapter.u2be
import androidx.viewpager2.widget.ViewPager2

import com.telrotra.live4dwallpaper.presentation.screen.main.SlopeActivity
import com.google.android.gms.internal.ads.d1

import java.util.concurrent.CopyOnWriteArrayList

class FragmentTabAdapter(
    activity: SlopeActivity,
    val tabItems: List<TabItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Keeps the fragments' max lifecycle in step with the attached ViewPager2
    var maxLifecycleEnforcer: u2bd? = null

    // Map of Item ID (position) -> Fragment, and Item ID -> saved Fragment state
    val fragments: LongSparseArray<Fragment> = LongSparseArray()
    val savedStates: LongSparseArray<u2071?> = LongSparseArray()

    // Item ID -> ID of the container view it is bound to
    val viewIdToItemId: LongSparseArray<Int> = LongSparseArray()
    /**
     * While true, gcFragments only drops fragments of items outside the list and keeps fragments
     * that merely lack a bound container.
     */
    var isInGracePeriod = false
    /**
     * Set by removeFragment when removal had to be put off; gcFragments does nothing until it is
     * true and clears it when it runs its unbound-fragment pass.
     */
    var hasStaleFragments = false
    val fragmentManager: u2ceu2ce = activity.ـ()
    val lifecycle: androidx.lifecycle.ufe73 = activity.ʻʻ

    init {
        // Stable ids keep holder.itemId tied to a page, which every map in this class relies on.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = tabItems.size

    /**
     * Ids equal positions, so with three tabs the ids are 0, 1 and 2, and containsItem reduces to
     * a range check.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // A second attach without a detach in between is rejected, since the callbacks registered
        // below would otherwise be replaced and never unregistered.
        if (maxLifecycleEnforcer != null) {
            throw IllegalArgumentException()
        }

        // Each callback registered below is also stored on the enforcer, so
        // onDetachedFromRecyclerView can unregister the same instances.
        val enforcer = u2bd(this).also { maxLifecycleEnforcer = it }

        val pager = u2bd.ʻ(recyclerView)
        enforcer.ʿ = pager

        val pageChangeHandler = u2bc(0, enforcer)
        enforcer.ʼ = pageChangeHandler
        pager.registerOnPageChangeCallback(pageChangeHandler)

        var obs: u2bbuff9e? = u2bbuff9e(3, enforcer)
        enforcer.ʽ = obs
        obs?.let { registerAdapterDataObserver(it) }

        val lifecycleObserver = androidx.savedstate.u2bb(4, enforcer)
        enforcer.ʾ = lifecycleObserver
        lifecycle.ʻ(lifecycleObserver)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        val holder = holder as u2be
        val itemId = holder.itemId

        val viewHolderId = holder.itemView.id
        val boundItemId = findItemIdByViewId(viewHolderId)
        // A recycled container may still be mapped to an earlier item; that item's fragment is
        // removed and its mapping dropped, so each container id maps to at most one item, as
        // findItemIdByViewId requires.
        if (boundItemId != null && boundItemId != itemId) {
            removeFragment(boundItemId)
            viewIdToItemId.remove(boundItemId)
        }
        viewIdToItemId.put(itemId, viewHolderId)

        // As this item may not have a fragment associated with it, add it.
        if (fragments.indexOfKey(itemId) < 0) {
            val itemTab = tabItems[position]
            val newFragment: Fragment = itemTab.fragment
            val savedState: u2071? = savedStates.get(itemId)
            if (newFragment.ٴٴ != null) {
                throw IllegalStateException("Fragment already added")
            }
            // State kept by an earlier removeFragment of this id is handed to the new instance;
            // with none stored, null is set.
            newFragment.ʽʽ = savedState?.ʻʻ
            fragments.put(itemId, newFragment)
        }

        (holder.itemView as FrameLayout).let { container ->

            if (container.isAttachedToWindow) {
                if (container.parent != null) {
                    // this should be impossible
                    throw IllegalStateException("Design assumption violated.")
                }
                // Only a container that is already attached to a window gets this listener here;
                // others are handled when onViewAttachedToWindow runs.
                container.addOnLayoutChangeListener(
                    androidx.viewpager2.adapter.u2bb(this, container, holder)
                )
            }
        }

        // Binding may have just removed a fragment, so any stale ones are swept now.
        gcFragments()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each page is an empty container that receives the fragment's view
        val container = FrameLayout(parent.context)
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // This unique id is the value viewIdToItemId stores to recognise the container later.
        container.id = View.generateViewId()
        // The container saves no view state of its own; fragment state is kept in savedStates by
        // removeFragment instead.
        container.isSaveEnabled = false
        return u2be(container)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Throws if no attach came first, because casting a null enforcer to u2bd fails.
        val enforcer = maxLifecycleEnforcer as u2bd
        val vp2 = u2bd.ʻ(recyclerView)
        (vp2 as ViewPager2).let { pager ->
            (enforcer.ʼ as u2bc).let { pager.unregisterOnPageChangeCallback(it) }
        }

        val adapter = enforcer.ˆ as FragmentTabAdapter
        adapter.unregisterAdapterDataObserver(enforcer.ʽ as u2bbuff9e)

        (enforcer.ˆ as FragmentTabAdapter).lifecycle.ˆ(enforcer.ʾ as androidx.savedstate.u2bb)
        enforcer.ʿ = null
        // Clearing the enforcer lets a later onAttachedToRecyclerView pass its guard.
        maxLifecycleEnforcer = null
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Returning true lets RecyclerView recycle the holder anyway, after which onViewRecycled
        // removes its fragment.
        return true
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // onBindViewHolder has already put this item's fragment into fragments, so the lookup in
        // placeFragmentInViewHolder finds it.
        placeFragmentInViewHolder(holder as u2be)
        gcFragments()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolderId: Int = (holder as u2be).itemView.id
        // The item is found through the container id rather than holder.itemId, so the removed
        // fragment and mapping are the ones bound to this container last.
        val boundItemId: Long? = findItemIdByViewId(viewHolderId)
        if (boundItemId != null) {
            removeFragment(boundItemId)
            viewIdToItemId.remove(boundItemId)
        }
    }

    fun containsItem(itemId: Long): Boolean {
        // An id exists while it is below the tab count; with 3 tabs, id 2 exists and id 3 does
        // not.
        return itemId >= 0 && itemId < tabItems.size
    }

    fun gcFragments() {
        // Nothing to do unless some removal was put off, and nothing is done while
        // fragmentManager.ᵔᵔ() returns true.
        if (!hasStaleFragments || fragmentManager.ᵔᵔ()) {
            return
        }

        // 1. Collect the Fragments of items that no longer exist
        var toRemove = ArraySet<Long>()
        for (ix in 0 until fragments.size()) {
            val itemId: Long = fragments.keyAt(ix)
            if (!containsItem(itemId)) {
                toRemove.add(itemId)
                viewIdToItemId.remove(itemId) // Remove metadata as well
            }
        }
        // 2. Collect the Fragments that are not bound to a view holder
        if (!isInGracePeriod) {
            hasStaleFragments = false
            for (ix in 0 until fragments.size()) {
                val itemId: Long = fragments.keyAt(ix)
                if (viewIdToItemId.indexOfKey(itemId) < 0) {
                    val fragment: Fragment? = fragments.get(itemId)
                    // An unbound fragment whose view still sits inside a parent is kept.
                    if (fragment?.ʻˑ != null && fragment!!.ʻˑ!!.parent != null) {
                        continue
                    }
                    toRemove.add(itemId)
                }
            }
        }
        // 3. Delete the Fragments
        for (itemId in toRemove) {
            // Removal runs after both loops because removeFragment edits fragments, which would
            // shift the indexes being iterated.
            removeFragment(itemId)
        }
    }

    fun findItemIdByViewId(viewId: Int): Long? {
        var goneItemId: Long? = null
        // Linear scan over all bindings; a second match for the same container id throws, so
        // callers get exactly one item id or null.
        for (ix in 0 until viewIdToItemId.size()) {
            if (viewIdToItemId.valueAt(ix) == viewId) {
                if (goneItemId != null) {
                    throw IllegalStateException("Design assumption violated: " + "a ViewHolder can only be bound to one item at a time.")
                }
                goneItemId = viewIdToItemId.keyAt(ix)
            }
        }
        return goneItemId
    }

    fun placeFragmentInViewHolder(holder: u2be) {
        val fragment: Fragment = fragments.get(holder.itemId)
            ?: throw IllegalStateException("Design assumption violated.")
        val container: FrameLayout = holder.itemView as FrameLayout
        val view: View? = fragment.ʻˑ

        // A fragment for which ᵎ() is false may not have a view yet.
        if (!fragment.ᵎ() && view != null) {
            throw IllegalStateException("Design assumption violated.")
        }

        // Fragment is added but has no view yet: attach the view once it is created
        if (fragment.ᵎ() && view == null) {
            scheduleViewAttach(fragment, container)
            return
        }
        // The view already sits inside some parent: it is moved only if that parent is not this
        // container.
        if (fragment.ᵎ() && view!!.parent != null) {
            if (view.parent != container) {
                attachViewToLayout(view, container)
            }
            return
        }
        // The view exists but has no parent, so it is attached directly.
        if (fragment.ᵎ()) {
            attachViewToLayout(view, container)
            return
        }

        // Fragment is not added: add it now, or once the state may be changed again
        if (!fragmentManager.ᵔᵔ()) {
            // The attach callback is queued before the transaction is committed, so it is
            // registered when the fragment's view gets created.
            scheduleViewAttach(fragment, container)
            val tx = u2bb(fragmentManager)
            // The tag is f followed by the item id, e.g. f2 for the third tab.
            tx.ˉ(0, 1, fragment, "f${holder.itemId}")
            tx.ˎ(fragment, u640.STARTED)
            tx.ˈ()
            maxLifecycleEnforcer!!.ʼ(false)
            return
        }
        if (!fragmentManager.ˉˉ) {
            // When ˉˉ is true nothing is queued and the fragment stays unplaced until this method
            // runs again.
            lifecycle.ʻ(u2c8(this, holder))
        }
    }

    private fun scheduleViewAttach(fragment: Fragment, container: FrameLayout) {
        // The callback moves the fragment's view into the container once it is created
        val callback = u1427(this, fragment, container)
        (fragmentManager.ـ.ʼʼ as CopyOnWriteArrayList<Any>).add(u2bbu2bb(callback))
    }

    fun removeFragment(itemId: Long) {
        // Case 0 - we don't have the fragment
        val fragment: Fragment = fragments.get(itemId) ?: return

        // 1. Detach the Fragment's view from the layout
        val fragmentView: View? = fragment.ʻˑ

        // Emptying the old container frees it for whichever fragment is placed next.
        if (fragmentView?.parent != null) {
            (fragmentView.parent as FrameLayout).removeAllViews()
        }

        // 2. Saved state is only kept for items that still exist
        if (!containsItem(itemId)) {
            // With 3 tabs, the state of id 5 is discarded while that of id 1 is kept for
            // re-creation.
            savedStates.remove(itemId)
        }
        // If ᵎ() is false no transaction is needed, so only the map entry goes.
        if (!fragment.ᵎ()) {
            fragments.remove(itemId)
            return
        }

        // 3. If the fragment manager has already saved its state, postpone the work
        if (fragmentManager.ᵔᵔ()) {
            hasStaleFragments = true
            return  // Fragments will be updated in [gcFragments]
        }
        // 4. Register the Fragment's savedState
        if (fragment.ᵎ() && containsItem(itemId)) {
            // The fragment's state manager is looked up by fragment.ʾʾ in the store's map; a
            // missing one, or one holding another fragment, is reported and then throws.
            val fragmentStore: d1 = fragmentManager.ʽ
            val fragmentStateManager =
                (fragmentStore.ʼʼ as HashMap<*, *>)[fragment.ʾʾ] as u2071u2071?
            val fragmentState = fragmentStateManager?.ʽ
            if (fragmentStateManager == null || fragmentState != fragment) {
                val fe: java.lang.RuntimeException =
                    IllegalStateException("Fragment ${fragment} is not currently in the FragmentManager")
                fragmentManager.ʻˊ(fe)
                throw NullPointerException();
            }
            // A null entry is still stored here, so the next onBindViewHolder for this id hands
            // null to the new instance.
            val savedState: u2071? = if (fragment.ʻʻ > -1) {
                u2071(fragmentStateManager.ـ())
            } else null
            savedStates.put(itemId, savedState)
        }
        // 5. Remove the Fragment
        val tx = u2bb(fragmentManager)
        tx.ˋ(fragment)
        tx.ˈ()
        // The map entry goes only after the transaction is committed.
        fragments.remove(itemId)
    }

    companion object {
        @JvmStatic
        fun attachViewToLayout(view: View?, container: FrameLayout) {
            // A container holds at most one child, the current fragment's view.
            if (container.childCount > 1) {
                throw IllegalStateException("Design assumption violated.")
            }
            if (view!!.parent == container) {
                return
            }
            // The container is emptied and the view taken from its old parent before adding,
            // because addView throws for a view that already has a parent.
            if (container.childCount > 0) {
                container.removeAllViews()
            }
            if (view!!.parent != null) {
                (view!!.parent as ViewGroup).removeView(view)
            }
            container.addView(view)
        }
    }
}
