/*
 * Builds one Shapes value at class initialization from corner shapes with radii 4, 6, 8, 12 and
 * 20, plus ThemeDefaults.defaultColor in the last two slots.
 */
package app.theme;

import designsystem.Shapes;
import app.ui.compose.ThemeDefaults;

import shape.CornerShape;
import shape.CornerShapes;

/**
 * Global shape tokens.
 */
public abstract class ThemeSpacing
{
    /**
     * Assigned once in the static block below. Because the locals are single objects, slots 6 to 8
     * receive the very same CornerShape instances as slots 1 to 3.
     */
    public static final Shapes shapes;

    static
    {
        // The three smallest corners are shared by two slots each
        CornerShape extraSmall = CornerShapes.corner( 4 );
        CornerShape small = CornerShapes.corner( 6 );
        CornerShape medium = CornerShapes.corner( 8 );
        // Radii rise across the first five slots, 4, 6, 8, 12, 20. The 12 and 20 corners are
        // created inline and used only once.
        shapes = new Shapes(
                extraSmall,
                small,
                medium,
                CornerShapes.corner( 12 ),
                CornerShapes.corner( 20 ),
                extraSmall,
                small,
                medium,
                ThemeDefaults.defaultColor,
                ThemeDefaults.defaultColor
                           );
    }
}
