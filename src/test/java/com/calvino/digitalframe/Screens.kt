package com.calvino.digitalframe

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Steps the screen tests share. */
val prefs: SharedPreferences
    get() = RuntimeEnvironment.getApplication().getSharedPreferences(PrefsKeys.PREFS, Context.MODE_PRIVATE)

fun photoUri(name: String) = "android.resource://com.calvino.digitalframe/drawable/$name"

/** Presses [button] on [from] and opens the activity it starts, as the app would. */
fun <T : Activity> open(from: Activity, button: Int, screen: Class<T>): ActivityController<T> {
    from.findViewById<View>(button).performClick()
    return Robolectric.buildActivity(screen, shadowOf(from).nextStartedActivity).setup()
}

fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

/** AlertDialog hands a button's click on through the main looper. */
fun AlertDialog.press(which: Int) {
    getButton(which).performClick()
    ShadowLooper.idleMainLooper()
}
