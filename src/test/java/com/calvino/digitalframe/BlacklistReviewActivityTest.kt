/*
 * Drives the blacklist review screen the way a user reaches it, from the main screen through
 * Settings, after seeding the stored blacklist in shared preferences. It checks paging and removal
 * by asking which drawable resource the full-screen image was built from. The photos map links
 * each resource id to the string stored in the blacklist, so a shown photo can be looked up in the
 * stored set.
 */
package com.calvino.digitalframe

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.core.content.edit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BlacklistReviewActivityTest {

    /**
     * Three entries, one of them an icon, give paging a third distinct item. The keys are compared
     * with shown(), and the values are what KEY_BLACKLIST holds.
     */
    private val photos = mapOf(
        R.drawable.test_2017_12_23 to photoUri("test_2017_12_23"),
        R.drawable.test_2024_12_25 to photoUri("test_2024_12_25"),
        R.drawable.ic_more_vert_24 to photoUri("ic_more_vert_24"),
    )

    /**
     * Each open() presses a real button and builds the activity that press started, so the review
     * screen gets the intent Settings actually sends.
     */
    private fun openReview(): Activity {
        val settings = open(startApp(), R.id.btnSettings, SettingsActivity::class.java).get()
        return open(settings, R.id.btnReviewBlacklist, BlacklistReviewActivity::class.java).get()
    }

    private fun shown(review: Activity) =
        shadowOf(review.findViewById<ImageView>(R.id.imageFull).drawable).createdFromResId

    /**
     * Null is the default, so null means the key was never written; after every removal the test
     * expects an empty set instead.
     */
    private fun blacklist() = prefs.getStringSet(PrefsKeys.KEY_BLACKLIST, null)

    @Test
    fun pagesWithWrapAroundAndEachButtonRemovesTheShownPhoto() {
        prefs.edit { putStringSet(PrefsKeys.KEY_BLACKLIST, photos.values.toSet()) }
        val review = openReview()

        val first = shown(review)
        review.findViewById<View>(R.id.btnNext).performClick()
        val second = shown(review)
        review.findViewById<View>(R.id.btnNext).performClick()
        val third = shown(review)
        // Two Next presses visit three photos. Comparing them as a set keeps the check free of
        // whatever order the screen lists them in.
        assertEquals(photos.keys, setOf(first, second, third))
        // Next from the third photo wraps to the first, and Prev from the first wraps back to the
        // third.
        review.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(first, shown(review))
        review.findViewById<View>(R.id.btnPrev).performClick()
        assertEquals(third, shown(review))

        // Each of the three buttons must drop the shown photo from the stored set and, while any
        // photos remain, move to a different one; three buttons for three photos leave the set
        // empty.
        for (button in listOf(R.id.btnRemoveLocal, R.id.btnRemoveAllCancelDelete, R.id.btnRemoveLocalOnly)) {
            val removed = shown(review)
            review.findViewById<View>(button).performClick()
            assertFalse(photos[removed] in blacklist()!!)
            if (blacklist()!!.isNotEmpty()) assertNotEquals(removed, shown(review))
        }
        // Only the latest toast is read, so this checks the text of the last button pressed.
        assertEquals("Removed from local blacklist.", ShadowToast.getTextOfLatestToast())
        assertEquals(emptySet<String>(), blacklist())
        assertEquals(View.VISIBLE, review.findViewById<View>(R.id.hintEmpty).visibility)
        assertFalse(review.findViewById<View>(R.id.btnPrev).isEnabled)
        assertFalse(review.findViewById<View>(R.id.btnNext).isEnabled)
    }

    @Test
    fun emptyListShowsTheHintAtOnce() {
        // Nothing is seeded, so the blacklist key is absent and the screen must show the hint and
        // disable Next from the start.
        val review = openReview()
        assertEquals(View.VISIBLE, review.findViewById<View>(R.id.hintEmpty).visibility)
        assertFalse(review.findViewById<View>(R.id.btnNext).isEnabled)
    }
}
