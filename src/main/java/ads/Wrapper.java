/*
 * Abstract holder fixed at construction to a class or a new ObjectFactory.
 */
package ads;

public abstract class Wrapper {
    public final Object value;

    public Wrapper(Class cls) {
        this.value = cls;
    }

    public Wrapper() {
        this.value = new ObjectFactory();
    }
}
