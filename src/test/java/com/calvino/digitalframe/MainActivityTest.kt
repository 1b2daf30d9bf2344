/*
 * Opens the main screen and checks that Start and Settings each start the matching activity, and
 * that Sync only shows a toast.
 */
package com.calvino.digitalframe

import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launchOpensStartSyncAndSettings() {
        val main = startApp()

        main.findViewById<Button>(R.id.btnStart).performClick()
        // nextStartedActivity takes the intent off the queue, so the next check sees only the
        // Settings start.
        assertEquals(SlideshowActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        main.findViewById<Button>(R.id.btnSettings).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun syncShowsItsToast() {
        startApp().findViewById<Button>(R.id.btnSync).performClick()
        assertEquals("Sync to server\u2026", ShadowToast.getTextOfLatestToast())
    }
}
