// Stand-in for the player SDK's message callback under its obfuscated name: takes one message.
package com.bitmovin.player.core.v;

public interface l {
    void a(String message);
}
