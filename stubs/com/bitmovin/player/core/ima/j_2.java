// Stand-in for an obfuscated player SDK ad class; the files only pass it to a constructor that ignores it.
package com.bitmovin.player.core.ima;

public final class j_2 {
}
