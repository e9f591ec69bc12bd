/*
 * Interface that declares no methods, so implementing it adds only a type.
 */
package ads;

public interface EmptyMarker {
}
