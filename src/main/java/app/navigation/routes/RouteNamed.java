/*
 * Interface with one method returning a route name as a String.
 */
package app.navigation.routes;

public interface RouteNamed {
    String routeName();
}
