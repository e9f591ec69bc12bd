// Stand-in for a player SDK callback type under its obfuscated name; the files only name it as a supertype.
package com.bitmovin.player.core.c;

public interface B_2 {
}
