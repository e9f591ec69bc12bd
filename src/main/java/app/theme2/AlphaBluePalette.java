/*
 * Calls ColorFactory.realColorA for one blue at a rising run of fourth-argument values, and keeps
 * the lowest and highest of them as fields.
 */
package app.theme2;

import graphics.ColorFactory;

/** Semi-transparent blue variants */
public abstract class AlphaBluePalette {
    /**
     * This initializer runs before the static block because Java runs static initializers in
     * source order; 0x05 is 5, which matches the name.
     */
    public static final long blueAlpha5     = ColorFactory.realColorA(46,  114, 255, 0x05);
    public static final long blueAlpha229;

    static {
        ColorFactory.realColorA(46,  114, 255, 0x0A);
        ColorFactory.realColorA(46,  114, 255, 0x0F);
        ColorFactory.realColorA(46,  114, 255, 0x14);
        ColorFactory.realColorA(46,  114, 255, 0x1A);
        ColorFactory.realColorA(46,  114, 255, 0x1F);
        ColorFactory.realColorA(46,  114, 255, 0x29);
        ColorFactory.realColorA(46,  114, 255, 0x33);
        ColorFactory.realColorA(46,  114, 255, 0x4D);
        ColorFactory.realColorA(46,  114, 255, 0x66);
        ColorFactory.realColorA(46,  114, 255, 0x80);
        ColorFactory.realColorA(46,  114, 255, 0x99);
        ColorFactory.realColorA(46,  114, 255, 0xB2);
        ColorFactory.realColorA(46,  114, 255, 0xCC);
        // 0xE5 is 229, the number carried in the field name.
        blueAlpha229 = ColorFactory.realColorA(46,  114, 255, 0xE5);
    }
}
