/*
 * Opens Settings from the main screen and checks each control through what it writes to shared
 * preferences and what it shows. Dialog contents are reached through latestDialog, so each helper
 * reads whichever dialog opened most recently. Buttons in AlertDialogs are pressed with press(),
 * which idles the main looper so the click is delivered before the asserts run.
 */
package com.calvino.digitalframe

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.edit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    /**
     * Returns the controller, not the activity, so a test can drive the lifecycle itself.
     */
    private fun openSettings() = open(startApp(), R.id.btnSettings, SettingsActivity::class.java)

    private fun seekSeconds() = latestDialog().findViewById<SeekBar>(R.id.seekSeconds)!!

    private fun field(id: Int) = latestDialog().findViewById<EditText>(id)!!

    @Test
    fun pickedSecondsAreStoredShownAndReopened() {
        val settings = openSettings().get()
        val row = settings.findViewById<View>(R.id.secondsRow)

        row.performClick()
        // With no stored value the default of 5 seconds shows as progress 4, because the bar
        // counts from 0.
        assertEquals(4, seekSeconds().progress)
        // Progress 29 is read as 29 + 1 = 30 seconds, both in the label and in the stored value.
        seekSeconds().progress = 29
        assertEquals("30 seconds per slide", latestDialog().findViewById<TextView>(R.id.txtSecondsLabel)!!.text)
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(30, prefs.getInt(PrefsKeys.KEY_SECONDS, 0))
        assertEquals("[ 30 ] Seconds per Slide (Default 5)", settings.findViewById<TextView>(R.id.txtSecondsValue).text)

        // Reopened at the value last saved; Cancel hands nothing back.
        row.performClick()
        // Reopened at 30 - 1 = 29. Moving to 599 (600 seconds) and pressing Cancel must leave the
        // stored 30 unchanged.
        assertEquals(29, seekSeconds().progress)
        seekSeconds().progress = 599
        latestDialog().press(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(30, prefs.getInt(PrefsKeys.KEY_SECONDS, 0))
    }

    @Test
    fun orderBoxesStayExclusiveAndOnlySaveAndExitStoresThem() {
        val settings = openSettings()
        val cbRandom = settings.get().findViewById<CheckBox>(R.id.cbRandom)
        val cbChrono = settings.get().findViewById<CheckBox>(R.id.cbChrono)
        // Random starts checked when no order is stored.
        assertTrue(cbRandom.isChecked)

        // Checking Chrono clears Random, and clicking the checked Chrono again leaves it checked,
        // so one box always stays on.
        cbChrono.performClick()
        assertFalse(cbRandom.isChecked)
        cbChrono.performClick()
        assertTrue(cbChrono.isChecked)
        // Closing the screen without Save and Exit must write no order flag.
        settings.pause().stop().destroy()
        assertFalse(prefs.contains(PrefsKeys.KEY_ORDER_CHRONO))

        val again = openSettings().get()
        again.findViewById<CheckBox>(R.id.cbChrono).performClick()
        again.findViewById<View>(R.id.btnSaveExit).performClick()
        // The getBoolean defaults are the opposite of the expected values, so a missing key fails
        // the check.
        assertFalse(prefs.getBoolean(PrefsKeys.KEY_ORDER_RANDOM, true))
        assertTrue(prefs.getBoolean(PrefsKeys.KEY_ORDER_CHRONO, false))
        assertTrue(again.isFinishing)
    }

    @Test
    fun storedOrderFlagsAreRepairedWithRandomWinning() {
        // Both flags are stored as true; the screen must repair this by showing Random alone, the
        // same rule SlideshowActivity uses when it reads the flags.
        prefs.edit {
            putBoolean(PrefsKeys.KEY_ORDER_RANDOM, true)
            putBoolean(PrefsKeys.KEY_ORDER_CHRONO, true)
        }
        val settings = openSettings().get()
        assertTrue(settings.findViewById<CheckBox>(R.id.cbRandom).isChecked)
        assertFalse(settings.findViewById<CheckBox>(R.id.cbChrono).isChecked)
    }

    @Test
    fun serverOptionsShowRestoreSaveAndCancel() {
        val settings = openSettings().get()
        val button = settings.findViewById<View>(R.id.btnServerOptions)

        button.performClick()
        // With nothing stored, the dialog fills in the default server and the default credentials.
        assertEquals(PrefsKeys.DEFAULT_SERVER, field(R.id.edtServer).text.toString())
        assertEquals("frameuser", field(R.id.edtUser).text.toString())
        assertEquals("YOUR_PASSWORD", field(R.id.edtPass).text.toString())
        field(R.id.edtServer).setText("  https://frame.test/api  ")
        field(R.id.edtUser).setText(" ann ")
        field(R.id.edtPass).setText(" s3cret ")
        latestDialog().findViewById<View>(R.id.btnSave)!!.performClick()
        // The server is stored trimmed, while the user name and password are stored exactly as
        // typed, spaces included.
        assertEquals("https://frame.test/api", prefs.getString(PrefsKeys.KEY_SERVER, null))
        assertEquals(" ann ", prefs.getString(PrefsKeys.KEY_USERNAME, null))
        assertEquals(" s3cret ", prefs.getString(PrefsKeys.KEY_PASSWORD, null))
        assertFalse(latestDialog().isShowing)

        // Restore only refills the field, and Cancel stores nothing.
        button.performClick()
        assertEquals("https://frame.test/api", field(R.id.edtServer).text.toString())
        // Restore only refills the server field; Cancel then closes the dialog and leaves the
        // saved server as it was.
        latestDialog().findViewById<View>(R.id.btnRestoreServer)!!.performClick()
        assertEquals(PrefsKeys.DEFAULT_SERVER, field(R.id.edtServer).text.toString())
        latestDialog().findViewById<View>(R.id.btnCancel)!!.performClick()
        assertEquals("https://frame.test/api", prefs.getString(PrefsKeys.KEY_SERVER, null))
        assertFalse(latestDialog().isShowing)
    }

    @Test
    fun deleteInactiveToastsAndReviewOpensTheBlacklist() {
        val settings = openSettings().get()

        // Delete inactive only shows a toast, and the review button starts
        // BlacklistReviewActivity.
        settings.findViewById<View>(R.id.btnDeleteInactive).performClick()
        assertEquals("Delete inactive: coming soon.", ShadowToast.getTextOfLatestToast())
        settings.findViewById<View>(R.id.btnReviewBlacklist).performClick()
        assertEquals(BlacklistReviewActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }
}
