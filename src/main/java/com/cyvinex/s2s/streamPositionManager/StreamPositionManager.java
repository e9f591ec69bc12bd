/*
 * Reads a position from a callback as a long, setting values under 1000 to 0, and returns
 * IStreamPositionCallback lambdas. The live lambda reads the collector's getPositionTimer; the
 * on-demand lambda reads and clamps the given callback again on every call.
 */
package com.cyvinex.s2s.streamPositionManager;

import com.cyvinex.s2s.collector.Collector;
import com.cyvinex.s2s.s2sagent.StreamPositionCallback;

public class StreamPositionManager {
    private Collector collector;

    public StreamPositionManager(Collector collector) {
        this.collector = collector;
    }

    /**
     * The callback's value goes through String.valueOf and then Long.parseLong, so a non-numeric
     * value throws NumberFormatException; 999 becomes 0, while 1000 stays 1000.
     */
    private static long parsePosition(StreamPositionCallback streamPositionCallback) {
        long position = Long.parseLong(String.valueOf(streamPositionCallback.onCallback()));

        // positions below one second count as the start of the stream
        if (position < 1000) {
            position = 0;
        }

        return position;
    }

    public static long getPosition(StreamPositionCallback streamPositionCallback) {
        return parsePosition(streamPositionCallback);
    }

    public IStreamPositionCallback getExtendedStreamPositionCallbackLive() {
        return this.collector::getPositionTimer;
    }

    public IStreamPositionCallback getExtendedStreamPositionCallbackOnDemand(StreamPositionCallback streamPositionCallback) {
        return () -> getPosition(streamPositionCallback);
    }
}
