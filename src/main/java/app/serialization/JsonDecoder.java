/*
 * Turns the next JSON value from an Android JsonReader into an object.
 */
package app.serialization;

public interface JsonDecoder {

    Object readJson(android.util.JsonReader jsonReader) throws java.io.IOException;
}
