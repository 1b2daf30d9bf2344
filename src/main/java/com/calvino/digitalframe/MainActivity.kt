/*
 * Start screen with three buttons. One opens SlideshowActivity, one opens SettingsActivity, and
 * the sync button only shows a toast.
 */
package com.calvino.digitalframe

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val btnStart = findViewById<Button>(R.id.btnStart)
        val btnSync = findViewById<Button>(R.id.btnSync)
        val btnSettings = findViewById<Button>(R.id.btnSettings)

        btnStart.setOnClickListener {
            startActivity(Intent(this, SlideshowActivity::class.java))
        }
        // No request is made here. Tapping only shows the message.
        btnSync.setOnClickListener {
            Toast.makeText(this, "Sync to server\u2026", Toast.LENGTH_SHORT).show()
        }
        btnSettings.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
    }
}
