/*
 * Exercises small library-level pieces in isolation, without starting any activity or calling
 * installProviders. It covers a chip's accessibility helper, its outline providers and font
 * callbacks, work-constraint controllers driven by system broadcasts, a mutex cancel handler, a
 * lazy value, an unsigned short view, orderings, a descriptor builder, an item pool, a gzip stream
 * with a background executor, and an enum lookup hub that also places tab indicators. Each test
 * builds its own objects, so no state is shared between them.
 */
package com.telvinia.army.police.uniform.photo.editor

import android.content.Intent
import android.graphics.Outline
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.work.NetworkType
import androidx.work.impl.constraints.WorkConstraintsCallback
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.chip.ChipAccessibilityHelper
import app.chip.ChipOutlineProvider
import app.chip.FontLoadCallback
import app.session.FirebaseTaskHub
import app.session.GuardProvider
import app.session.ItemFactory
import app.session.ReleaseGuard
import app.session.TaskFactory
import app.support.LazyImpl
import app.support.UShortArrayCollection
import app.sync.CancelWaiterHandler
import app.sync.MutexWaiter
import app.sync.OwnerMutex
import app.threading.BestCompressionGzipStream
import app.threading.ConcurrencyUtils
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import gateway.AdRequestType
import gateway.DeveloperConsentType
import gateway.DiagnosticAdType
import kotlinx.serialization.builtins.serializer
import model.WorkSpec
import nodes.NodeInfoWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import serial.descriptor.ClassDescriptorBuilder
import serialization.BuiltinSerializers
import sessions.ProcessState
import sessions.SessionVerbosity
import shapes.ClippedPathOutline
import shapes.RoundRectOutline
import tabs.TabItemView
import textstate.TextStateHolder
import textstate.TextStateListener
import tracking.NetworkState
import tracking.WorkConstraintsTracker
import util.ordering.AscendingComparator
import work.constraints.NetworkConstraintTracker
import work.constraints.NetworkMeteredController
import work.constraints.NetworkNotRoamingController
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun chipAnnouncesItsCloseIconAndShapesOutlineAndFontsRefresh() {
        // Chip requires a MaterialComponents theme, so it is built on a themed wrapper around the
        // application.
        val chip = Chip(ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)).apply {
            text = "Police"
            isCloseIconVisible = true
        }
        val helper = ChipAccessibilityHelper(chip, chip)
        // While the close icon is visible the helper lists virtual ids 0 and 1; hiding the icon
        // leaves only 0, as the later check shows.
        val ids = ArrayList<Int>().also { helper.collectVisibleViews(it) }
        assertEquals(listOf(0, 1), ids)
        val node = AccessibilityNodeInfoCompat.obtain()
        helper.populateVirtualNode(1, NodeInfoWrapper(node))
        // The close icon's description is the library string formatted with the chip's text.
        assertEquals(app.getString(R.string.mtrl_chip_close_icon_content_description, "Police"), node.contentDescription)
        assertTrue(node.actionList.any { it.id == AccessibilityNodeInfoCompat.ACTION_CLICK })
        chip.isCloseIconVisible = false
        assertEquals(listOf(0), ArrayList<Int>().also { helper.collectVisibleViews(it) })

        val rounded = Outline()
        // With a null shape model the provider leaves the outline empty.
        ChipOutlineProvider(RoundRectOutline(null, RectF(0f, 0f, 10f, 20f), 4f), 1).getOutline(chip, rounded)
        assertTrue("no shape, no outline", rounded.isEmpty)
        ChipOutlineProvider(RoundRectOutline(com.google.android.material.shape.ShapeAppearanceModel(), RectF(0f, 0f, 10f, 20f), 4f), 1).getOutline(chip, rounded)
        assertEquals(4f, rounded.radius)
        // The rounded outline takes radius 4 and the rectangle 0,0,10,20 straight from the RectF
        // passed in.
        assertTrue(Rect().also { rounded.getRect(it) } == Rect(0, 0, 10, 20))
        val path = Outline()
        ChipOutlineProvider(ClippedPathOutline(Path()), 2).getOutline(chip, path)
        assertTrue("an empty path leaves it unset", path.isEmpty)

        var invalidated = 0
        val text = TextStateHolder(object : TextStateListener { override fun onStateInvalidated() { invalidated++ } })
        // With a TextStateHolder as target, a font that arrives synchronously leaves the holder
        // clean, while a failure marks it dirty and notifies the listener exactly once.
        FontLoadCallback(text, 1).onFontRetrieved(Typeface.DEFAULT, true)
        assertFalse("a synchronous font keeps the measured width", text.dirty)
        FontLoadCallback(text, 1).onFontRetrievalFailed(1)
        assertTrue(text.dirty)
        assertEquals(1, invalidated)
        // With the chip as the target, a font that loads later keeps the chip's text.
        FontLoadCallback(chip, 0).onFontRetrieved(Typeface.DEFAULT_BOLD, false)
        assertEquals("Police", chip.text.toString())
    }

    @Test
    fun constraintControllersReportTheirTrackersChanges() {
        val met = mutableListOf<List<String>>()
        val unmet = mutableListOf<List<String>>()
        val callback = object : WorkConstraintsCallback {
            // The ids are copied, so later changes to the list the tracker passed in cannot alter
            // what was recorded.
            override fun onAllConstraintsMet(ids: List<String>) { met += ids.toList() }
            override fun onAllConstraintsNotMet(ids: List<String>) { unmet += ids.toList() }
        }
        // The executor runs every task on the calling thread, so each tracker update reaches the
        // callback before the next line runs.
        val executor = WorkManagerTaskExecutor { it.run() }
        // Trackers are picked by number; in this test 0 follows the power-connected broadcast and
        // 4 follows storage-low.
        val charging = NetworkConstraintTracker(app, executor, 0)
        val storage = NetworkConstraintTracker(app, executor, 4)
        WorkConstraintsTracker(callback, listOf(charging, storage))
        // Only "upload" is reported unmet; "other" has no constraint and never appears in either
        // list.
        charging.updateWorkSpecs(listOf(WorkSpec("upload", WorkSpec.Constraints(requiresCharging = true)), WorkSpec("other", WorkSpec.Constraints())))
        assertEquals(listOf("upload"), unmet.last())
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        // Broadcast receivers run on the main looper, so the state change reaches the callback
        // only after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("upload"), met.last())

        storage.updateWorkSpecs(listOf(WorkSpec("backup", WorkSpec.Constraints(requiresStorageNotLow = true))))
        // The storage tracker reports met until the storage-low broadcast arrives.
        assertEquals(listOf("backup"), met.last())
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(Intent.ACTION_DEVICE_STORAGE_LOW))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("backup"), unmet.last())

        val online = NetworkState(true, true, true, false)
        assertTrue(NetworkConstraintTracker(app, executor, 1).matchesWorkSpec(WorkSpec("w", WorkSpec.Constraints(requiresBatteryNotLow = true))))
        val connected = NetworkConstraintTracker(app, executor, 2)
        assertTrue(connected.matchesWorkSpec(WorkSpec("w", WorkSpec.Constraints(NetworkType.CONNECTED))))
        assertFalse(connected.isConstrained(online))
        // The same tracker that accepts online rejects this other state, which the message labels
        // unvalidated.
        assertTrue("unvalidated", connected.isConstrained(NetworkState(true, false, false, true)))
        assertTrue("metered", NetworkConstraintTracker(app, executor, 3).isConstrained(online))
        // The metered and not-roaming controllers share the connected tracker's underlying tracker
        // instead of making their own.
        val metered = NetworkMeteredController(connected.tracker)
        assertTrue(metered.matchesWorkSpec(WorkSpec("w", WorkSpec.Constraints(NetworkType.METERED))))
        assertFalse(metered.isConstrained(online))
        assertTrue("roaming", NetworkNotRoamingController(connected.tracker).isConstrained(online))
    }

    @Test
    fun mutexCancelHandler() {
        val mutex = OwnerMutex()
        assertTrue(mutex.tryLock("first"))
        // Cancelling with index 0 while "first" holds the lock leaves the mutex unlocked, so
        // "second" can take it next.
        CancelWaiterHandler(mutex, MutexWaiter("first"), 0).invoke(null)
        assertFalse(mutex.isLocked)
        assertTrue(mutex.tryLock("second"))
        CancelWaiterHandler(mutex, MutexWaiter("second"), 1).invoke(null)
        // After index 1 the mutex is unlocked, yet its owner still reads "second".
        assertEquals("second", mutex.owner)
        assertFalse(mutex.isLocked)
    }

    @Test
    fun lazyValueUnsignedViewAndOrderings() {
        var runs = 0
        // Counts its runs, to show that two reads of value compute it only once.
        val lazy = LazyImpl({ runs++; "value" })
        assertEquals("Lazy value not initialized yet.", lazy.toString())
        assertEquals("value", lazy.value)
        assertEquals("value", lazy.value)
        assertEquals(1, runs)

        // Stored as signed shorts: -1 reads back as unsigned 65535, and 2 is absent, so
        // containsAll fails.
        val shorts = UShortArrayCollection(shortArrayOf(1, -1))
        assertTrue(65535.toUShort() in shorts)
        assertFalse(shorts.containsAll(listOf(1.toUShort(), 2.toUShort())))
        assertEquals(listOf(1.toUShort(), 65535.toUShort()), shorts.toList())

        assertEquals(listOf(1, 2, 3), listOf(3, 1, 2).sortedWith(AscendingComparator.ASCENDING))
        // reversed() on the ascending comparator gives descending order.
        assertEquals(listOf(3, 2, 1), listOf(3, 1, 2).sortedWith(AscendingComparator.ASCENDING.reversed()))
    }

    @Test
    fun descriptorBuilderRejectsRepeatsAndBuiltinsFollowStrictness() {
        val builder = ClassDescriptorBuilder("Suit")
        builder.addElement("name", String.serializer().descriptor)
        // A repeated element name throws, and the list below shows that the first "name" entry is
        // kept.
        assertThrows(IllegalArgumentException::class.java) { builder.addElement("name", Int.serializer().descriptor) }
        assertEquals(listOf("name"), builder.elementNames)
        assertEquals(listOf(false), builder.elementOptionals)

        // Both built-in serializers report discriminator 0.
        assertEquals(listOf(0, 0), listOf(BuiltinSerializers.firstCoder.discriminator, BuiltinSerializers.secondMapper.discriminator))
    }

    /**
     * Exposes its ReleaseGuard, so the pool can mark the item released and the test can check it.
     */
    class Item : GuardProvider {
        private val guard = ReleaseGuard()
        override fun getGuard() = guard
    }

    @Test
    fun poolReusesItemsAndGuardsReleasedOnes() {
        // A pool of capacity 2 whose factory makes a new Item whenever it has none to hand out.
        val pool = TaskFactory.create(2, object : ItemFactory { override fun createEmptyList() = Item() })
        val item = pool.acquire() as Item
        pool.release(item)
        // A released item's guard throws on checkNotReleased.
        assertThrows(IllegalStateException::class.java) { item.guard.checkNotReleased() }
        // The next acquire hands back the same item, and its guard passes the check again.
        assertSame(item, pool.acquire())
        item.guard.checkNotReleased()
    }

    @Test
    fun gzipAndThreadHolders() {
        val bytes = ByteArrayOutputStream()
        // use closes the stream, which writes the gzip trailer; without the close the output would
        // not decompress.
        BestCompressionGzipStream(bytes).use { it.write("police ".repeat(100).toByteArray()) }
        // 700 bytes of repeated text shrink below 100.
        assertTrue(bytes.size() < 100)
        assertEquals("police ".repeat(100), GZIPInputStream(bytes.toByteArray().inputStream()).readBytes().decodeToString())

        // Waits up to five seconds for the task and returns the thread it ran on, which must
        // differ from the test thread.
        val thread = ConcurrencyUtils.BACKGROUND_EXECUTOR.submit<Thread> { Thread.currentThread() }.get(5, TimeUnit.SECONDS)
        assertFalse(thread === Thread.currentThread())
    }

    @Test
    fun taskHubLooksUpEnumsAndPlacesTheTabIndicator() {
        // The constructor's number picks which enum is searched, and findValueByNumber looks up a
        // constant in it; a number with no match gives null.
        assertSame(AdRequestType.AD_REQUEST_TYPE_BANNER, FirebaseTaskHub(23).findValueByNumber(2))
        assertSame(DeveloperConsentType.DEVELOPER_CONSENT_TYPE_GDPR_CONSENT, FirebaseTaskHub(27).findValueByNumber(5))
        assertSame(ProcessState.FOREGROUND_BACKGROUND, FirebaseTaskHub(12).findValueByNumber(3))
        assertSame(DiagnosticAdType.DIAGNOSTIC_AD_TYPE_FULLSCREEN, FirebaseTaskHub(1).findValueByNumber(1))
        assertNull(FirebaseTaskHub(23).findValueByNumber(3))
        assertSame(SessionVerbosity.SESSION_VERBOSITY_NONE, FirebaseTaskHub(1).convert(9))

        val tabs = TabLayout(ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light))
        tabs.isTabIndicatorFullWidth = false
        // Each tab is 100 wide and 40 tall at the given left edge, with its label laid out at
        // 20..80 across and 10..30 down inside it.
        fun tab(left: Int) = TabItemView(app).apply {
            val label = TextView(app).also { addView(it) }
            layout(left, 0, left + 100, 40)
            label.layout(20, 10, 80, 30)
        }
        val start = tab(0)
        val end = tab(100)
        // Without full width, the bounds are the label's box in the parent's coordinates:
        // 20,10,80,30 for the first tab.
        assertEquals("centred on the content", RectF(20f, 10f, 80f, 30f), FirebaseTaskHub.getTabBounds(tabs, start))
        val indicator = android.graphics.drawable.ColorDrawable().apply { setBounds(0, 36, 0, 40) }
        // Halfway from start to end the left edge moves from 20 to 120, giving 70, and the right
        // edge from 80 to 180, giving 130; the top and bottom 36..40 come from the drawable's own
        // bounds.
        FirebaseTaskHub(1).adjustIndicator(tabs, start, end, 0.5f, indicator)
        assertEquals(Rect(70, 36, 130, 40), indicator.bounds)
        tabs.isTabIndicatorFullWidth = true
        // With full width the bounds are the whole second tab, 100..200 across and 0..40 down.
        assertEquals(RectF(100f, 0f, 200f, 40f), FirebaseTaskHub.getTabBounds(tabs, end))
    }
}
