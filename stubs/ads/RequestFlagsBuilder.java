// Stand-in for the builder of the ads SDK's request-flags proto under a made-up name.
package ads;

import com.google.ads.interactivemedia.v3.internal.bqw;
import com.google.protobuf.CodedInputStream;
import java.io.IOException;

public final class RequestFlagsBuilder {
    public final RequestFlags message = new RequestFlags();

    public void setAdId(String adId) {
        message.adId = adId;
    }

    public void setLimitAdTracking(boolean limitAdTracking) {
        message.limitAdTracking = limitAdTracking;
    }

    /** Ends the ad-id group; the stand-in message has nothing to seal. */
    public void finish() {
    }

    public Object build() {
        return message;
    }

    /** Merges wire-format bytes; the stand-in message declares no fields, so each is checked and skipped. */
    public void mergeFrom(byte[] bytes, int length, ParseContext context) throws bqw {
        CodedInputStream in = CodedInputStream.newInstance(bytes, 0, length);
        try {
            int tag;
            while ((tag = in.readTag()) != 0 && in.skipField(tag)) {
                // skipped
            }
        } catch (IOException e) {
            throw new bqw(e.getMessage());
        }
    }
}
