/*
 * Runs the slideshow with its two test drawables and moves virtual time on the main looper to
 * check pacing, order, blacklisting, rotation and the seconds setting. Order is made chronological
 * through stored flags, and the shown photo is identified by the resource its drawable came from.
 * Options are chosen by calling the popup menu's click listener directly.
 */
package com.calvino.digitalframe

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.edit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class SlideshowActivityTest {

    /**
     * Returns the controller so a test can pause the activity.
     */
    private fun startSlideshow() = open(startApp(), R.id.btnStart, SlideshowActivity::class.java)

    private fun image(activity: Activity) = activity.findViewById<ImageView>(R.id.imageFull)

    /**
     * Gives null when no drawable is set, which is how an empty slideshow shows up.
     */
    private fun shown(activity: Activity) = image(activity).drawable?.let { shadowOf(it).createdFromResId }

    /**
     * loadPhotos uses name order only when Random is false and Chrono is true; any other
     * combination of flags shuffles.
     */
    private fun chronological() = prefs.edit {
        putBoolean(PrefsKeys.KEY_ORDER_RANDOM, false)
        putBoolean(PrefsKeys.KEY_ORDER_CHRONO, true)
    }

    private fun chooseOption(activity: Activity, itemId: Int) {
        activity.findViewById<View>(R.id.btnOptions).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    }

    /**
     * At the default 5 seconds, each 5-second step advances one photo, and the step after the
     * second photo wraps back to the first. Once the activity is paused, the advance callback has
     * been removed, so 10 seconds change nothing.
     */
    @Test
    fun showsPhotosInDateOrderAndMovesOnWithTimeWhileOnScreen() {
        chronological()
        val slideshow = startSlideshow()
        val activity = slideshow.get()

        assertEquals(R.drawable.test_2017_12_23, shown(activity))
        ShadowLooper.idleMainLooper(5, SECONDS)
        assertEquals(R.drawable.test_2024_12_25, shown(activity))
        ShadowLooper.idleMainLooper(5, SECONDS)
        assertEquals(R.drawable.test_2017_12_23, shown(activity))

        slideshow.pause()
        ShadowLooper.idleMainLooper(10, SECONDS)
        assertEquals(R.drawable.test_2017_12_23, shown(activity))
    }

    @Test
    fun shuffledOrderShowsEveryPhoto() {
        val activity = startSlideshow().get()

        val first = shown(activity)
        ShadowLooper.idleMainLooper(5, SECONDS)
        // A shuffled list holds each photo once, so indexes 0 and 1 together cover both photos,
        // whichever comes first.
        assertEquals(setOf(R.drawable.test_2017_12_23, R.drawable.test_2024_12_25), setOf(first, shown(activity)))
    }

    @Test
    fun leavesOutBlacklistedPhotosAndHintsWhenNoneIsLeft() {
        chronological()
        prefs.edit { putStringSet(PrefsKeys.KEY_BLACKLIST, setOf(photoUri("test_2017_12_23"))) }
        val activity = startSlideshow().get()
        assertEquals(R.drawable.test_2024_12_25, shown(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.hintText).visibility)

        prefs.edit {
            putStringSet(PrefsKeys.KEY_BLACKLIST, setOf(photoUri("test_2017_12_23"), photoUri("test_2024_12_25")))
        }
        val empty = startSlideshow().get()
        assertNull(shown(empty))
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.hintText).visibility)
    }

    @Test
    fun blacklistingTheShownPhotoStoresItAndMovesOn() {
        chronological()
        val activity = startSlideshow().get()

        // With cbLocal cleared, OK blacklists nothing.
        chooseOption(activity, R.id.action_blacklist)
        // With the box cleared, OK writes nothing, so the key stays absent and reads as null.
        latestDialog().findViewById<CheckBox>(R.id.cbLocal)!!.isChecked = false
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        assertNull(prefs.getStringSet(PrefsKeys.KEY_BLACKLIST, null))

        chooseOption(activity, R.id.action_blacklist)
        // The box is left at its layout default this time; OK stores the first photo's URI.
        // showAt(0) then shows the one photo left, and 5 seconds later it is still shown.
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(setOf(photoUri("test_2017_12_23")), prefs.getStringSet(PrefsKeys.KEY_BLACKLIST, null))
        assertEquals(R.drawable.test_2024_12_25, shown(activity))
        ShadowLooper.idleMainLooper(5, SECONDS)
        assertEquals(R.drawable.test_2024_12_25, shown(activity))
    }

    @Test
    fun rotateTurnsTheShownPhotoAQuarterTurn() {
        val activity = startSlideshow().get()

        chooseOption(activity, R.id.action_rotate)
        // Rotation goes from 0 to (0 + 90) % 360 = 90.
        assertEquals(90f, image(activity).rotation)
    }

    @Test
    fun newSecondsPerSlideAreStoredAndSetThePace() {
        chronological()
        val activity = startSlideshow().get()

        chooseOption(activity, R.id.action_seconds_per)
        // Progress 9 is stored as 10 seconds. The OK callback restarts the timer at 10 seconds, so
        // the first photo is still shown after 5 seconds and the second appears at 10.
        latestDialog().findViewById<SeekBar>(R.id.seekSeconds)!!.progress = 9
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(10, prefs.getInt(PrefsKeys.KEY_SECONDS, 0))

        ShadowLooper.idleMainLooper(5, SECONDS)
        assertEquals(R.drawable.test_2017_12_23, shown(activity))
        ShadowLooper.idleMainLooper(5, SECONDS)
        assertEquals(R.drawable.test_2024_12_25, shown(activity))
    }
}
