// Stand-in for the stream measurement SDK's stream position callback: the player's position in ms.
package com.cyvinex.s2s.s2sagent;

public interface StreamPositionCallback {
    Integer onCallback();
}
