package app.activity

/** The activity that hosts the player view (the main activity is a ComponentActivity). */
typealias HostActivity = androidx.activity.ComponentActivity
