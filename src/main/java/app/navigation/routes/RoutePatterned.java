/*
 * Interface with one method returning a route pattern as a String.
 */
package app.navigation.routes;

public interface RoutePatterned {
    String routePattern();
}
