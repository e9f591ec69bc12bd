/*
 * Abstract ConnectionState that is also a ProtoMessage, adding no members of its own.
 */
package ads;

public abstract class AbstractMessage extends ConnectionState implements ProtoMessage {
}
