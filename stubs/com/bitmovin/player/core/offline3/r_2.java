// Stand-in for the player SDK's offline logger under its obfuscated name: b() logs a message.
package com.bitmovin.player.core.offline3;

import android.util.Log;

public final class r_2 {
    private r_2() {
    }

    public static void b(String message) {
        Log.d("Offline", message);
    }
}
