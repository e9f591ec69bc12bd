/*
 * Registers key managers, a key manager factory and four parameter sets once, when the class is
 * first loaded. A second factory and the modern parameter sets are added only when legacy
 * configuration is off. The static block first checks a single-entry table of primitive wrappers
 * for duplicate classes, then calls registerDefaults.
 */
package ads;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import text.Messages;

public abstract class KeyRegistry {

  static {
    Wrapper[] primitives = {new ClassTokenWrapper(KeyTypeMarker.class)};
    HashMap map = new HashMap<>();
    // The bound of 0 makes this loop visit only the single wrapper at index 0.
    for (int i = 0; i <= 0; i++) {
      Wrapper wrapper = primitives[i];
      boolean containsKey = map.containsKey((Class) wrapper.value);
      Class primitiveClass = (Class) wrapper.value;
      if (containsKey) {
        throw new IllegalArgumentException(Messages.describe(primitiveClass,
            "KeyTypeManager constructed with duplicate factories for primitive "));
      }
      map.put(primitiveClass, wrapper);
    }
    Collections.unmodifiableMap(map);
    Compatibility compatibility = Compatibility.DEFAULT;
    try {
      registerDefaults();
    } catch (GeneralSecurityException e) {
      // Failing here leaves the class unusable, since later uses of it throw NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }

  public static void registerDefaults() throws GeneralSecurityException {
    KeyManagerRegistry.register(new FirstKeyManager());
    KeyManagerRegistry.registerFactory(new KeyManagerFactory());
    ParameterRegistry.INSTANCE.registerFirst(ParameterSets.FIRST);
    ParameterRegistry.INSTANCE.registerSecond(ParameterSets.SECOND);
    ParameterRegistry.INSTANCE.registerThird(ParameterSets.THIRD);
    ParameterRegistry.INSTANCE.registerFourth(ParameterSets.FOURTH);
    // In legacy mode registration stops after the base entries above.
    if (Config.isLegacy()) return;
    KeyManagerRegistry.registerFactory(new KeyManagerFactory(LegacyKey.class, new Wrapper[] {new ClassTokenWrapper(KeyTypeMarker.class)}, 0x0a));
    ParameterRegistry.INSTANCE.registerFirst(ModernParameters.FIRST);
    ParameterRegistry.INSTANCE.registerSecond(ModernParameters.SECOND);
    ParameterRegistry.INSTANCE.registerThird(ModernParameters.THIRD);
    ParameterRegistry.INSTANCE.registerFourth(ModernParameters.FOURTH);
  }
}
