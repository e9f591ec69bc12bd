// Adapter: reads the Koin Module fields that Koin keeps from Kotlin callers outside it.
package fc;

import java.util.List;
import org.koin.core.module.Module;

public final class ModuleFields {
    private ModuleFields() {}

    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }

    public static List<Module> includedModules(Module module) {
        return module.getIncludedModules();
    }
}
