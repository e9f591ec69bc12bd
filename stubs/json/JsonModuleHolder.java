// Stand-in for Gson's Gson instance under a made-up name; the factories take it and call nothing on it.
package json;

public final class JsonModuleHolder {
}
