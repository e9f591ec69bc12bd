// Stand-in for the measurement SDK's callback that reports the stream position in ms.
package com.cyvinex.s2s.streamPositionManager;

public interface IStreamPositionCallback {
    long getStreamPosition();
}
