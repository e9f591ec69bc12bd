/*
 * Extends HeaderPattern with accessors for a name and a description.
 */
package app.labels;

public interface Labeled extends HeaderPattern {
    String getDescription();

    String getName();
}
