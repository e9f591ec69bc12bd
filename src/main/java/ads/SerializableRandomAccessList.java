/*
 * An abstract AbstractList base that is marked RandomAccess and Serializable.
 */
package ads;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class SerializableRandomAccessList<E> extends AbstractList<E> implements RandomAccess, Serializable {}
