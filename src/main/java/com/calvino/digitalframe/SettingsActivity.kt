/*
 * Edits the settings kept in shared preferences: seconds per slide, random or chronological order,
 * and server address and credentials. It also opens the blacklist review screen. Seconds are saved
 * as soon as the dialog returns, and server options when that dialog's Save is pressed. The order
 * checkboxes are written only by Save & Exit. Those two boxes are kept mutually exclusive, with
 * one always checked: enforceExclusive does this at start, and the change listeners do it
 * afterwards.
 */
package com.calvino.digitalframe

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit

class SettingsActivity : AppCompatActivity() {

    private val prefs by lazy { getSharedPreferences(PrefsKeys.PREFS, MODE_PRIVATE) }

    private lateinit var cbRandom: CheckBox
    private lateinit var cbChrono: CheckBox
    private lateinit var secondsRow: LinearLayout
    private lateinit var secondsValue: TextView
    private lateinit var btnDeleteInactive: Button
    private lateinit var btnSaveExit: Button
    private lateinit var btnReviewBlacklist: Button
    private lateinit var btnServerOptions: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        cbRandom = findViewById(R.id.cbRandom)
        cbChrono = findViewById(R.id.cbChrono)
        secondsRow = findViewById(R.id.secondsRow)
        secondsValue = findViewById(R.id.txtSecondsValue)
        btnDeleteInactive = findViewById(R.id.btnDeleteInactive)
        btnSaveExit = findViewById(R.id.btnSaveExit)
        btnReviewBlacklist = findViewById(R.id.btnReviewBlacklist)
        btnServerOptions = findViewById(R.id.btnServerOptions)

        // init UI from prefs
        var secs = prefs.getInt(PrefsKeys.KEY_SECONDS, 5).coerceIn(1, 600)
        // secs is clamped to 1..600, so a stored 0 shows as 1 and 900 shows as 600. The clamped
        // value is also what the dialog starts from.
        secondsValue.text = "[ $secs ] Seconds per Slide (Default 5)"
        // With nothing stored, random is checked and chronological is not.
        cbRandom.isChecked = prefs.getBoolean(PrefsKeys.KEY_ORDER_RANDOM, true)
        cbChrono.isChecked = prefs.getBoolean(PrefsKeys.KEY_ORDER_CHRONO, false)

        // enforce exclusivity
        enforceExclusive()

        // The lambda captures the var secs, so each opening starts from the last value chosen.
        // newSecs is stored as received, with no clamp here.
        secondsRow.setOnClickListener {
            SlideshowDialogs.showSecondsDialog(this, secs) { newSecs ->
                prefs.edit { putInt(PrefsKeys.KEY_SECONDS, newSecs) }
                secs = newSecs
                secondsValue.text = "[ $newSecs ] Seconds per Slide (Default 5)"
            }
        }

        // Registered after enforceExclusive, so the start-up correction does not pass through
        // these listeners. Checking random unchecks chrono. Unchecking random while chrono is
        // clear checks random again, so both boxes cannot end up cleared.
        cbRandom.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) cbChrono.isChecked = false
            // if both unchecked (shouldn’t happen), default to random
            if (!cbRandom.isChecked && !cbChrono.isChecked) cbRandom.isChecked = true
        }

        // Mirrors the random listener. Unchecking chrono while random is clear re-checks chrono.
        cbChrono.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) cbRandom.isChecked = false
            if (!cbRandom.isChecked && !cbChrono.isChecked) cbChrono.isChecked = true
        }

        btnServerOptions.setOnClickListener { showServerOptionsDialog() }

        btnDeleteInactive.setOnClickListener {
            Toast.makeText(this, "Delete inactive: coming soon.", Toast.LENGTH_SHORT).show()
        }

        btnReviewBlacklist.setOnClickListener {
            startActivity(Intent(this, BlacklistReviewActivity::class.java))
        }

        // This is the only place the order flags are saved. Seconds were saved already.
        btnSaveExit.setOnClickListener {
            prefs.edit {
                putBoolean(PrefsKeys.KEY_ORDER_RANDOM, cbRandom.isChecked)
                putBoolean(PrefsKeys.KEY_ORDER_CHRONO, cbChrono.isChecked)
            }
            finish()
        }
    }

    /**
     * Both checked leaves random only, and neither checked selects random. So any stored
     * combination ends as exactly one checked box.
     */
    private fun enforceExclusive() {
        if (cbRandom.isChecked && cbChrono.isChecked) cbChrono.isChecked = false
        if (!cbRandom.isChecked && !cbChrono.isChecked) cbRandom.isChecked = true
    }

    private fun showServerOptionsDialog() {
        // Inflated with no parent, because the dialog supplies the container when setView is
        // applied.
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_server_options, null, false)

        val edtServer = v.findViewById<EditText>(R.id.edtServer)
        val edtUser = v.findViewById<EditText>(R.id.edtUser)
        val edtPass = v.findViewById<EditText>(R.id.edtPass)
        val btnRestore = v.findViewById<Button>(R.id.btnRestoreServer)
        val btnSave = v.findViewById<Button>(R.id.btnSave)
        val btnCancel = v.findViewById<Button>(R.id.btnCancel)

        // Load current values
        edtServer.setText(prefs.getString(PrefsKeys.KEY_SERVER, PrefsKeys.DEFAULT_SERVER))
        // Stored values fill the fields, or the fallbacks given here when a key is absent. Nothing
        // is written until Save.
        edtUser.setText(prefs.getString(PrefsKeys.KEY_USERNAME, "frameuser"))
        edtPass.setText(prefs.getString(PrefsKeys.KEY_PASSWORD, "YOUR_PASSWORD"))

        // Created before the button listeners are set, so they can dismiss it. These are layout
        // buttons, so the dialog closes only through dismiss, Back or a tap outside.
        val dlg = AlertDialog.Builder(this)
            .setTitle("Server Options")
            .setView(v)
            .setCancelable(true)
            .create()

        // Only refills the field. The default is stored only if Save is then pressed.
        btnRestore.setOnClickListener { edtServer.setText(PrefsKeys.DEFAULT_SERVER) }
        btnSave.setOnClickListener {
            prefs.edit {
                // The address is trimmed, while username and password are stored as typed. A blank
                // field stores an empty string, which replaces the fallback on the next load.
                putString(PrefsKeys.KEY_SERVER, edtServer.text.toString().trim())
                putString(PrefsKeys.KEY_USERNAME, edtUser.text.toString())
                putString(PrefsKeys.KEY_PASSWORD, edtPass.text.toString())
            }
            Toast.makeText(this, "Server options saved.", Toast.LENGTH_SHORT).show()
            dlg.dismiss()
        }
        // Discards all edits, as Back or a tap outside does, since the dialog is cancelable.
        btnCancel.setOnClickListener { dlg.dismiss() }

        dlg.show()
    }
}
