/*
 * Serves two roles chosen by constructor, storing its arguments in the untyped fields source,
 * finder, owner and response, which each method casts back to the type its role needs. Built from
 * a RealCall, ExchangeFinder and ExchangeCodec, it tracks one HTTP exchange: readResponseHeaders
 * and finishBody route IOExceptions through trackFailure, which marks the helper failed and
 * updates the connection's counters under its lock. Built from a TabLayout, ViewPager2 and
 * SlopeNavListener, bindTabs rebuilds the tabs from an adapter kept in response. A method called
 * on an object built for the other role throws at its first cast.
 */
package androidx.media3.exoplayer.audio

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.presentation.adapter.TabItem
import com.telrotra.live4dwallpaper.presentation.screen.main.SlopeNavListener
import com.google.android.material.tabs.TabLayout
import okhttp3.Response
import okhttp3.internal.connection.ExchangeFinder
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.http.ExchangeCodec
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException
import java.io.IOException

class ExchangeTabHelper {
    constructor(context: Context) {
        this.source = context
        u2bf.ʽ
        this.owner = u2ceu2ce.ʻ
    }

    /**
     * Tracks a single HTTP exchange of [call].
     */
    constructor(call: RealCall, finder: ExchangeFinder, exchange: ExchangeCodec) {
        this.source = call
        this.finder = finder
        this.owner = exchange
        this.response = exchange.ˆ()
    }

    /**
     * Binds the tabs of [tabLayout] to the pages of [viewPager].
     */
    constructor(tabLayout: TabLayout, viewPager: ViewPager2, slopeNavListener: SlopeNavListener) {
        this.source = tabLayout
        this.finder = viewPager
        // For tab binding, response starts null, so bindTabs builds no tabs until an adapter is
        // stored there.
        this.owner = slopeNavListener
    }

    @JvmField
    val source: Any?
    @JvmField
    var finder: Any? = null
    @JvmField
    val owner: Any?
    @JvmField
    var response: Any? = null
    /**
     * Set only by trackFailure, and this class never resets it.
     */
    @JvmField
    var failed: Boolean = false

    fun finishBody(contentMayBeTruncated: Boolean, callerThrewException: Boolean, e: IOException?): IOException? {
        val call = source as RealCall
        // The failure is recorded before the call is notified. Note that callerThrewException is
        // passed ahead of contentMayBeTruncated, the reverse of this method's order.
        if (e != null) trackFailure(e)
        return call.ˉ(this, callerThrewException, contentMayBeTruncated, e)
    }

    /**
     * Rebuilds one tab per adapter item and selects the tab of the current page.
     */
    fun bindTabs() {
        val tabLayout = source as TabLayout
        tabLayout.ˋ()
        
        // With no adapter the method stops here; otherwise the adapter supplies only the tab
        // count.
        val adapter = response as RecyclerView.Adapter<*>? ?: return
        val itemCount = adapter.ʽ()
        
        repeat(itemCount) { i ->
            val tabNav = tabLayout.ˊ()
            val slopeNavListener = owner as SlopeNavListener
            val activity = slopeNavListener.activity
            // Tab content comes from activity.tabItems by index, so that list must hold at least
            // itemCount entries or the lookup throws.
            val item: TabItem = activity.tabItems.value[i]
            
            val viewContainer = android.view.LayoutInflater.from(activity).inflate(R.layout.custom_tab, null, false)
            val tabIcon = viewContainer.findViewById<android.widget.ImageView>(R.id.icon)
            val tabText = viewContainer.findViewById<android.widget.TextView>(R.id.text)
            
            if (tabIcon != null && tabText != null) {
                tabIcon.setImageResource(item.iconRes)
                tabIcon.imageTintList = android.content.res.ColorStateList.valueOf(activity.getColor(item.color))
                tabText.text = item.title
                tabNav.ʿ = viewContainer as LinearLayout
                tabNav.ʻ()
                tabLayout.ʻ(tabNav, false)
            } else {
                // When both views are missing, the icon's ID is the one reported.
                val missingId = if (tabIcon == null) R.id.icon else R.id.text
                val resourceName = viewContainer.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
        }

        // With zero tabs no selection is attempted, which also keeps tabCount - 1 from becoming
        // -1.
        if (itemCount > 0) {
            val viewPager = finder as ViewPager2
            // The current page is capped at the last tab: page 5 with 3 tabs selects tab 2, and
            // nothing changes if that tab is already selected.
            val targetIndex = viewPager.currentItem.coerceAtMost(tabLayout.tabCount - 1)
            if (targetIndex != tabLayout.selectedTabPosition) {
                tabLayout.ˎ(tabLayout.ˉ(targetIndex), true)
            }
        }
    }

    fun readResponseHeaders(expectContinue: Boolean): Response.Builder? {
        try {
            val result = (owner as ExchangeCodec).ʾ(expectContinue)
            if (result != null) {
                result.ˑ = this
            }
            return result
        } catch (e: IOException) {
            // The failure is recorded before rethrowing, so the connection counters change even
            // though the caller still sees the exception.
            trackFailure(e)
            throw e
        }
    }

    fun trackFailure(e: IOException) {
        failed = true
        (finder as ExchangeFinder).ʽ(e)
        val connection = (owner as ExchangeCodec).ˆ()
        val call = source as RealCall
        // All connection field changes below happen while holding the connection's monitor.
        synchronized(connection) {
            if (e is StreamResetException) {
                // Reset code 8 sets ˋ and increments ˏ only from its second occurrence on this
                // connection, as counted in י. Code 9 does so unless call.ˎˎ is true, and any
                // other code does so at once.
                when (e.ʻʻ) {
                    8 -> {
                        connection.י++
                        if (connection.י > 1) {
                            connection.ˋ = true
                            connection.ˏ++
                        }
                    }
                    9 -> {
                        if (!call.ˎˎ) {
                            connection.ˋ = true
                            connection.ˏ++
                        }
                    }
                    else -> {
                        connection.ˋ = true
                        connection.ˏ++
                    }
                }
            } else if (connection.ˈ == null || e is ConnectionShutdownException) {
                connection.ˋ = true
                if (connection.ˑ == 0) {
                    RealConnection.ʾ(call.ʻʻ, connection.ʼ, e)
                    connection.ˏ++
                }
            }
        }
    }
}
