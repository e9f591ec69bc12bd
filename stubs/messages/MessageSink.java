// Stand-in for media3's TextOutput under a made-up name.
package messages;

import text.CueGroup;

public interface MessageSink {
    void onCues(CueGroup cueGroup);
}
