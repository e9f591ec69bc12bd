// Stand-in for the type-hierarchy adapter of Gson's TypeAdapters under a made-up name.
package ads;

import com.google.gson.JsonSyntaxException;

public final class SubtypeAdapter extends ValueCodec {
    public final ClassTypeAdapterFactory factory;
    public final Class requestedClass;

    public SubtypeAdapter(ClassTypeAdapterFactory factory, Class requestedClass) {
        this.factory = factory;
        this.requestedClass = requestedClass;
    }

    /** Reads with the factory's adapter and rejects a value that is not of the requested subtype. */
    @Override
    public Object read(JsonReader2 reader) {
        Object value = factory.adapter.read(reader);
        if (value != null && !requestedClass.isInstance(value)) {
            throw new JsonSyntaxException("Expected a " + requestedClass.getName() + " but was " + value.getClass().getName());
        }
        return value;
    }

    @Override
    public void write(JsonWriter2 writer, Object value) {
        factory.adapter.write(writer, value);
    }
}
