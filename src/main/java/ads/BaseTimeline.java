/*
 * An empty abstract base that joins GeneratedMessageBase with MessageLiteInterface.
 */
package ads;

public abstract class BaseTimeline extends GeneratedMessageBase implements MessageLiteInterface {}
