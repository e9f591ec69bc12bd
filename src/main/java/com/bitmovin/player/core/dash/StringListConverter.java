package com.bitmovin.player.core.dash;

import java.util.List;

/**
 * Joins a list of values into a single string.
 */
public interface StringListConverter {

    public String convert(List values);
}
