// Adapter: savedstate's SavedStateRegistry.SavedStateProvider under its obfuscated name, saveState under the name a.
package p3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public interface c_2 extends SavedStateRegistry.SavedStateProvider {
    Bundle a();

    @Override
    default Bundle saveState() {
        return a();
    }
}
