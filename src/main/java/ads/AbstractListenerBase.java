/*
 * Abstract base type that adds no members beyond the CloseableSource contract.
 */
package ads;

import source.CloseableSource;

public abstract class AbstractListenerBase
implements CloseableSource {
}
