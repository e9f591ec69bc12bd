// Stand-in for Guava's FuturesGetChecked.GetCheckedTypeValidator under a made-up name.
package ads;

public final class ExceptionChecker {
}
