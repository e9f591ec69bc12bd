package app.labels;

/**
 * A GFK measurement setting for the player; {@link Labeled} is the kind that measures and names its
 * config URL and player id.
 */
public interface HeaderPattern {
}
