/*
 * Builds the launcher WelcomeActivity under Robolectric, lets the intro run, waits until the
 * button row is visible, and checks that the visible texts include the three entry options,
 * matched without regard to case.
 */
package com.calvovel

import com.calvovel.prelogin.activity.WelcomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The start: App and the launcher WelcomeActivity on a fresh install play the intro and show the
 * sign-up, Facebook and sign-in buttons. Prints what the screen shows (the README's start command).
 */
class StartAppTest : AppTest() {
    @Test
    fun freshInstallShowsTheWelcomeButtons() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The three steps add up to 2500; the waitUntil below still polls in case the button row
        // appears later.
        advance(700 + 1500 + 300)
        waitUntil { activity.findViewById<android.view.View>(R.id.welcome_btn_ll).visibility == android.view.View.VISIBLE }
        val texts = visibleTexts(activity.window.decorView)
        println("WelcomeActivity shows: $texts")
        assertTrue(texts.toString(), texts.any { it.contains("Sign up", true) })
        assertTrue(texts.toString(), texts.any { it.contains("Facebook", true) })
        assertTrue(texts.toString(), texts.any { it.contains("Sign in", true) })
    }
}
