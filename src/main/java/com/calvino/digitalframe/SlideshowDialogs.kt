package com.calvino.digitalframe

import android.content.Context
import android.view.LayoutInflater
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * Dialogs shared by the slideshow and the settings screen.
 */
object SlideshowDialogs {

    /**
     * Lets the user pick 1..600 seconds per slide, starting at [current]. OK hands the pick to
     * [onPicked]; Cancel hands nothing back, so the caller stores the value itself.
     */
    fun showSecondsDialog(context: Context, current: Int, onPicked: (Int) -> Unit) {
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_seconds_per_photo, null, false)
        val seek = v.findViewById<SeekBar>(R.id.seekSeconds)
        val label = v.findViewById<TextView>(R.id.txtSecondsLabel)

        // The bar counts from 0, so its progress is the seconds less one.
        seek.max = 599
        seek.progress = current.coerceIn(1, 600) - 1
        fun showLabel() {
            label.text = "${seek.progress + 1} seconds per slide"
        }
        showLabel()
        seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) = showLabel()
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })

        AlertDialog.Builder(context)
            .setTitle("Seconds per Slide")
            .setView(v)
            .setPositiveButton("OK") { _, _ -> onPicked(seek.progress + 1) }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
