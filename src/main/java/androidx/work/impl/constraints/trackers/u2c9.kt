/*
 * Packs many unrelated roles into one class: each constructor stores a kind number in ʻʻ and fills
 * the four untyped slots ʽʽ, ʼʼ, ʿʿ and ʾʾ with the objects that role needs. Methods cast those
 * slots back to the types their role expects. A method therefore depends on the instance having
 * been built by the matching constructor, and a slot holding another type fails at the cast. The
 * roles include request deduplication by cache key, a PGS bitmap subtitle decoder, a depth-first
 * dependency sort, ViewModel lookup, ActionMode callback wrapping, AES size checks and parsing of
 * a JSON ad server response. Only ʽ and ٴ branch on the kind, and each chooses between kind 16 and
 * every other kind.
 */
package androidx.work.impl.constraints.trackers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.JsonReader
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.u2c8u2c8
import androidx.appcompat.view.menu.u5d9
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.u640
import androidx.collection.u2cb
import androidx.collection.u2d1
import androidx.core.provider.u2cf
import androidx.core.view.u2beu2be
import androidx.datastore.core.u2bbu2c6
import androidx.datastore.core.u2c6u2c6
import androidx.emoji2.text.uff9euff9e
import androidx.lifecycle.u2071u2071
import androidx.lifecycle.u2bbu2bc
import androidx.lifecycle.u2bbu2bd
import androidx.lifecycle.u2cfu2cf
import androidx.lifecycle.u5d9u5d9
import androidx.lifecycle.u674u674
import androidx.paging.u2bbu2bb
import androidx.paging.u2bdu2c9
import androidx.work.impl.WorkDatabase_Impl
import com.bumptech.glide.load.engine.u1427u1427
import com.bumptech.glide.load.engine.u1d62
import com.telrotra.live4dwallpaper.R
import com.google.android.gms.ads.internal.client.u2bcu2bb
import com.google.android.gms.ads.internal.util.client.u2ca
import com.google.android.gms.ads.internal.util.u2bcu2bc
import com.google.android.gms.ads.internal.util.u2c9u2c9
import com.google.android.gms.common.api.internal.u1d4e
import com.google.android.gms.common.internal.u2071
import com.google.android.gms.internal.ads.a6
import com.google.android.gms.internal.ads.ab
import com.google.android.gms.internal.ads.b8
import com.google.android.gms.internal.ads.bc
import com.google.android.gms.internal.ads.br
import com.google.android.gms.internal.ads.cr
import com.google.android.gms.internal.ads.d2
import com.google.android.gms.internal.ads.d7
import com.google.android.gms.internal.ads.dt
import com.google.android.gms.internal.ads.er
import com.google.android.gms.internal.ads.ew
import com.google.android.gms.internal.ads.f2
import com.google.android.gms.internal.ads.f50
import com.google.android.gms.internal.ads.fu
import com.google.android.gms.internal.ads.g50
import com.google.android.gms.internal.ads.g9
import com.google.android.gms.internal.ads.h2
import com.google.android.gms.internal.ads.hu
import com.google.android.gms.internal.ads.i20
import com.google.android.gms.internal.ads.i50
import com.google.android.gms.internal.ads.i8
import com.google.android.gms.internal.ads.`in`
import com.google.android.gms.internal.ads.ja
import com.google.android.gms.internal.ads.k5
import com.google.android.gms.internal.ads.k50
import com.google.android.gms.internal.ads.kd
import com.google.android.gms.internal.ads.l4
import com.google.android.gms.internal.ads.ld
import com.google.android.gms.internal.ads.ll
import com.google.android.gms.internal.ads.lr
import com.google.android.gms.internal.ads.lv
import com.google.android.gms.internal.ads.mv
import com.google.android.gms.internal.ads.na
import com.google.android.gms.internal.ads.nu
import com.google.android.gms.internal.ads.nv
import com.google.android.gms.internal.ads.ol
import com.google.android.gms.internal.ads.ox
import com.google.android.gms.internal.ads.p50
import com.google.android.gms.internal.ads.pb
import com.google.android.gms.internal.ads.ps
import com.google.android.gms.internal.ads.q9
import com.google.android.gms.internal.ads.qd
import com.google.android.gms.internal.ads.qs
import com.google.android.gms.internal.ads.r60
import com.google.android.gms.internal.ads.ra
import com.google.android.gms.internal.ads.rp
import com.google.android.gms.internal.ads.rs
import com.google.android.gms.internal.ads.ru
import com.google.android.gms.internal.ads.ss
import com.google.android.gms.internal.ads.su
import com.google.android.gms.internal.ads.sx
import com.google.android.gms.internal.ads.t10
import com.google.android.gms.internal.ads.t60
import com.google.android.gms.internal.ads.t8
import com.google.android.gms.internal.ads.ta
import com.google.android.gms.internal.ads.ti0
import com.google.android.gms.internal.ads.tx
import com.google.android.gms.internal.ads.u1427u2bc
import com.google.android.gms.internal.ads.u1427u2c8
import com.google.android.gms.internal.ads.u1427u640
import com.google.android.gms.internal.ads.u1d54u1d62
import com.google.android.gms.internal.ads.u1d54u2071
import com.google.android.gms.internal.ads.u1d54u640
import com.google.android.gms.internal.ads.u1d54ufe73
import com.google.android.gms.internal.ads.u1d62ufe76
import com.google.android.gms.internal.ads.u2071u1d4e
import com.google.android.gms.internal.ads.u2071u2be
import com.google.android.gms.internal.ads.u2071u2cb
import com.google.android.gms.internal.ads.u2071u2d1
import com.google.android.gms.internal.ads.u2071u674
import com.google.android.gms.internal.ads.u2beu1d62
import com.google.android.gms.internal.ads.u2beuff9e
import com.google.android.gms.internal.ads.u2c8u5d9
import com.google.android.gms.internal.ads.u2c8ufe76
import com.google.android.gms.internal.ads.u2c9u2be
import com.google.android.gms.internal.ads.u2c9u2cb
import com.google.android.gms.internal.ads.u5
import com.google.android.gms.internal.ads.u5d9u2c6
import com.google.android.gms.internal.ads.u5d9u2c9
import com.google.android.gms.internal.ads.u5d9u2ca
import com.google.android.gms.internal.ads.u5d9u2cb
import com.google.android.gms.internal.ads.u640u2bb
import com.google.android.gms.internal.ads.u674u1d35
import com.google.android.gms.internal.ads.u674u1d4e
import com.google.android.gms.internal.ads.u674u2be
import com.google.android.gms.internal.ads.u674u2bf
import com.google.android.gms.internal.ads.u674u2c8
import com.google.android.gms.internal.ads.u674u2c9
import com.google.android.gms.internal.ads.ufe76u1427
import com.google.android.gms.internal.ads.ufe76u5d9
import com.google.android.gms.internal.ads.us
import com.google.android.gms.internal.ads.v6
import com.google.android.gms.internal.ads.vk
import com.google.android.gms.internal.ads.vo
import com.google.android.gms.internal.ads.vs
import com.google.android.gms.internal.ads.w8
import com.google.android.gms.internal.ads.w90
import com.google.android.gms.internal.ads.wi0
import com.google.android.gms.internal.ads.wq
import com.google.android.gms.internal.ads.xe0
import com.google.android.gms.internal.ads.xp
import com.google.android.gms.internal.ads.xy
import com.google.android.gms.internal.ads.y40
import com.google.android.gms.internal.ads.yc
import com.google.android.gms.internal.ads.z40
import com.google.android.gms.internal.ads.z5
import com.google.android.gms.internal.ads.ze0
import com.google.android.gms.internal.ads.zi0
import com.google.android.gms.internal.ads.zx
import com.google.android.gms.internal.play_billing.u2bbu5d9
import com.telnebex.wallpaper.utils.Preconditions
import java.io.IOException
import java.io.Reader
import java.io.StringReader
import java.lang.ref.ReferenceQueue
import java.net.URISyntaxException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.Inflater
import kotlin.jvm.functions.u674
import org.json.JSONException
import org.json.JSONObject

open class u2c9 : u2beuff9e, y40, h2, u5d9u2c6, ld, fu {
    /**
     * Kind tag, set by every constructor and never changed afterwards. ʽ and ٴ read it to choose
     * the kind 16 path or the other path. The remaining methods rely on the caller having built
     * the right kind.
     */
    @JvmField
    val ʻʻ: Int

    /**
     * First untyped slot. Depending on the kind it holds, among others, the waiting-request map
     * (15), the ActionMode.Callback (1), the AES key size (29, set by ﹳ), the ViewModel store (5)
     * or the raw PGS buffer (14).
     */
    @JvmField
    var ʽʽ: Any? = null

    /**
     * Second slot. For example it holds the dispatcher (15), the Context (1), the IV size (29, set
     * by ᵢ), the node-to-edges map read by ˊ (2) or the inflated PGS buffer (14).
     */
    @JvmField
    var ʼʼ: Any? = null

    /**
     * Third slot. For example it holds the blocking request queue (15), the list of callback
     * wrappers searched by ˎ (1), the tag size (29, set by ﾞ), the DataStore init task list (3) or
     * the PGS cue builder (14).
     */
    @JvmField
    var ʿʿ: Any? = null

    /**
     * Fourth slot. For example it holds the lock object used by ˑ (5) and ـ (7), the menu wrapper
     * map (1), the r60 value that ᴵᴵ passes to t60 (29) or the Inflater that י creates on first
     * use (14).
     */
    @JvmField
    var ʾʾ: Any? = null

    /**
     * Builds the roles whose state is created here rather than passed in. A kind without a branch,
     * such as 0 from ˏ, leaves all four slots null for the caller to fill.
     */
    constructor(i: Int) {
        ʻʻ = i
        when (i) {
            2 -> {
                ʽʽ = androidx.constraintlayout.core.u2be(10)
                ʼʼ = u2d1(0)
                ʿʿ = ArrayList<Any?>()
                ʾʾ = HashSet<Any?>()
            }
            8 -> {
                ʽʽ = androidx.collection.u2c6(0)
                ʼʼ = SparseArray<Any?>()
                ʿʿ = u2cb()
                ʾʾ = androidx.collection.u2c6(0)
            }
            10 -> {
                // The executor is built from u2cf(1) but started only at the end of this branch,
                // after ʼʼ and ʿʿ are set. The task that receives this therefore already sees the
                // reference map and the queue that ʾ and ˉ use.
                val executor: Executor = Executors.newSingleThreadExecutor(u2cf(1))
                ʼʼ = HashMap<Any?, Any?>()
                ʿʿ = ReferenceQueue<Any?>()
                ʽʽ = executor
                executor.execute(u2c8u2c8(21, this))
            }
            14 -> {
                ʽʽ = vo()
                ʼʼ = vo()
                ʿʿ = androidx.media3.extractor.text.pgs.u2bb(1)
            }
            // Kind 29 starts as an empty AES parameter builder. ﹳ, ᵢ and ﾞ fill the three sizes,
            // and ʾʾ keeps r60.ʾʾ unless a caller replaces it before ᴵᴵ runs.
            29 -> {
                ʽʽ = null
                ʼʼ = null
                ʿʿ = null
                ʾʾ = r60.ʾʾ
            }
            else -> {}
        }
    }

    /**
     * Kind 27, made by ﹶ, which later stores its task in ʾʾ. The tx argument is not kept.
     */
    constructor(context: Context, executor: Executor, customTabs: androidx.browser.customtabs.u2cf, unusedTx: tx) {
        ʻʻ = 27
        ʽʽ = context
        ʼʼ = executor
        ʿʿ = customTabs
    }

    constructor(view: View, tabLayout: l4, viewPager2: t8, qs: qs) {
        ʻʻ = 19
        ʼʼ = view
        ʾʾ = tabLayout
        ʽʽ = viewPager2
        ʿʿ = qs
    }

    /**
     * Kind 18 wires a provider graph from the component and the module. ʿʿ gets a provider over
     * the component's ᐧ. ʾʾ gets an rp provider over the component executor and a set that holds
     * one step provider.
     */
    constructor(component: u5, module: com.android.billingclient.api.u2cf) {
        ʻʻ = 18
        ʼʼ = component
        ʽʽ = module
        val contextProvider: ti0 = component.ᐧ
        ʿʿ = ti0.ʼ(xp(contextProvider, 8))
        val provider1 = cr(module, 1)
        val provider2 = cr(module, 2)
        val provider3 = cr(module, 3)
        val clockProvider: k5 = component.ˈ
        val executorProvider: ti0 = component.ʾ
        com.google.android.gms.ads.nonagon.signalgeneration.u2071(clockProvider, executorProvider, provider1, provider2, provider3, 17)
        xp(clockProvider, 4)
        val provider0 = cr(module, 0)
        v6(20, provider0)
        i8(executorProvider, clockProvider, 10)
        val provider5 = cr(module, 5)
        val provider6 = cr(module, 6)
        val sharedProvider: ti0 = component.ˎˎ
        d7(sharedProvider, provider3, provider0, executorProvider, provider5, provider6, 7)
        wq(provider0, sharedProvider, executorProvider, 0)
        val provider4 = cr(module, 4)
        val gmsSignalsProvider = ti0.ʼ(ufe76u1427.ᴵ)
        val buildUrlProvider = ti0.ʼ(xe0.ˋˋ)
        val httpProvider = ti0.ʼ(a6.ᴵ)
        val preProcessProvider = ti0.ʼ(yc.ˎ)
        wi0.ʼ
        // The map is sized for the four hu keys put next. The step provider receives it together
        // with module index 4 and the component clock.
        val providers = zx.ˑ(4)
        providers.put(hu.GMS_SIGNALS, gmsSignalsProvider)
        providers.put(hu.BUILD_URL, buildUrlProvider)
        providers.put(hu.HTTP, httpProvider)
        providers.put(hu.PRE_PROCESS, preProcessProvider)
        val providerMap = wi0(providers)
        val clockProvider1: k5 = component.ˈ
        val stepProvider = ti0.ʼ(u1427u2c8(provider4, clockProvider1, providerMap, 11))
        zi0.ʽ
        // The set factory gets an empty first list and a one-element second list holding the step
        // provider. ja wraps the factory before rp receives it.
        val emptyList: List<*> = Collections.EMPTY_LIST
        val collectionProviders = ArrayList<Any?>(1)
        collectionProviders.add(stepProvider)
        val setFactory = zi0(emptyList, collectionProviders)
        val setProvider = ja(setFactory, 25)
        val executorProvider1: ti0 = component.ʾ
        ʾʾ = ti0.ʼ(rp(executorProvider1, setProvider))
    }

    constructor(adConfig: ps, adapter: ufe76u5d9, adFormat: com.google.android.gms.ads.u2bb) {
        ʻʻ = 22
        ʾʾ = null
        ʽʽ = adConfig
        ʼʼ = adapter
        ʿʿ = adFormat
    }

    /**
     * Generic constructor that stores the four objects in slot order under a kind chosen by the
     * caller; ʿ uses it with kind 11.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, kind: Int) {
        ʻʻ = kind
        ʽʽ = o
        ʼʼ = o1
        ʿʿ = o2
        ʾʾ = o3
    }

    /**
     * Same as the previous constructor, except that o lands in ʾʾ and the other three shift down
     * one slot. The Boolean only selects this overload and is never read.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, kind: Int, shifted: Boolean) {
        ʻʻ = kind
        ʽʽ = o1
        ʼʼ = o2
        ʿʿ = o3
        ʾʾ = o
    }

    /**
     * Parses a server response object into kind 25. ʽʽ gets the ad_configs list, ʼʼ the common
     * part, ʿʿ the named actions and ʾʾ the bundle. Reader errors escape from here; ᵔ wraps them
     * into ss.
     */
    @Throws(IOException::class, JSONException::class)
    constructor(reader: JsonReader, bundle: Bundle?) {
        ʻʻ = 25
        ʾʾ = bundle
        // When the flag is on and a bundle is present, a start marker is recorded in the bundle
        // before any token is read.
        if ((com.google.android.gms.ads.internal.client.u1d4e.ʾ.ʽ.ʻ(u674u1d4e.ʿᵎ) as Boolean) && bundle != null) {
            androidx.media3.container.u2be.ˎ(
                com.google.android.gms.ads.internal.u2cb.ʻʻ.ˎ,
                bundle,
                "server-response-parse-start",
            )
        }
        // Stays the shared empty list when the response has no ad_configs key.
        var adConfigs: List<*> = Collections.EMPTY_LIST
        val parsedActions = ArrayList<us>()

        reader.beginObject()
        var common: rs? = null
        while (reader.hasNext()) {
            val nextName = reader.nextName()
            if ("responses" == nextName) {
                // Only the first object of responses is read. The endArray call afterwards
                // requires the array to close right after that object, so responses must hold
                // exactly one object.
                reader.beginArray()
                reader.beginObject()
                while (reader.hasNext()) {
                    val nextName2 = reader.nextName()
                    if ("ad_configs" == nextName2) {
                        val configs = ArrayList<ps>()
                        adConfigs = configs
                        reader.beginArray()
                        while (reader.hasNext()) {
                            // Each config is built from the reader positioned on its object, and
                            // the loop continues from wherever ps leaves the reader.
                            configs.add(ps(reader))
                        }
                        reader.endArray()
                        continue
                    }
                    if (nextName2 == "common") {
                        val parsedCommon = rs(reader)
                        common = parsedCommon
                        // The normalize start and end times come from the parsed common part. They
                        // are copied into the bundle only when the flag is on and a bundle exists.
                        if ((com.google.android.gms.ads.internal.client.u1d4e.ʾ.ʽ.ʻ(u674u1d4e.ʿᵔ) as Boolean) && bundle != null) {
                            bundle.putLong("normalize-ad-response-start", parsedCommon.ᵎ)
                            bundle.putLong("normalize-ad-response-end", parsedCommon.ᵔ)
                        }
                        continue
                    }
                    // Unknown keys inside the response object are skipped, so extra fields do not
                    // stop the parse.
                    reader.skipValue()
                }
                reader.endObject()
                reader.endArray()
                continue
            }
            if (nextName == "actions") {
                reader.beginArray()
                while (reader.hasNext()) {
                    reader.beginObject()
                    // name and info are reset for each action object. An action whose name never
                    // appears is dropped at the check below, while a missing info is passed on as
                    // null.
                    var name: String? = null
                    var info: JSONObject? = null
                    while (reader.hasNext()) {
                        val key = reader.nextName()
                        if ("name" == key) {
                            name = reader.nextString()
                            continue
                        }
                        if ("info" == key) {
                            info = u2bbu5d9.ʼʼ(reader)
                            continue
                        }
                        reader.skipValue()
                    }
                    if (name != null) {
                        parsedActions.add(us(name, info))
                    }
                    reader.endObject()
                }
                reader.endArray()
                continue
            }
            // Unknown top-level keys are skipped.
            reader.skipValue()
        }
        ʿʿ = parsedActions
        ʽʽ = adConfigs
        // A response without a common key still gets a non-null ʼʼ, parsed from an empty JSON
        // object.
        ʼʼ = common ?: rs(JsonReader(StringReader("{}")))
    }

    /**
     * Kind 15 deduplicates requests by cache key. ʽʽ maps each in-flight key to the requests
     * waiting on it, and ﾞﾞ and ⁱ read and update that map while holding this object's monitor.
     */
    constructor(dispatcher: u2c8u5d9, queue: BlockingQueue<*>, xy: xy) {
        ʻʻ = 15
        ʽʽ = HashMap<Any?, Any?>()
        ʾʾ = xy
        ʼʼ = dispatcher
        ʿʿ = queue
    }

    /**
     * Kind 28. A null items argument is replaced by i20.ʾʾ instead of being converted through
     * t10.ˏ.
     */
    constructor(items: i20?, primary: ew?, secondary: ew?, options: w90?) {
        ʻʻ = 28
        val list: t10
        if (items != null) {
            list = t10.ˏ(items)
        } else {
            t10.ʽʽ
            list = i20.ʾʾ
        }
        ʽʽ = list
        ʼʼ = primary
        ʿʿ = secondary
        ʾʾ = options
    }

    /**
     * Kind 9 keeps the database and three helper objects built from it, each with a different
     * integer argument.
     */
    constructor(impl: WorkDatabase_Impl) {
        ʻʻ = 9
        ʽʽ = impl
        ʼʼ = androidx.work.impl.model.u2bc(impl, 4)
        ʿʿ = androidx.work.impl.model.u2bf(impl, 1)
        ʾʾ = androidx.work.impl.model.u2bf(impl, 2)
    }

    /**
     * Kind 5 pairs a store and a factory with default extras. ʾʾ is a fresh object that ˑ uses as
     * its monitor.
     */
    constructor(store: u2bbu2bd, factory: u674u674, defaultExtras: androidx.lifecycle.viewmodel.u2bd) {
        ʻʻ = 5
        ʽʽ = store
        ʼʼ = factory
        ʿʿ = defaultExtras
        ʾʾ = com.google.android.material.shape.u2bf()
    }

    /**
     * Kind 4 indexes emoji metadata. ʼʼ holds each entry's id as chars starting at index i*2, and
     * ʿʿ is a trie into which every entry is inserted under its code point list.
     */
    constructor(typeface: Typeface, metadataList: androidx.emoji2.text.flatbuffer.u2bc) {
        ʻʻ = 4
        ʾʾ = typeface
        ʽʽ = metadataList
        ʿʿ = androidx.emoji2.text.ufe73(1024)
        // A field offset of 0 means the field is absent, which gives a count of 0. Otherwise the
        // vector is found by adding the int stored at the field position to that position, and the
        // int found there is the length. Example: a field at 40 whose stored value is 12 puts the
        // vector at 52, and the int at 52 is the entry count.
        val listOffset = metadataList.ʻ(6)
        val count: Int
        if (listOffset != 0) {
            val vectorStart = listOffset + metadataList.ʻʻ
            val vectorPosition = (metadataList.ʿʿ as ByteBuffer).getInt(vectorStart) + vectorStart
            count = (metadataList.ʿʿ as ByteBuffer).getInt(vectorPosition)
        } else {
            count = 0
        }
        // The array holds two chars per entry, because Character.toChars writes either one char or
        // a surrogate pair for a code point. With a count of 0 the array is empty and the loop
        // below does nothing.
        ʼʼ = CharArray(count * 2)
        val listOffset2 = metadataList.ʻ(6)
        val length: Int
        if (listOffset2 != 0) {
            val vectorStart = listOffset2 + metadataList.ʻʻ
            val vectorPosition = (metadataList.ʿʿ as ByteBuffer).getInt(vectorStart) + vectorStart
            length = (metadataList.ʿʿ as ByteBuffer).getInt(vectorPosition)
        } else {
            length = 0
        }
        for (i in 0 until length) {
            val metadata = uff9euff9e(this, i)
            val idTable: u2beu2be = metadata.ʼ()
            // When the id field is absent, code point 0 is written.
            val idOffset = idTable.ʻ(4)
            Character.toChars(
                if (idOffset != 0) (idTable.ʿʿ as ByteBuffer).getInt(idOffset + idTable.ʻʻ) else 0,
                ʼʼ as CharArray,
                i * 2,
            )
            val codepointTable: u2beu2be = metadata.ʼ()
            val codepointOffset = codepointTable.ʻ(16)
            val codepointsLength: Int
            if (codepointOffset != 0) {
                val vectorStart = codepointOffset + codepointTable.ʻʻ
                val vectorPosition = (codepointTable.ʿʿ as ByteBuffer).getInt(vectorStart) + vectorStart
                codepointsLength = (codepointTable.ʿʿ as ByteBuffer).getInt(vectorPosition)
            } else {
                codepointsLength = 0
            }
            // The code point vector at field 16 must be non-empty. The condition codepointsLength
            // > 0 goes to Preconditions.checkArgument before the entry is inserted.
            Preconditions.checkArgument("invalid metadata codepoint length", codepointsLength > 0)
            val trie = ʿʿ as androidx.emoji2.text.ufe73
            val codepointTable2: u2beu2be = metadata.ʼ()
            val codepointOffset2 = codepointTable2.ʻ(16)
            val codepointsLength2: Int
            if (codepointOffset2 != 0) {
                val vectorStart = codepointOffset2 + codepointTable2.ʻʻ
                val vectorPosition = (codepointTable2.ʿʿ as ByteBuffer).getInt(vectorStart) + vectorStart
                codepointsLength2 = (codepointTable2.ʿʿ as ByteBuffer).getInt(vectorPosition)
            } else {
                codepointsLength2 = 0
            }
            // Inserts the entry over code point indices 0 through length minus 1, so a
            // two-code-point sequence covers indices 0 and 1.
            trie.ʻ(metadata, 0, codepointsLength2 - 1)
        }
    }

    /**
     * Kind 7 keeps two u2bbu2bb values and the ReentrantLock used by ـ. The lottie argument is not
     * stored, and ʿʿ stays null until ـ receives a state.
     */
    constructor(lottie: com.airbnb.lottie.network.u2be) {
        ʻʻ = 7
        ʽʽ = u2bbu2bb()
        ʼʼ = u2bbu2bb()
        ʾʾ = ReentrantLock()
    }

    /**
     * Kind 1 adapts an ActionMode.Callback. ʿʿ caches one wrapper per mode for ˎ, and ʾʾ caches
     * one wrapped menu per menu for ᴵ.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        ʻʻ = 1
        ʼʼ = context
        ʽʽ = callback
        ʿʿ = ArrayList<Any?>()
        ʾʾ = u2d1(0)
    }

    /**
     * Kind 3 runs DataStore initialization once. ʽʽ guards the run in ᵎ, ʼʼ records completion,
     * and ʿʿ holds the init tasks that decide which path ˋ takes.
     */
    constructor(dataStore: u2c6u2c6, list: List<*>) {
        ʻʻ = 3
        ʾʾ = dataStore
        ʽʽ = kotlinx.coroutines.sync.u2be()
        ʼʼ = kotlinx.coroutines.ufe73.ʻ()
        ʿʿ = kotlin.collections.u2cb.ﹶﹶ(list)
    }

    /**
     * Kind 6 holds the track groups and the supported array, plus two new flag arrays sized to the
     * group count read from trackGroups.ʻ.
     */
    constructor(trackGroups: androidx.media3.exoplayer.source.u2bbu2bd, supported: BooleanArray) {
        ʻʻ = 6
        ʽʽ = trackGroups
        ʼʼ = supported
        val size = trackGroups.ʻ
        ʿʿ = BooleanArray(size)
        ʾʾ = BooleanArray(size)
    }

    /**
     * For the kind 22 constructor, ʽʽ holds the ps that was passed in. For kind 25, ʽʽ holds a
     * List instead, so this cast would fail.
     */
    override fun ʻ_3(): ps? {
        return ʽʽ as ps?
    }

    /**
     * Sends url for a given position, either immediately or after delay milliseconds. ʽʽ is the
     * config, ʿʿ the executor and ʾʾ an optional buffer. The result future is mapped through mv,
     * which receives the original url rather than the rewritten one.
     */
    fun ʻʻ(position: Int, delay: Long, url: String): com.google.common.util.concurrent.u2bc {
        val executorService = ʿʿ as g50
        val config = ʽʽ as u2ca
        // Positions past config.ʻ are not sent. With a buffer present and config.ʾ set, the
        // request is stored with the current time and BUFFERED is returned; otherwise
        // RETRIABLE_FAILURE is returned. Example: with a limit of 3, position 4 yields one of
        // these results without any network call.
        if (position > config.ʻ) {
            val bufferedRequests = ʾʾ as nv?
            if (bufferedRequests != null && config.ʾ) {
                val currentTimeMillis = System.currentTimeMillis()
                val request = u2c9u2cb(currentTimeMillis, "", url, 2)
                val database: vk = bufferedRequests.ʻ
                database.ˆ(qd(15, database, request))
                return ox.ﾞﾞ(com.google.android.gms.ads.internal.util.client.u2cf.BUFFERED)
            }
            return ox.ﾞﾞ(com.google.android.gms.ads.internal.util.client.u2cf.RETRIABLE_FAILURE)
        }
        var processedUrl = url
        // When the flag is on, the query is cleared and pa is set to position. The original
        // encoded query is then joined back after an ampersand through ˏ, and the lv task uses
        // this rewritten url.
        if (com.google.android.gms.ads.internal.client.u1d4e.ʾ.ʽ.ʻ(u674u1d4e.ᵎﾞ) as Boolean) {
            val parsedUri = Uri.parse(url)
            val query = parsedUri.encodedQuery
            val builder = parsedUri.buildUpon().clearQuery()
            builder.appendQueryParameter("pa", position.toString())
            processedUrl = androidx.privacysandbox.ads.adservices.java.internal.u2bb.ˏ(
                builder.build().toString(),
                "&",
                query,
            )
        }

        val mapped = mv(this, position, delay, url)
        // A zero delay submits the task at once through d2.ˆ. Any other value schedules it on
        // k50's scheduler and wraps the task and its ScheduledFuture in i50, so the mapped result
        // follows the scheduled run.
        if (delay == 0L) {
            val callable = lv(this, processedUrl, 1)
            return ox.ˆˆ((executorService as d2).ˆ(callable), mapped, executorService)
        }
        val callable = lv(this, processedUrl, 0)
        val unit = TimeUnit.MILLISECONDS
        val scheduler = executorService as k50
        val task = p50(callable)
        val future: ScheduledFuture<*> = scheduler.ʼʼ.schedule(task, delay, unit)
        return ox.ˆˆ(i50(task, future), mapped, scheduler)
    }

    /**
     * Copies ʽʽ into the app info message, and ʼʼ and ʿʿ into the SDK info message. Both messages
     * and then ʾʾ are written into u674u2c's message. ʾ is called on the receiving builder before
     * each write.
     */
    override fun ʼ(u674u2c: u674u2c8) {
        val appInfoBuilder: ze0 = (u674u2c.ʽʽ as u674u2c9).ʿʿ().ˏ() as u5d9u2ca
        val appInfo = ʽʽ as u5d9u2c9?
        appInfoBuilder.ʾ()
        u5d9u2cb.ﹳ(appInfoBuilder.ʽʽ as u5d9u2cb, appInfo)
        u674u2c.ʾ()
        u674u2c9.ﾞ(u674u2c.ʽʽ as u674u2c9, appInfoBuilder.ʼ() as u5d9u2cb)
        val sdkInfoBuilder: ze0 = (u674u2c.ʽʽ as u674u2c9).ʾʾ().ˏ() as u674u2be
        val sdkVersion = ʼʼ as String?
        sdkInfoBuilder.ʾ()
        u674u2bf.ﹳ(sdkInfoBuilder.ʽʽ as u674u2bf, sdkVersion)
        val requestId = ʿʿ as u640u2bb?
        sdkInfoBuilder.ʾ()
        u674u2bf.ﹶ(sdkInfoBuilder.ʽʽ as u674u2bf, requestId)
        u674u2c.ʾ()
        u674u2c9.ᐧᐧ(u674u2c.ʽʽ as u674u2c9, sdkInfoBuilder.ʼ() as u674u2bf)
        val clientVersion = ʾʾ as String?
        u674u2c.ʾ()
        u674u2c9.ʽʽ(u674u2c.ʽʽ as u674u2c9, clientVersion)
    }

    /**
     * Passes the four slots, in slot order, to the ʻ method of loader.ʿ. Any dt thrown there
     * propagates to the caller.
     */
    @Throws(dt::class)
    override fun ʻ_2() {
        val loader = ʽʽ as `in`
        val listener = ʼʼ as vs?
        val adConfig = ʿʿ as ps?
        val ad = ʾʾ as ll?
        (loader.ʿ as ol).ʻ(listener, adConfig, ad)
    }

    /**
     * Kind 16 turns an ad action into a WebView, browser, app or intent launch. Every other kind
     * treats o as a load result and records success on the loader.
     */
    override fun ʽ(o: Any?) {
        when (ʻʻ) {
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val map = ʽʽ as MutableMap<String, String?>
                // Here ʽʽ is the parameter map, ʼʼ the ad view, ʿʿ the action name, ʾʾ the handler
                // and o the url. The flag below may also copy the url into the map under u.
                var url = o as String?
                val flags = com.google.android.gms.ads.internal.client.u1d4e.ʾ
                if (flags.ʽ.ʻ(u674u1d4e.ﹳˈ) as Boolean) {
                    map["u"] = url
                }
                val handler = ʾʾ as u1d54ufe73
                val adWebView = ʼʼ as com.google.android.gms.ads.internal.client.u2bb
                val action = ʿʿ as String?
                val attributionReporter: vk? = handler.ʿ
                val webView = adWebView as l4
                val adConfig: ps? = webView.ᐧ()
                val responseCommon: rs? = webView.ʽʼ()
                var referrer = ""
                val attributionEnabled: Boolean
                // Attribution applies only when the view has both an ad config and a response
                // common part. The referrer is then taken from the common part.
                if (adConfig != null && responseCommon != null) {
                    referrer = responseCommon.ʼ
                    attributionEnabled = adConfig.ʼ()
                } else {
                    attributionEnabled = false
                }
                val flagStore: u674u1d35 = flags.ʽ
                val closable: Boolean
                // closable is false only when the flag is on and sc is exactly "0"; a missing sc
                // or any other value keeps it true. Example: sc "0" with the flag off still gives
                // true.
                if ((flagStore.ʻ(u674u1d4e.ﹶᐧ) as Boolean) && map.containsKey("sc") && map["sc"]!! == "0") {
                    closable = false
                } else {
                    closable = true
                }
                val ignoreClick: Boolean
                // The click is ignored only when the flag is on and ig_cl equals "true" exactly,
                // case included.
                if ((flagStore.ʻ(u674u1d4e.u0) as Boolean) && map.containsKey("ig_cl") && map["ig_cl"]!! == "true") {
                    ignoreClick = true
                } else {
                    ignoreClick = false
                }
                // Expanding a view that is already expanded only logs a message. Otherwise the
                // handler is reset with ˈ(false), and the view expands using the custom_close
                // setting and the value that u1d54ufe73.ʻ derives from the map.
                if ("expand".equals(action, ignoreCase = true)) {
                    if (webView.ʻʽ()) {
                        com.google.android.gms.ads.internal.util.client.u2cb.ˉ("Cannot expand WebView that is already expanded.")
                    } else {
                        handler.ˈ(false)
                        val customClose = "1" == map["custom_close"]
                        webView.ˆˆ(u1d54ufe73.ʻ(map), customClose, closable)
                    }
                } else if ("webapp".equals(action, ignoreCase = true)) {
                    handler.ˈ(false)
                    val allowedForLockScreen = (flagStore.ʻ(u674u1d4e.E) as Boolean) &&
                        map["is_allowed_for_lock_screen"] == "1"
                    // A webapp with a url loads that url. Without a url, the html and baseurl
                    // entries of the map are used instead.
                    if (url != null) {
                        webView.ᵎᵎ("1" == map["custom_close"], u1d54ufe73.ʻ(map), url, closable, allowedForLockScreen)
                    } else {
                        webView.ʻˏ("1" == map["custom_close"], u1d54ufe73.ʻ(map), map["html"], map["baseurl"], closable)
                    }
                } else if ("chrome_custom_tab".equals(action, ignoreCase = true)) {
                    val context = webView.context
                    // When this flag is on, the custom tab is skipped. The handler gets code 10,
                    // and control falls through to the browser fallback at the end of this branch.
                    if (flagStore.ʻ(u674u1d4e.ˎˑ) as Boolean) {
                        u2bcu2bc.ˎ("User opt out chrome custom tab.")
                        handler.ˊ(10)
                    } else {
                        val canOpen: Boolean
                        // With this flag on, a custom tab is possible only when a provider package
                        // exists and differs from this app's own package. With the flag off,
                        // u1427u2bc makes the decision.
                        if (flagStore.ʻ(u674u1d4e.ˎˈ) as Boolean) {
                            val packageName = u640.ʻ(context)
                            canOpen = packageName != null && context.packageName != packageName
                        } else {
                            canOpen = u1427u2bc.ʻ(context)
                        }
                        if (canOpen) {
                            handler.ˈ(true)
                            // An empty url ends the action here with code 7 and no fallback,
                            // unlike the cases that reach the browser fallback.
                            if (TextUtils.isEmpty(url)) {
                                com.google.android.gms.ads.internal.util.client.u2cb.ˉ("Cannot open browser with null or empty url")
                                handler.ˊ(7)
                                return
                            }
                            val parsed = Uri.parse(url)
                            val targetUri = u1d54ufe73.ʾ(
                                u1d54ufe73.ʽ(webView.context, webView.ʻי(), parsed, webView.ʾʾ(), webView.ʾ(), webView.ʻʼ()),
                            )
                            // A successful attribution report replaces the launch, so the method
                            // returns without opening anything itself.
                            if (attributionEnabled && attributionReporter != null &&
                                handler.ˉ(adWebView, webView.context, targetUri.toString(), referrer)
                            ) {
                                return
                            }
                            // A new listener is stored on the handler and wrapped for the overlay,
                            // which opens the rewritten target url.
                            handler.ˈ = u1d54u1d62(handler)
                            val targetUrl = targetUri.toString()
                            val listener = handler.ˈ
                            val wrappedListener = com.google.android.gms.dynamic.u2bc(listener)
                            webView.ʼᵎ(
                                com.google.android.gms.ads.internal.overlay.u2c6(
                                    null, targetUrl, null, null, null, null, null, null, wrappedListener, true,
                                ),
                                closable,
                                ignoreClick,
                                referrer,
                            )
                            return
                        }
                        // Reached only when a custom tab cannot be opened. After code 4, the
                        // request goes to the browser fallback below, as in the opt-out case.
                        handler.ˊ(4)
                    }
                    // The fallback sets use_first_package and use_running_process to true in the
                    // shared map before handing the map to ˆ.
                    map["use_first_package"] = "true"
                    map["use_running_process"] = "true"
                    handler.ˆ(adWebView, map, attributionEnabled, referrer, closable, ignoreClick)
                } else if ("app".equals(action, ignoreCase = true) &&
                    "true".equals(map["system_browser"], ignoreCase = true)
                ) {
                    handler.ˆ(adWebView, map, attributionEnabled, referrer, closable, ignoreClick)
                } else if ("open_app".equals(action, ignoreCase = true)) {
                    // open_app does nothing unless this flag is on. With the flag on, a missing p
                    // only logs, and a successful attribution report ends the action. Otherwise
                    // the package's launch intent is opened if PackageManager returns one.
                    if (flagStore.ʻ(u674u1d4e.ᵎˆ) as Boolean) {
                        handler.ˈ(true)
                        val packageName = map["p"]
                        if (packageName == null) {
                            com.google.android.gms.ads.internal.util.client.u2cb.ˉ("Package name missing from open app action.")
                        } else if (!attributionEnabled || attributionReporter == null ||
                            !handler.ˉ(adWebView, webView.context, packageName, referrer)
                        ) {
                            val packageManager: PackageManager? = webView.context.packageManager
                            if (packageManager == null) {
                                com.google.android.gms.ads.internal.util.client.u2cb.ˉ("Cannot get package manager from open app action.")
                            } else {
                                val launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName)
                                if (launchIntentForPackage != null) {
                                    val listener = handler.ˈ
                                    webView.ʼᵎ(
                                        com.google.android.gms.ads.internal.overlay.u2c6(launchIntentForPackage, listener),
                                        closable,
                                        ignoreClick,
                                        referrer,
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Every other action builds an intent, taken from intent_url when that parses
                    // and otherwise from the map entries below. A parse failure is logged and
                    // leaves intent null, which sends control to the map path.
                    handler.ˈ(true)
                    val intentUrl = map["intent_url"]
                    val empty = TextUtils.isEmpty(intentUrl)
                    var intent: Intent? = null
                    if (!empty) {
                        try {
                            intent = Intent.parseUri(intentUrl, 0)
                        } catch (e: URISyntaxException) {
                            "Error parsing the url: " + intentUrl.toString()
                            com.google.android.gms.ads.internal.util.client.u2cb.ˆ()
                        }
                    }
                    if (intent != null && intent.data != null) {
                        val data = intent.data
                        // Data other than Uri.EMPTY is rewritten through u1d54ufe73.ʽ and then ʾ.
                        // When the intent has a type and the flag is on, setDataAndType keeps that
                        // type. Plain assignment goes through Intent.setData, which clears the
                        // type.
                        if (Uri.EMPTY != data) {
                            val rewritten = u1d54ufe73.ʾ(
                                u1d54ufe73.ʽ(webView.context, webView.ʻי(), data, webView.ʾʾ(), webView.ʾ(), webView.ʻʼ()),
                            )
                            if (!TextUtils.isEmpty(intent.type)) {
                                if (flagStore.ʻ(u674u1d4e.ᵎˈ) as Boolean) {
                                    intent.setDataAndType(rewritten, intent.type)
                                } else {
                                    intent.data = rewritten
                                }
                            } else {
                                intent.data = rewritten
                            }
                        }
                    }
                    // Opening asynchronously needs the flag, the intent_async action and an
                    // event_id. It turns off closing for the launch and installs a listener that
                    // holds results and the map.
                    val openAsync = (flagStore.ʻ(u674u1d4e.ᵔʾ) as Boolean) &&
                        "intent_async".equals(action, ignoreCase = true) && map.containsKey("event_id")
                    val results = HashMap<String?, Boolean>()
                    val closableForLaunch: Boolean
                    if (openAsync) {
                        closableForLaunch = false
                        handler.ˈ = u1d54u2071(handler, closable, adWebView, results, map)
                    } else {
                        closableForLaunch = closable
                    }
                    if (intent != null) {
                        // When attribution succeeds instead of a launch, an asynchronous open
                        // still reports its event_id as true through openIntentAsync.
                        if (attributionEnabled && attributionReporter != null &&
                            handler.ˉ(adWebView, webView.context, intent.data!!.toString(), referrer)
                        ) {
                            if (openAsync) {
                                results[map["event_id"]] = true
                                (adWebView as u1d62ufe76).ʻˆ("openIntentAsync", results)
                            }
                        } else {
                            val listener = handler.ˈ
                            webView.ʼᵎ(
                                com.google.android.gms.ads.internal.overlay.u2c6(intent, listener),
                                closableForLaunch,
                                ignoreClick,
                                referrer,
                            )
                        }
                    } else {
                        // Without an intent, the url is rewritten the same way as intent data, but
                        // only when it is non-empty.
                        if (!TextUtils.isEmpty(url)) {
                            val parsed = Uri.parse(url)
                            url = u1d54ufe73.ʾ(
                                u1d54ufe73.ʽ(webView.context, webView.ʻי(), parsed, webView.ʾʾ(), webView.ʾ(), webView.ʻʼ()),
                            ).toString()
                        }
                        if (attributionEnabled && attributionReporter != null &&
                            handler.ˉ(adWebView, webView.context, url, referrer)
                        ) {
                            if (openAsync) {
                                results[map["event_id"]] = true
                                (adWebView as u1d62ufe76).ʻˆ("openIntentAsync", results)
                            }
                        } else {
                            // The six single-letter map entries i, m, p, c, f and e are passed,
                            // together with the url, in that order to the overlay constructor.
                            val intentAction = map["i"]
                            val mimeType = map["m"]
                            val packageName = map["p"]
                            val componentName = map["c"]
                            val intentFlags = map["f"]
                            val intentExtras = map["e"]
                            val listener = handler.ˈ
                            webView.ʼᵎ(
                                com.google.android.gms.ads.internal.overlay.u2c6(
                                    intentAction, url, mimeType, packageName, componentName, intentFlags, intentExtras, listener,
                                ),
                                closableForLaunch,
                                ignoreClick,
                                referrer,
                            )
                        }
                    }
                }
            }
            else -> {
                // Any other kind treats o as a successful load. ʾʾ is the loader, ʽʽ an optional
                // reporter and ʼʼ a builder, all used while holding the loader's monitor.
                val loader = ʾʾ as lr
                val response: w8 = o as b8
                synchronized(loader) {
                    // If loader.ˑ is set, loader.ʽ runs first, before the result is recorded.
                    if (loader.ˑ) {
                        loader.ʽ()
                    }
                    // With the flag on and a reporter present, the result goes through the
                    // reporter with the builder marked true. Otherwise the builder is filled with
                    // the same two response values, and its ˎ result goes to loader.ˊ. ٴ mirrors
                    // this path with false.
                    if ((u1427u640.ʽ.ٴ() as Boolean) && ʽʽ != null) {
                        val reporter = ʽʽ as ru
                        reporter.ˈ(response.ʻ.ʼ)
                        reporter.ʿ(response.ˆ.ʻʻ)
                        val builder = ʼʼ as nu
                        builder.ˈ(true)
                        reporter.ʻ(builder)
                        reporter.ˉ()
                    } else {
                        val sink: su = loader.ˊ
                        val builder = ʼʼ as nu
                        builder.ʿ(response.ʻ.ʼ)
                        builder.ˈˈ(response.ˆ.ʻʻ)
                        builder.ˈ(true)
                        sink.ʼ(builder.ˎ())
                    }
                }
            }
        }
    }

    /**
     * Flag-gated. Attaches a listener carrying position to future, run on the ʿʿ executor. With
     * the flag off, the future is left untouched.
     */
    fun ʽʽ(position: Int, future: com.google.common.util.concurrent.u2bc) {
        if (com.google.android.gms.ads.internal.client.u1d4e.ʾ.ʽ.ʻ(u674u1d4e.ˆʻ) as Boolean) {
            val listener = com.android.billingclient.api.u2cf(position, 11, this)
            val executor = ʿʿ as f50
            future.ʻ(z40(0, future, listener), executor)
        }
    }

    /**
     * Kind 10: records a reference to resource under key, tied to the ʿʿ queue. A reference that
     * gets replaced has its ʽ set to null and is cleared, so ˉ finds no resource on it.
     */
    @Synchronized
    fun ʾ(key: com.bumptech.glide.load.u2bf, resource: u1d62) {
        val reference = com.bumptech.glide.load.engine.u2bc(key, resource, ʿʿ as ReferenceQueue<*>?)
        @Suppress("UNCHECKED_CAST")
        val previous = (ʼʼ as HashMap<Any?, Any?>).put(key, reference) as com.bumptech.glide.load.engine.u2bc?
        if (previous != null) {
            previous.ʽ = null
            previous.clear()
        }
    }

    /**
     * Runs once the engine is ready. It registers a fresh UUID with the bridge, promise and
     * callback, then sends the engine a JSON object holding that id and the converted ʼʼ
     * arguments, addressed by bridge.ʿ.
     */
    override fun ˆ_2(o: Any?) {
        val engine: u2071u2be = o as u2071u2d1
        u2bcu2bc.ˎ("callJs > getEngine: Promise fulfilled")
        val args = ʼʼ
        val callback = ʿʿ as f2
        val bridge = ʾʾ as com.google.android.gms.ads.internal.u2bd
        val promise = ʽʽ as u2071u2cb
        try {
            val utilities: u2c9u2c9 = com.google.android.gms.ads.internal.u2cb.ʻʻ.ʽ
            val uuid = UUID.randomUUID().toString()
            u1d54u640.ـ.ʻ(uuid, u2071u1d4e(bridge, promise, callback))
            val jsonObject = JSONObject()
            jsonObject.put("id", uuid)
            jsonObject.put("args", (bridge.ʽ as u2071u674).ʽ_2(args))
            engine.ᴵ(bridge.ʿ as String?, jsonObject)
            return
        } catch (e: Exception) {
            // Any failure while building or sending the call hands the exception to the callback.
            // promise.ᵎ runs in finally, even if the callback throws.
            try {
                callback.ʾ(e)
                com.google.android.gms.ads.internal.util.client.u2cb.ˆ()
            } finally {
                promise.ᵎ()
            }
            return
        }
    }

    /**
     * Shows the ad through the adapter method chosen by the ordinal of the ʿʿ format. Ordinals 1,
     * 2 and 5 each map to one adapter call, and every other ordinal counts as not shown. Any
     * Throwable from the adapter and a false result both end in kd.
     */
    @Throws(kd::class)
    override fun ˈ(z: Boolean, context: Context, listener: ra) {
        val adapter = ʼʼ as ufe76u5d9
        val shown: Boolean
        try {
            val ordinal = (ʿʿ as com.google.android.gms.ads.u2bb).ordinal
            shown = when (ordinal) {
                1 -> adapter.ﹶﹶ(com.google.android.gms.dynamic.u2bc(context))
                2 -> adapter.ˉʾ(com.google.android.gms.dynamic.u2bc(context))
                5 -> adapter.ʻʿ(com.google.android.gms.dynamic.u2bc(context))
                else -> false
            }
        } catch (e: Throwable) {
            throw kd(e)
        }
        if (!shown) {
            throw kd("Adapter failed to show.")
        }
        // After a successful show, the optional ʾʾ callback runs only when the flag is off and the
        // ps in ʽʽ has ʻʼ equal to 2.
        val showCallback = ʾʾ as ta?
        if (showCallback != null) {
            if (!(com.google.android.gms.ads.internal.client.u1d4e.ʾ.ʽ.ʻ(u674u1d4e.ʾˊ) as Boolean) &&
                (ʽʽ as ps).ʻʼ == 2
            ) {
                showCallback.ʻ()
            }
        }
    }

    /**
     * Called for a reference taken from the queue. Its key is removed while holding the monitor,
     * and a reference with ʼ unset or with no resource stops there. The resource is wrapped and
     * handed to ʾʾ after the synchronized block, so the listener does not run while this object's
     * monitor is held.
     */
    fun ˉ(reference: com.bumptech.glide.load.engine.u2bc) {
        val resource: u1427u1427 = synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            (ʼʼ as HashMap<Any?, Any?>).remove(reference.ʻ)
            if (!reference.ʼ) {
                return
            }
            reference.ʽ ?: return
        }
        val engineResource = u1d62(resource, true, false, reference.ʻ, ʾʾ as com.bumptech.glide.load.engine.u2d1)
        (ʾʾ as com.bumptech.glide.load.engine.u2d1).ʾ(reference.ʻ, engineResource)
    }

    // Depth-first topological sort of the dependency graph held in ʼʼ
    fun ˊ(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // A node that is already in result is finished, so a shared dependency is added only once.
        // Example: a->b, a->c and b->c give the result c, b, a.
        if (result.contains(node)) {
            return
        }
        // Meeting a node again while it is still on the current path means a cycle, as in a->b->a,
        // and throws.
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        @Suppress("UNCHECKED_CAST")
        val edges = (ʼʼ as u2d1).get(node) as ArrayList<Any?>?
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                ˊ(edges[i], result, visiting)
            }
        }
        // A node leaves the path only after all of its edges are done, and just before it is
        // appended, so its dependencies come before it in result.
        visiting.remove(node)
        result.add(node)
    }

    /**
     * With a non-empty init task list, the read runs through the coordinator with a block tied to
     * this. A null or empty list reads directly through u2c6u2c6.ˆ with false. Either result is
     * passed to dataStore.ˉ.ʼ.
     */
    suspend fun ˋ() {
        val dataStore = ʾʾ as u2c6u2c6
        val initTasks = ʿʿ as List<*>?
        val data: androidx.datastore.core.u2bd
        if (initTasks != null && !initTasks.isEmpty()) {
            val coordinator: u2bbu2c6 = dataStore.ˈ()
            data = coordinator.ʼ(androidx.datastore.core.u2cf(dataStore, this, null)) as androidx.datastore.core.u2bd
        } else {
            data = u2c6u2c6.ˆ(dataStore, false) as androidx.datastore.core.u2bd
        }
        (ʾʾ as u2c6u2c6).ˉ.ʼ(data)
    }

    /**
     * Finds the wrapper for mode by identity in a linear scan. On first use for a mode it creates
     * and caches a wrapper, so the same ActionMode keeps mapping to the same wrapper.
     */
    fun ˎ(mode: androidx.appcompat.view.u2bc): androidx.appcompat.view.u2c6 {
        @Suppress("UNCHECKED_CAST")
        val callbackWrappers = ʿʿ as ArrayList<Any?>
        val size = callbackWrappers.size
        for (i in 0 until size) {
            val wrapper = callbackWrappers[i] as androidx.appcompat.view.u2c6?
            if (wrapper != null && wrapper.ʼ === mode) {
                return wrapper
            }
        }
        val wrapper = androidx.appcompat.view.u2c6(ʼʼ as Context, mode)
        callbackWrappers.add(wrapper)
        return wrapper
    }

    /**
     * Kind 5: returns the value stored under key when modelClass.ʾ accepts it, and otherwise
     * creates one and stores it. All of this runs under the ʾʾ monitor, so concurrent callers for
     * one key do not both create a value.
     */
    fun ˑ(modelClass: kotlin.jvm.internal.u2be, key: String): u2071u2071 {
        val viewModel: u2071u2071
        synchronized(ʾʾ as com.google.android.material.shape.u2bf) {
            val store = ʽʽ as u2bbu2bd
            val existing = store.ʻ.get(key) as u2071u2071?
            if (modelClass.ʾ(existing)) {
                val factory = ʼʼ as u674u674
                // With a u5d9u5d9 factory that has a lifecycle, the reused value is passed to
                // u2cfu2cf.ʻ along with the factory's registry and lifecycle. With any other
                // factory, or without a lifecycle, it is returned as is.
                if (factory is u5d9u5d9) {
                    val requeried = existing!!
                    val lifecycle = factory.ʾ
                    if (lifecycle != null) {
                        val registry = factory.ʿ!!
                        u2cfu2cf.ʻ(requeried, registry, lifecycle)
                    }
                }
                viewModel = existing as u2071u2071
            } else {
                // The new extras copy the defaults and add key under u2bbu2bc.ʼ.
                val extras = androidx.lifecycle.viewmodel.u2bf(ʿʿ as androidx.lifecycle.viewmodel.u2bd)
                extras.ʻ.put(u2bbu2bc.ʼ, key)
                val factory = ʼʼ as u674u674
                var created: u2071u2071
                // Factory methods are tried newest first. An AbstractMethodError, which the JVM
                // throws when an implementation lacks a method, falls back to the class-based call
                // with extras, and then to the call without extras.
                try {
                    created = factory.ʽ(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        created = factory.ʼ(io.reactivex.rxjava3.core.u2bc.ˋ(modelClass), extras)
                    } catch (e1: AbstractMethodError) {
                        created = factory.ʻ(io.reactivex.rxjava3.core.u2bc.ˋ(modelClass))
                    }
                }
                val store2 = ʽʽ as u2bbu2bd
                // A value already stored under key is replaced and has ʼ called on it. On a first
                // creation there is no previous value.
                val previous = store2.ʻ.put(key, created) as u2071u2071?
                if (previous != null) {
                    previous.ʼ()
                }
                viewModel = created
            }
        }
        return viewModel
    }

    /**
     * Decodes one PGS subtitle packet into cues. The bytes from offset to offset plus length are
     * read as segments, each with a one-byte type and a two-byte length, and handled by type. Each
     * end segment that finds complete data adds one cue, and all cues go to output in a single
     * call.
     */
    override fun י(data: ByteArray, offset: Int, length: Int, output: androidx.media3.exoplayer.image.u2c8) {
        val buffer = ʽʽ as vo
        // The buffer is reset to end at offset plus length and positioned at offset, so bytes
        // before offset are skipped.
        buffer.ˉ(offset + length, data)
        buffer.ˋ(offset)
        // The Inflater is created once and kept in ʾʾ. If er.ˆ reports that the data was inflated,
        // the buffer is switched to the inflated bytes and their length.
        if ((ʾʾ as Inflater?) == null) {
            ʾʾ = Inflater()
        }
        val inflatedBuffer = ʼʼ as vo
        if (er.ˆ(buffer, inflatedBuffer, ʾʾ as Inflater)) {
            val inflatedData = inflatedBuffer.ʻ
            buffer.ˉ(inflatedBuffer.ʽ, inflatedData)
        }
        val cueBuilder = ʿʿ as androidx.media3.extractor.text.pgs.u2bb
        // Builder state is cleared before parsing, so nothing carries over from an earlier packet.
        cueBuilder.ʽ = 0
        val bitmapData = cueBuilder.ˊ as vo
        cueBuilder.ʾ = 0
        cueBuilder.ʿ = 0
        cueBuilder.ˆ = 0
        cueBuilder.ˈ = 0
        cueBuilder.ˉ = 0
        bitmapData.ˈ(0)
        cueBuilder.ʼ = false
        val colors = cueBuilder.ʻ
        val cues = ArrayList<q9>()
        // Loops while at least three bytes remain, enough for one segment header.
        while (buffer.ᵎ() >= 3) {
            val limit = buffer.ʽ
            val sectionType = buffer.ﾞﾞ()
            val sectionLength = buffer.ʽʽ()
            val nextSectionPosition = buffer.ʼ + sectionLength
            var cue: q9?
            if (nextSectionPosition > limit) {
                buffer.ˋ(limit)
                cue = null
            } else {
                if (sectionType != 128) {
                    when (sectionType) {
                        // Palette definition
                        20 -> {
                            // A palette segment has two bytes of header plus five bytes per entry,
                            // so its length must leave a remainder of 2 when divided by 5. Length
                            // 12 gives 2 entries, and length 13 is ignored. Indices that are not
                            // listed stay 0 after the fill, which is fully transparent.
                            if (sectionLength % 5 == 2) {
                                buffer.ˎ(2)
                                Arrays.fill(colors, 0)
                                val entryCount = sectionLength / 5
                                for (j in 0 until entryCount) {
                                    val index = buffer.ﾞﾞ()
                                    val y = buffer.ﾞﾞ()
                                    val cr = buffer.ﾞﾞ()
                                    val cb = buffer.ﾞﾞ()
                                    val alpha = buffer.ﾞﾞ()
                                    val luma = y.toDouble()
                                    er.ʻ
                                    val crOffset = (cr - 128).toDouble()
                                    // Each entry is converted from YCrCb with alpha to ARGB, with
                                    // each channel clamped to 0..255. Example: Y 128, Cr 128, Cb
                                    // 128 and alpha 255 give 0xFF808080.
                                    val red = Math.max(0, Math.min((1.402 * crOffset + luma).toInt(), 255)) shl 16
                                    val cbOffset = (cb - 128).toDouble()
                                    colors[index] = (Math.max(0, Math.min((luma - 0.34414 * cbOffset - crOffset * 0.71414).toInt(), 255)) shl 8) or
                                        ((alpha shl 24) or red) or
                                        Math.max(0, Math.min((1.772 * cbOffset + luma).toInt(), 255))
                                }
                                // Marks that a palette exists; a cue is built only when this is
                                // set.
                                cueBuilder.ʼ = true
                            }
                            cue = null
                        }
                        // Bitmap picture data
                        21 -> {
                            cue = null
                            // An object segment skips three bytes and then tests bit 0x80 of the
                            // next byte. When that bit is set this is a first fragment, which
                            // needs at least 7 more bytes: a three-byte total length of at least
                            // 4, then width and height. The bitmap buffer is then sized to the
                            // total length minus 4, and the pixel data starts 11 bytes into the
                            // segment.
                            if (sectionLength >= 4) {
                                buffer.ˎ(3)
                                val isBaseSection = 0x80 and buffer.ﾞﾞ()
                                var remaining = sectionLength - 4
                                var valid = true
                                if (isBaseSection != 0) {
                                    if (remaining < 7) {
                                        valid = false
                                    } else {
                                        var totalLength = buffer.ᴵᴵ()
                                        if (totalLength < 4) {
                                            valid = false
                                        } else {
                                            cueBuilder.ˈ = buffer.ʽʽ()
                                            cueBuilder.ˉ = buffer.ʽʽ()
                                            totalLength -= 4
                                            bitmapData.ˈ(totalLength)
                                            remaining = sectionLength - 11
                                        }
                                    }
                                }
                                if (valid) {
                                    val position = bitmapData.ʼ
                                    val bitmapLimit = bitmapData.ʽ
                                    // Data is copied only while the bitmap buffer has room, and
                                    // never more than this segment's remaining bytes. Example: 89
                                    // remaining bytes and 40 free bytes copy 40.
                                    if (position < bitmapLimit && remaining > 0) {
                                        val count = Math.min(remaining, bitmapLimit - position)
                                        buffer.ˆ(bitmapData.ʻ, position, count)
                                        bitmapData.ˋ(position + count)
                                    }
                                }
                            }
                        }
                        // Presentation composition
                        22 -> {
                            // A composition segment of 19 or more bytes supplies the plane width
                            // and height, then, after 11 skipped bytes, the x and y position.
                            // Shorter composition segments are ignored.
                            if (sectionLength >= 19) {
                                cueBuilder.ʽ = buffer.ʽʽ()
                                cueBuilder.ʾ = buffer.ʽʽ()
                                buffer.ˎ(11)
                                cueBuilder.ʿ = buffer.ʽʽ()
                                cueBuilder.ˆ = buffer.ʽʽ()
                            }
                            cue = null
                        }
                        else -> cue = null
                    }
                } else {
                    // End of display set: build the cue and reset the builder
                    val bitmapLimit = bitmapData.ʽ
                    // A cue needs a non-zero plane size and bitmap size, a palette, and a bitmap
                    // buffer filled to its limit. Otherwise the set yields no cue, but the state
                    // is still reset.
                    if (cueBuilder.ʽ != 0 && cueBuilder.ʾ != 0 && cueBuilder.ˈ != 0 && cueBuilder.ˉ != 0 &&
                        bitmapLimit != 0 && bitmapData.ʼ == bitmapLimit && cueBuilder.ʼ
                    ) {
                        bitmapData.ˋ(0)
                        val pixelCount = cueBuilder.ˈ * cueBuilder.ˉ
                        val pixels = IntArray(pixelCount)
                        var index = 0
                        while (index < pixelCount) {
                            val colorIndex = bitmapData.ﾞﾞ()
                            // Run-length decoding. A non-zero byte is one pixel of that palette
                            // index. A zero byte is followed by a switch byte whose low six bits
                            // give the run length, extended by one more byte when 0x40 is set.
                            // When 0x80 is set the colour comes from a following index byte, and
                            // otherwise it is index 0. Example: 00 85 09 fills 5 pixels with
                            // colour 9, while a switch byte of 0 adds no pixels.
                            if (colorIndex != 0) {
                                pixels[index] = colors[colorIndex]
                                index++
                                continue
                            }
                            val switchBits = bitmapData.ﾞﾞ()
                            if (switchBits != 0) {
                                var runLength = switchBits and 0x3f
                                if ((switchBits and 0x40) != 0) {
                                    runLength = (runLength shl 8) or bitmapData.ﾞﾞ()
                                }
                                val color = if ((switchBits and 0x80) == 0) colors[0] else colors[bitmapData.ﾞﾞ()]
                                val end = index + runLength
                                Arrays.fill(pixels, index, end, color)
                                index = end
                            }
                        }
                        val bitmap = Bitmap.createBitmap(pixels, cueBuilder.ˈ, cueBuilder.ˉ, Bitmap.Config.ARGB_8888)
                        val x = cueBuilder.ʿ.toFloat()
                        val planeWidth = cueBuilder.ʽ.toFloat()
                        val y = cueBuilder.ˆ.toFloat()
                        val planeHeight = cueBuilder.ʾ.toFloat()
                        // Position and size are fractions of the plane. Example: on a plane 1920
                        // wide, an x of 480 gives a horizontal position of 0.25.
                        val width = cueBuilder.ˈ / planeWidth
                        val height = cueBuilder.ˉ / planeHeight
                        cue = q9(
                            null,
                            null,
                            null,
                            bitmap,
                            y / planeHeight,
                            0,
                            0,
                            x / planeWidth,
                            0,
                            Int.MIN_VALUE,
                            -3.4028235E38f,
                            width,
                            height,
                            Int.MIN_VALUE,
                            0.0f,
                            0,
                        )
                    } else {
                        cue = null
                    }
                    // State is reset after each end segment, whether or not a cue was built, ready
                    // for the next display set.
                    cueBuilder.ʽ = 0
                    cueBuilder.ʾ = 0
                    cueBuilder.ʿ = 0
                    cueBuilder.ˆ = 0
                    cueBuilder.ˈ = 0
                    cueBuilder.ˉ = 0
                    bitmapData.ˈ(0)
                    cueBuilder.ʼ = false
                }
                // The position always jumps to the segment's declared end, so bytes that a handler
                // did not read are skipped.
                buffer.ˋ(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        output.ˆ_2(u2beu1d62(cues, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Kind 7: while holding the ReentrantLock, stores state in ʿʿ when it is non-null, then runs
     * block with the values from ʽʽ and ʼʼ. The lock is released even if block throws.
     */
    fun ـ(state: u2bdu2c9?, block: u674) {
        val lock = ʾʾ as ReentrantLock
        try {
            lock.lock()
            if (state != null) {
                ʿʿ = state
            }
            block.ˊ(ʽʽ as u2bbu2bb?, ʼʼ as u2bbu2bb?)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Failure counterpart of ʽ. Kind 16 only reports the error under a fixed tag, while other
     * kinds record the failure on the loader.
     */
    override fun ٴ(e: Throwable) {
        when (ʻʻ) {
            16 -> {
                com.google.android.gms.ads.internal.u2cb.ʻʻ.ˉ.ˉ("OpenGmsgHandler.attributionReportingManager", e)
            }
            else -> {
                if (com.google.android.gms.ads.internal.client.u1d4e.ʾ.ʽ.ʻ(u674u1d4e.ˑᵎ) as Boolean) {
                    u2bcu2bc.ˏ()
                }
                val loader = ʾʾ as lr
                synchronized(loader) {
                    val component = ʿʿ as z5
                    val error: u2bcu2bb = xe0.ˏ(e, (component.ᴵ.ʿ() as g9).ˏ)
                    loader.י = error
                    (component.ˏ.ʿ() as na).ʻᵎ(error)
                    yc.י(error.ʻʻ, "BannerAdLoader.onFailure", e)
                    // With loader.ˑ set, loader.ʿ runs and the listener receives the counter's ʻʻ,
                    // which is read under the counter's own monitor.
                    if (loader.ˑ) {
                        loader.ʿ()
                        val listener: pb = loader.ˉ
                        val counter: bc = loader.ˋ
                        val count = synchronized(counter) {
                            counter.ʻʻ
                        }
                        listener.ʾˊ(count)
                    }
                    // Reporting matches the success path in ʽ, except that the builder receives
                    // the error and the exception and is marked false.
                    if ((u1427u640.ʽ.ٴ() as Boolean) && ʽʽ != null) {
                        val reporter = ʽʽ as ru
                        reporter.ʽ(error)
                        val builder = ʼʼ as nu
                        builder.ˆ(e)
                        builder.ˈ(false)
                        reporter.ʻ(builder)
                        reporter.ˉ()
                    } else {
                        val sink: su = loader.ˊ
                        val builder = ʼʼ as nu
                        builder.ˉ(error)
                        builder.ˆ(e)
                        builder.ˈ(false)
                        sink.ʼ(builder.ˎ())
                    }
                }
            }
        }
    }

    /**
     * Forwards an item click to the wrapped callback. The mode is translated through ˎ, and the
     * item is wrapped with the stored Context.
     */
    fun ᐧ(mode: androidx.appcompat.view.u2bc, item: MenuItem): Boolean {
        return (ʽʽ as ActionMode.Callback).onActionItemClicked(
            ˎ(mode),
            androidx.appcompat.view.menu.u1d62(ʼʼ as Context, item as androidx.core.internal.view.u2bb),
        )
    }

    fun ᐧᐧ(set: Set<*>): ab {
        return ab(set)
    }

    /**
     * Forwards creation to the wrapped callback. Each platform menu is wrapped once, and the
     * wrapper is reused from ʾʾ on later calls.
     */
    fun ᴵ(mode: androidx.appcompat.view.u2bc, menu: Menu): Boolean {
        val callback = ʽʽ as ActionMode.Callback
        val wrapper = ˎ(mode)
        val menuWrappers = ʾʾ as u2d1
        var wrappedMenu = menuWrappers.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = androidx.appcompat.view.menu.u2bbu2bb(ʼʼ as Context, menu as u5d9)
            menuWrappers.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Builds the kind 29 parameters after checking that the key, IV and tag sizes were all set.
     * The tag size is checked but not passed to t60. Example: ﹳ(32), ᵢ(12) and ﾞ() give t60(32,
     * 12, ʾʾ).
     */
    @Throws(GeneralSecurityException::class)
    fun ᴵᴵ(): t60 {
        val keySize = ʽʽ as Int?
        if (keySize == null) {
            throw GeneralSecurityException("Key size is not set")
        }
        if ((ʼʼ as Int?) == null) {
            throw GeneralSecurityException("IV size is not set")
        }
        if ((ʿʿ as Int?) == null) {
            throw GeneralSecurityException("Tag size is not set")
        }
        val ivSize = ʼʼ as Int
        val variant = ʾʾ as r60?
        return t60(keySize, ivSize, variant)
    }

    /**
     * Runs ˋ at most once. ʼʼ is checked before and again after ˆ on ʽʽ, so a caller that waited
     * while another caller ran the init returns at the second check. ʼʼ is completed with Unit
     * only after ˋ returns. ʽʽ is released in finally even if ˋ throws, which leaves a later call
     * free to try again.
     */
    suspend fun ᵎ() {
        if ((ʼʼ as kotlinx.coroutines.u2cf).ˊˊ()) {
            return
        }
        val mutex = ʽʽ as kotlinx.coroutines.sync.u2be
        mutex.ˆ()
        try {
            if ((ʼʼ as kotlinx.coroutines.u2cf).ˊˊ()) {
                return
            }
            ˋ()
            (ʼʼ as kotlinx.coroutines.u2cf).ᵔᵔ(Unit)
        } finally {
            mutex.ʻ(null)
        }
    }

    /**
     * Accepts only 12-byte or 16-byte IVs and stores the size in ʼʼ. Any other size throws before
     * the slot changes.
     */
    @Throws(GeneralSecurityException::class)
    fun ᵢ(size: Int) {
        if (size != 12 && size != 16) {
            throw GeneralSecurityException(
                String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(size)),
            )
        }
        ʼʼ = size
    }

    /**
     * Called when a request for a key finishes. The waiting list is taken out of the map. If it
     * has entries, the first is sent and the rest are put back under the key. Otherwise the key
     * stays removed, and the next request for it goes straight to the network. Example: waiting
     * requests r2 and r3 lead to r2 being sent and r3 left waiting.
     */
    @Synchronized
    fun ⁱ(request: u2c8ufe76) {
        @Suppress("UNCHECKED_CAST")
        val waitingRequests = ʽʽ as HashMap<Any?, Any?>
        val cacheKey = request.ʼ()
        @Suppress("UNCHECKED_CAST")
        val list = waitingRequests.remove(cacheKey) as MutableList<Any?>?
        if (list != null && !list.isEmpty()) {
            if (u2c9u2be.ʻ) {
                u2c9u2be.ʻ("%d waiting requests for cacheKey=%s; resend to network", list.size, cacheKey)
            }
            val nextInLine = list.removeAt(0) as u2c8ufe76
            waitingRequests[cacheKey] = list
            // The chosen request is pointed at this object, under the request's own monitor,
            // before it is queued.
            synchronized(nextInLine.ʾʾ) {
                nextInLine.ˊˊ = this
            }
            try {
                @Suppress("UNCHECKED_CAST")
                (ʿʿ as BlockingQueue<Any?>).put(nextInLine)
                return
            } catch (e: InterruptedException) {
                u2c9u2be.ʼ("Couldn't add request to queue. %s", e.toString())
                Thread.currentThread().interrupt()
                val dispatcher = ʼʼ as u2c8u5d9
                dispatcher.ʿʿ = true
                dispatcher.interrupt()
                return
            }
        }
    }

    /**
     * Accepts only 16-byte, 24-byte or 32-byte AES keys and stores the size in ʽʽ for ᴵᴵ.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun ﹳ(size: Int) {
        if (size != 16 && size != 24 && size != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                    Integer.valueOf(size),
                ),
            )
        }
        ʽʽ = size
    }

    /**
     * Sets the tag size to 16; ᴵᴵ only checks that it is set.
     */
    fun ﾞ() {
        ʿʿ = 16
    }

    /**
     * Returns true and parks the request when its key is already in flight, and returns false when
     * the request should go to the network. A key present with a null value counts as in flight.
     * Example: r1 returns false and stores null; r2 for the same key returns true and creates the
     * list [r2]; ⁱ for r1 then sends r2.
     */
    @Synchronized
    fun ﾞﾞ(request: u2c8ufe76): Boolean {
        @Suppress("UNCHECKED_CAST")
        val waitingRequests = ʽʽ as HashMap<Any?, Any?>
        val cacheKey = request.ʼ()
        if (waitingRequests.containsKey(cacheKey)) {
            @Suppress("UNCHECKED_CAST")
            var list = waitingRequests[cacheKey] as MutableList<Any?>?
            if (list == null) {
                list = ArrayList()
            }
            request.ʾ("waiting-for-response")
            list.add(request)
            waitingRequests[cacheKey] = list
            if (u2c9u2be.ʻ) {
                u2c9u2be.ʼ("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
            }
            return true
        }
        // A null value marks the key as in flight with no waiters, and ⁱ treats null the same as
        // an empty list.
        waitingRequests[cacheKey] = null
        synchronized(request.ʾʾ) {
            request.ˊˊ = this
        }
        if (u2c9u2be.ʻ) {
            u2c9u2be.ʼ("new request, sending to network %s", cacheKey)
        }
        return false
    }

    companion object {

        /**
         * Shared instance created by ˏ and read while holding the companion's lock.
         */
        @JvmField
        var ــ: u2c9? = null

        /**
         * Binds the toolbar layout. id tracks the view being looked up, so the exception names
         * whichever view is missing. btnShare must exist but is not stored. The result is kind 11,
         * holding the buy button, the root Toolbar, the logo and the title in slot order.
         */
        @JvmStatic
        fun ʿ(view: View): u2c9 {
            var id = R.id.btnBuyPremium
            val btnBuyPremium = androidx.activity.result.u2c8.ـ(R.id.btnBuyPremium, view) as ImageView?
            if (btnBuyPremium != null) {
                id = R.id.btnShare
                if ((androidx.activity.result.u2c8.ـ(R.id.btnShare, view) as ImageView?) != null) {
                    // The root view is itself the Toolbar and is cast directly.
                    val toolbar = view as Toolbar
                    id = R.id.toolbarLogo
                    val toolbarLogo = androidx.activity.result.u2c8.ـ(R.id.toolbarLogo, view) as ImageView?
                    if (toolbarLogo != null) {
                        id = R.id.toolbarTitle
                        val toolbarTitle = androidx.activity.result.u2c8.ـ(R.id.toolbarTitle, view) as TextView?
                        if (toolbarTitle != null) {
                            return u2c9(btnBuyPremium, toolbar, toolbarLogo, toolbarTitle, 11)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        @Synchronized
        fun ˏ(context: Context, taskExecutor: androidx.work.impl.utils.taskexecutor.u2bb): u2c9 {
            if (ــ == null) {
                val instance = u2c9(0)
                val appContext = context.applicationContext
                instance.ʽʽ = u2bb(appContext, taskExecutor)
                instance.ʼʼ = u2bc(appContext, taskExecutor)
                instance.ʿʿ = u2c6(appContext, taskExecutor)
                instance.ʾʾ = u2c8(appContext, taskExecutor)
                ــ = instance
            }
            return ــ!!
        }

        /**
         * Wraps the five ways parsing can fail into ss with one message, keeping the cause. The
         * reader is passed to u2bc.ʼ in finally on both the success and failure paths.
         */
        @Throws(ss::class)
        @JvmStatic
        fun ᵔ(reader: Reader, bundle: Bundle?): u2c9 {
            try {
                return u2c9(JsonReader(reader), bundle)
            } catch (e: IOException) {
                throw ss("unable to parse ServerResponse", e)
            } catch (e: IllegalStateException) {
                throw ss("unable to parse ServerResponse", e)
            } catch (e: JSONException) {
                throw ss("unable to parse ServerResponse", e)
            } catch (e: NumberFormatException) {
                throw ss("unable to parse ServerResponse", e)
            } catch (e: AssertionError) {
                throw ss("unable to parse ServerResponse", e)
            } finally {
                com.google.android.gms.common.util.u2bc.ʼ(reader)
            }
        }

        /**
         * Creates kind 27 and queues br on executor, wrapped in u1d4e together with a new task. It
         * then registers sx as a listener on the same executor and stores the task in ʾʾ. The
         * executor is passed to u2071.ˆ with a not-null message before the task is created.
         */
        @JvmStatic
        fun ﹶ(
            context: Context,
            executor: Executor,
            customTabs: androidx.browser.customtabs.u2cf,
        ): u2c9 {
            val instance = u2c9(context, executor, customTabs, tx())
            val runnable = br(2, instance)
            u2071.ˆ(executor, "Executor must not be null")
            val task = com.google.android.gms.tasks.u2cb()
            executor.execute(u1d4e(task, runnable, 9, false))
            val continuation = sx(0, instance)
            val listener = com.google.android.gms.tasks.u2c8(executor, continuation)
            task.ʼ.ˈ(listener)
            task.ˉ()
            instance.ʾʾ = task
            return instance
        }
    }
}
