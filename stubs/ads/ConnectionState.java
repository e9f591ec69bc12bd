// Stand-in for protobuf-lite's AbstractMessageLite under a made-up name.
package ads;

import com.google.ads.interactivemedia.v3.internal.bqw;
import com.google.protobuf.CodedInputStream;
import java.io.IOException;

public abstract class ConnectionState {
    /**
     * Parses [input] into a new instance of the default instance's message. The stand-in messages
     * declare no fields, so every field is checked for a well-formed wire format and skipped.
     */
    public static Object parseFrom(Object defaultInstance, byte[] input, ExtensionRegistryLite registry) throws bqw {
        Object message = ((GeneratedMessageBase) defaultInstance).dynamicMethod(4);
        CodedInputStream in = CodedInputStream.newInstance(input);
        try {
            int tag;
            // Fields are skipped, never stored as protobuf's parser stores declared ones, and the
            // registry is ignored.
            while ((tag = in.readTag()) != 0 && in.skipField(tag)) {
                // skipped
            }
        } catch (IOException e) {
            throw new bqw(e.getMessage());
        }
        return message;
    }
}
