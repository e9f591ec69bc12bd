/*
 * Factory bound to one lookup key: createKeyFactory returns the stored codec when the requested
 * key equals it and null for every other key.
 */
package ads;

import json.JsonModuleHolder;

public final class SingleKeyLookup implements TemplateFactory {
    public final LookupKey key;
    public final ValueCodec result;

    public SingleKeyLookup(LookupKey lookupKey, ValueCodec valueCodec) {
        this.key = lookupKey;
        this.result = valueCodec;
    }

    @Override // ads.TemplateFactory
    public final ValueCodec createKeyFactory(JsonModuleHolder jsonModuleHolder, LookupKey lookupKey) {
        if (lookupKey.equals(this.key)) {
            return this.result;
        }
        return null;
    }
}
