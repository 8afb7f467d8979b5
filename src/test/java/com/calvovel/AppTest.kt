/*
 * Sets up each Robolectric test and cleans up after it. Before each test, the API server starts,
 * RetrofitClient is pointed at the server's base URL and the Firebase database is emptied. After
 * each test, the server stops and the main looper is drained. Subclasses drive screens with
 * waitUntil and advance, which run queued main-thread work, and check layout and text with
 * onScreen and visibleTexts.
 */
package com.calvovel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvovel.retrofit.RetrofitClient
import com.calvovel.server.ApiServer
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the app's tests: the stand-in REST server on a loopback port with the app pointed at it,
 * and an empty stand-in Firebase database.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * A new server replaces this one before every test, so seeded data never carries over from one
     * test to the next.
     */
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer()
        server.start(0)
        RetrofitClient.baseUrl = server.baseUrl()
        FirebaseDatabase.resetForTests()
    }

    @After
    fun stopServer() {
        // Requests still under way end now, and their answers and the messages they show
        // (snackbars) are handled before the next test starts.
        server.stop()
        // Real time passes here so that answers from other threads can reach the main looper. Each
        // turn runs 100 ms of the looper's clock, and the final 5000 ms covers delayed steps
        // posted last.
        val end = System.currentTimeMillis() + 300
        while (System.currentTimeMillis() < end) {
            advance(100)
            Thread.sleep(10)
        }
        advance(5000)
    }

    /** Runs the main looper (and waits for the server) until the condition holds. */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The condition is checked before the deadline, so a condition met on the last turn
            // still passes, while one still false after the deadline fails the test.
            assertTrue("condition not met in time", System.currentTimeMillis() < end)
            // The sleep gives server and network threads time to progress between looper turns.
            Thread.sleep(10)
        }
    }

    /** Lets the main looper's clock run, as the app's delayed steps need. */
    fun advance(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Whether the laid-out view has a width and lies within its window's width. */
    fun onScreen(view: View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Example: in a 1080-wide window, a view at x 1000 with width 100 ends at 1100 and counts
        // as off screen.
        return view.width > 0 && at[0] >= 0 && at[0] + view.width <= view.rootView.width
    }

    /** The texts of the visible TextViews (buttons included) under a view. */
    fun visibleTexts(view: View): List<String> {
        // A hidden view hides its whole subtree. Texts are collected depth first, with a view's
        // own text before its children's, and empty texts are left out.
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
        return own + children
    }
}
