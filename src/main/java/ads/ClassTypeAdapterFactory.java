/*
 * Hands out a stored ValueCodec when the looked-up class fits the stored type. With a nonzero
 * matchMode only that exact class matches and the stored adapter is returned as is; with zero, any
 * subclass or implementor matches and is wrapped in a SubtypeAdapter.
 */
package ads;

import json.JsonModuleHolder;

public final class ClassTypeAdapterFactory implements TemplateFactory {
    public final Class type;
    public final ValueCodec adapter;
    /**
     * Nonzero means exact-class match; zero means any class assignable to type matches.
     */
    public final int matchMode;

    public ClassTypeAdapterFactory(Class type, ValueCodec adapter, int matchMode) {
        this.matchMode = matchMode;
        this.type = type;
        this.adapter = adapter;
    }

    @Override 
    public final ValueCodec createKeyFactory(JsonModuleHolder contentType, LookupKey token) {
        Class<?> requestedClass = token.lookupClass;
        if (matchMode != 0) {
          return (requestedClass == type) ? adapter : null;
        } else {
          if (!type.isAssignableFrom(requestedClass))
            return null;
	
	  // Hierarchy mode builds a new SubtypeAdapter per lookup, carrying this factory and the
	  // concrete requested class.
	  return new SubtypeAdapter(this, requestedClass);
        }
    }

  @Override public final String toString () {
    if (matchMode != 0) {
      return "Factory[type=" + type.getName() + ",adapter=" + adapter.toString() + "]";
    } else { 
      return "Factory[typeHierarchy=" + type.getName() + ",adapter=" + adapter.toString() + "]";
    }
  }
}
