/*
 * Abstract message type that combines GeneratedMessageBase with MessageLiteInterface and adds
 * nothing of its own.
 */
package ads;

public abstract class AbstractLiteMessage
extends GeneratedMessageBase
implements MessageLiteInterface {
}
