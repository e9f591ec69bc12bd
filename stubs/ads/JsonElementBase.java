// Stand-in for Gson's JsonElement under a made-up name.
package ads;

public abstract class JsonElementBase {
}
