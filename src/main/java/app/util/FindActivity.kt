/*
 * Two entry points, a top-level function and a Context extension, both get the hosting
 * ComponentActivity from util.findComponentActivity.
 */
package app.util

import android.content.Context
import androidx.activity.ComponentActivity
import util.findComponentActivity

/** The activity hosting [context]; throws when there is none. */
fun findComponentActivity(context: Context): ComponentActivity = context.findComponentActivity()

fun Context.findActivity(): ComponentActivity = findComponentActivity()
