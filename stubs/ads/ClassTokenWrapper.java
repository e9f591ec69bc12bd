// Stand-in for Tink's PrimitiveFactory under a made-up name: the primitive class it makes.
package ads;

public final class ClassTokenWrapper extends Wrapper {
    public ClassTokenWrapper(Class primitiveClass) {
        super(primitiveClass);
    }
}
