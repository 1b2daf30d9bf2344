/*
 * Lets the user page through the images whose URI strings are stored in the blacklist string set
 * in shared preferences, and take the shown one out of that set. onCreate binds the views and
 * click handlers, then loadBlacklisted copies the stored set into items and shows the first entry.
 * showAt moves the wrapping index idx and displays that image. removeFromBlacklist deletes the URI
 * at idx from the stored set and reloads, so items and idx are rebuilt after every successful
 * removal.
 */
package com.calvino.digitalframe

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.net.toUri

class BlacklistReviewActivity : AppCompatActivity() {

    private val prefs by lazy { getSharedPreferences(PrefsKeys.PREFS, MODE_PRIVATE) }

    private lateinit var image: ImageView
    private lateinit var prev: Button
    private lateinit var next: Button
    private lateinit var btnRemoveLocal: Button
    private lateinit var btnRemoveAllCancelDelete: Button
    private lateinit var btnRemoveLocalOnly: Button

    /**
     * Filled from a Set, which promises no order, so an item's position can differ after each
     * reload.
     */
    private val items = mutableListOf<Uri>()
    /**
     * Index into items of the image on screen; showAt keeps it within 0 until size while items is
     * non-empty.
     */
    private var idx = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blacklist_review)

        image = findViewById(R.id.imageFull)
        prev = findViewById(R.id.btnPrev)
        next = findViewById(R.id.btnNext)
        btnRemoveLocal = findViewById(R.id.btnRemoveLocal)
        btnRemoveAllCancelDelete = findViewById(R.id.btnRemoveAllCancelDelete)
        btnRemoveLocalOnly = findViewById(R.id.btnRemoveLocalOnly)
        // hintEmpty is declared further down but must be assigned here, before loadBlacklisted
        // writes to it.
        hintEmpty = findViewById(R.id.hintEmpty)

        // showAt wraps, so Prev from the first image goes to the last one and Next from the last
        // goes to the first.
        prev.setOnClickListener { showAt(idx - 1) }
        next.setOnClickListener { showAt(idx + 1) }

        btnRemoveLocal.setOnClickListener { removeFromBlacklist(localOnly = true) }
        btnRemoveAllCancelDelete.setOnClickListener {
            // Local part only; the server side is a stub
            removeFromBlacklist(localOnly = true)
            Toast.makeText(this, "Server delete request cancelled (stub).", Toast.LENGTH_SHORT).show()
        }
        btnRemoveLocalOnly.setOnClickListener { removeFromBlacklist(localOnly = true) } // same local removal

        // Must run after every findViewById above, since it sets view state.
        loadBlacklisted()
    }

    private lateinit var hintEmpty: TextView

    private fun loadBlacklisted() {
        // A null set falls back to empty, and each stored string is parsed back into a Uri.
        val set = prefs.getStringSet(PrefsKeys.KEY_BLACKLIST, emptySet()) ?: emptySet()
        items.clear()
        items.addAll(set.map { it.toUri() })

        // With no items, removeFromBlacklist returns early, because getOrNull(idx) is null.
        if (items.isEmpty()) {
            hintEmpty.visibility = View.VISIBLE
            image.setImageDrawable(null)
            prev.isEnabled = false
            next.isEnabled = false
        } else {
            hintEmpty.visibility = View.GONE
            prev.isEnabled = true
            next.isEnabled = true
            // Reset on every load, so after a removal the first item is shown, not the neighbour
            // of the removed one.
            idx = 0
            showAt(idx)
        }
    }

    private fun showAt(pos: Int) {
        if (items.isEmpty()) return
        // Wrap around in both directions
        idx = ((pos % items.size) + items.size) % items.size
        image.setImageURI(items[idx])
    }

    private fun removeFromBlacklist(localOnly: Boolean) {
        val current = items.getOrNull(idx) ?: return
        // Copied into a new mutable set, because the set returned by getStringSet must not be
        // modified in place.
        val set = prefs.getStringSet(PrefsKeys.KEY_BLACKLIST, emptySet())?.toMutableSet() ?: mutableSetOf()
        // Matching is by exact string, so the Uri's toString must equal the stored entry.
        if (set.remove(current.toString())) {
            prefs.edit { putStringSet(PrefsKeys.KEY_BLACKLIST, set) }
            Toast.makeText(this, "Removed from local blacklist.", Toast.LENGTH_SHORT).show()
            loadBlacklisted()
        } else {
            Toast.makeText(this, "Item not in blacklist.", Toast.LENGTH_SHORT).show()
        }
    }
}
