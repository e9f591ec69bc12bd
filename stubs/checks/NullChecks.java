// Adapter: Dagger's Preconditions null check for @Provides results under the made-up name the SDK's factories use.
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
