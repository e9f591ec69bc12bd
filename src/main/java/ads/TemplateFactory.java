/*
 * Creates a ValueCodec from a JsonModuleHolder and a LookupKey.
 */
package ads;

import json.JsonModuleHolder;

public interface TemplateFactory {
    ValueCodec createKeyFactory(JsonModuleHolder moduleHolder, LookupKey lookupKey);
}
