package com.calvino.digitalframe

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.net.toUri

/**
 * Shows the app's photos full screen, one at a time, moving on every KEY_SECONDS seconds; its
 * options button blacklists or rotates the shown photo and sets the pace.
 */
class SlideshowActivity : AppCompatActivity() {

    private val prefs by lazy { getSharedPreferences(PrefsKeys.PREFS, MODE_PRIVATE) }

    private lateinit var image: ImageView
    private lateinit var hintText: TextView
    private lateinit var btnOptions: ImageButton

    private val handler = Handler(Looper.getMainLooper())
    private val advance = Runnable {
        showAt(idx + 1)
        scheduleNext()
    }

    private val items = mutableListOf<Uri>()
    private var idx = 0
    private var seconds = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slideshow)
        supportActionBar?.hide()

        image = findViewById(R.id.imageFull)
        hintText = findViewById(R.id.hintText)
        btnOptions = findViewById(R.id.btnOptions)
        btnOptions.setOnClickListener { showOptions() }

        seconds = prefs.getInt(PrefsKeys.KEY_SECONDS, 5).coerceIn(1, 600)
        loadPhotos()
    }

    override fun onResume() {
        super.onResume()
        scheduleNext()
    }

    // The timer runs only while the slideshow is on screen.
    override fun onPause() {
        handler.removeCallbacks(advance)
        super.onPause()
    }

    private fun loadPhotos() {
        val blacklist = prefs.getStringSet(PrefsKeys.KEY_BLACKLIST, emptySet()) ?: emptySet()
        // The photos' names carry the dates they were taken, so name order is date order.
        val photos = listOf(R.drawable.test_2017_12_23, R.drawable.test_2024_12_25)
            .map { "android.resource://$packageName/drawable/${resources.getResourceEntryName(it)}" }
            .filter { it !in blacklist }
            .sorted()
        // As in Settings, random wins where both or neither order is stored.
        val random = prefs.getBoolean(PrefsKeys.KEY_ORDER_RANDOM, true) ||
            !prefs.getBoolean(PrefsKeys.KEY_ORDER_CHRONO, false)
        items.clear()
        items.addAll((if (random) photos.shuffled() else photos).map { it.toUri() })
        showAt(0)
    }

    private fun showAt(pos: Int) {
        hintText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        if (items.isEmpty()) {
            image.setImageDrawable(null)
            return
        }
        // Moving past the last photo starts over at the first.
        idx = pos % items.size
        image.rotation = 0f
        image.setImageURI(items[idx])
    }

    private fun scheduleNext() {
        handler.removeCallbacks(advance)
        if (items.isNotEmpty()) handler.postDelayed(advance, seconds * 1000L)
    }

    private fun showOptions() {
        PopupMenu(this, btnOptions).apply {
            inflate(R.menu.menu_slideshow_options)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_blacklist -> showBlacklistDialog()
                    R.id.action_rotate -> image.rotation = (image.rotation + 90f) % 360f
                    R.id.action_seconds_per -> SlideshowDialogs.showSecondsDialog(this@SlideshowActivity, seconds) { newSecs ->
                        prefs.edit { putInt(PrefsKeys.KEY_SECONDS, newSecs) }
                        seconds = newSecs
                        scheduleNext()
                    }
                }
                true
            }
            show()
        }
    }

    private fun showBlacklistDialog() {
        val current = items.getOrNull(idx) ?: return
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_blacklist, null, false)
        val cbLocal = v.findViewById<CheckBox>(R.id.cbLocal)

        AlertDialog.Builder(this)
            .setTitle("Blacklist photo")
            .setView(v)
            .setPositiveButton("OK") { _, _ -> if (cbLocal.isChecked) blacklist(current) }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Adds [uri] to the same KEY_BLACKLIST set that BlacklistReviewActivity reads, and moves on
     * to the photo after it.
     */
    private fun blacklist(uri: Uri) {
        // Copied into a new set because the set returned by getStringSet must not be modified in
        // place.
        val set = prefs.getStringSet(PrefsKeys.KEY_BLACKLIST, emptySet())?.toMutableSet() ?: mutableSetOf()
        set.add(uri.toString())
        prefs.edit { putStringSet(PrefsKeys.KEY_BLACKLIST, set) }
        items.remove(uri)
        showAt(idx)
        scheduleNext()
    }
}
