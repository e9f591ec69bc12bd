/*
 * Interface with no methods; implementing it only adds a type.
 */
package ads;

public interface SentinelMarker {
}
