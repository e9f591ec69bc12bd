/*
 * Builds Compose FontFamily and TextStyle objects. Both family builders take each FontWeight
 * constant's weightValue, validate the weight range and the optical size's unit, and turn each
 * face into an entry through ComposeHelpers.createTextLayout with variation settings. One invalid
 * value throws IllegalArgumentException and no family is returned. createTextStyle pairs such a
 * family with a weight, sizes and an optional tabular-figures feature.
 */
package app.ui.compose;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;
import app.adapters.FontStyleValue;
import app.adapters.FontVariationSettings;
import app.adapters.OpticalSizeAxis;
import app.adapters.VariationAxis;
import app.adapters.WeightAxis;
import app.adapters.WeightValue;
import app.adapters.WidthAxis;
import app.collections.AddHelper;
import app.collections.ListHelper;
import app.collections.SizeHelper;
import app.density.UnitTable;
import app.density.UnitType;
import app.kids.ui.ComposeHelpers;
import app.tuples.Pair;
import app.util.FloatHashing;

import java.util.ArrayList;
import java.util.List;

public final class TextStyleFactory {
    public static final FontFamily createFontFamily(FontType fontType) {
        // There is one face per FontWeight constant, in declaration order, so a new constant adds
        // a face here.
        FontWeight[] values = FontWeight.values();
        ArrayList<WeightValue> renderedWeight = new ArrayList<>(values.length);

        for (FontWeight fontWeight : values) {
            WeightValue weightValue = fontWeight.weightValue;
            renderedWeight.add(weightValue);
        }

        ArrayList weightTypefaces = new ArrayList<>(SizeHelper.sizeOrDefault(renderedWeight, 10));

        for (var n : renderedWeight) {
            int weightValue = n.weight;
            // The range is 1 to 1000 inclusive, written as < 1001; weights of 0 and 1001 both
            // reach the throw below.
            if (1 <= weightValue && weightValue < 1001) {
                WeightAxis weightAxis = new WeightAxis(weightValue);
                long variation = fontType.opticalSize;
                UnitType[] unitTypes = UnitTable.types;
                // The optical size has to be given in sp.
                long opszVariationSettings = variation & 0xff00000000L;
                // The mask keeps bits 32 to 39 of the packed size, and 4294967296 is 1L << 32, so
                // the check passes only when that byte equals 1.
                if (!(opszVariationSettings == 4294967296L)) {
                    throw new IllegalArgumentException("'opsz' must be provided in sp units");
                } else {
                    // Each face gets style 0, the same resource, and its axes in the order wght,
                    // opsz.
                    OpticalSizeAxis opticalSizeAxis = new OpticalSizeAxis(variation);
                    // 2131296260 is the font resource id.
                    weightTypefaces.add(ComposeHelpers.createTextLayout(2131296260, n, 0, new FontVariationSettings(new VariationAxis[] {weightAxis, opticalSizeAxis})));
                }
            } else {
                String message = FloatHashing.appendValue(weightValue, "'wght' value must be in [1, 1000]. Actual: ").toString();
                throw new IllegalArgumentException(message);
            }
        }

        return (new FontFamily(weightTypefaces));
    }

    /**
     * Works like createFontFamily but adds a wdth axis and builds two faces per weight, with
     * styles 0 and 1, so three weights would give six faces.
     */
    public static final FontFamily createCondensedFontFamily(FontWidth fontWidth, FontType fontType) {
        var v0 = new FontStyleValue[] {new FontStyleValue(0), new FontStyleValue(1)};
        List<FontStyleValue> fontfamily = ListHelper.listOf(v0);
        FontWeight[] fontWeights = FontWeight.values();
        var fontWeightsValues = new ArrayList<WeightValue>(fontWeights.length);

        for(FontWeight weight : fontWeights) {
            fontWeightsValues.add(weight.weightValue);
        }

        var weightStylePairs = new ArrayList<Pair>();

        // Weight is the outer loop, so pairs run weight A style 0, weight A style 1, weight B
        // style 0, and so on.
        for(var weight : fontWeightsValues) {
            var toWryUp = new ArrayList<Pair>(SizeHelper.sizeOrDefault(fontfamily, 10));

            for(var fontStyle : fontfamily) {
                toWryUp.add(new Pair(weight, new FontStyleValue(fontStyle.styleValue)));
            }

            // This is the only step that fills weightStylePairs, which the next loop reads.
            AddHelper.addAll(toWryUp, weightStylePairs);
        }

        var namesFinal = new ArrayList(SizeHelper.sizeOrDefault(weightStylePairs, 10));

        for(Pair pair : weightStylePairs) {
            var familyNames = (WeightValue)pair.first;
            var style = ((FontStyleValue)pair.second).styleValue;
            // Italic faces use their own font resource.
            int fontResId = FontStyleValue.sameStyle(style, 1) ? 2131296262 : 2131296261;
            float width = fontWidth.width;
            // The test is negated so that zero, negative values and NaN all throw, since any
            // comparison with NaN is false.
            if (!(width > 0.0F)) {
                String message = ("'wdth' must be strictly > 0.0f. Actual: " + width).toString();
                throw new IllegalArgumentException(message);
            }
            WidthAxis widthAxis = new WidthAxis("wdth", width);
            int weightValue = familyNames.weight;
            if (1 > weightValue || weightValue >= 1001) {
                String message = FloatHashing.appendValue(weightValue, "'wght' value must be in [1, 1000]. Actual: ").toString();
                throw new IllegalArgumentException(message);
            }
            WeightAxis weightAxis = new WeightAxis(weightValue);
            long opticalSize = fontType.opticalSize;
            UnitType[] unitTypes = UnitTable.types;
            // The unit is re-checked for every pair even though fontType does not change, so a bad
            // value throws on the first pair.
            if ((0xff00000000L & opticalSize) != 4294967296L) {
                throw new IllegalArgumentException("'opsz' must be provided in sp units");
            }
            // Axis order here is wdth, wght, opsz.
            namesFinal.add(ComposeHelpers.createTextLayout(fontResId, familyNames, style, new FontVariationSettings(new VariationAxis[]{widthAxis, weightAxis, new OpticalSizeAxis(opticalSize)})));
        }

        return new FontFamily(namesFinal);
    }

    public static final TextStyle createTextStyle(FontFamily fontfamily, int fontStyle, FontWeight fontWeight, long fontSize, long lineHeight, boolean tabularFigures) {
        WeightValue weight = fontWeight.weightValue;
        // True requests the OpenType tnum feature for equal-width digits; false leaves the
        // settings null.
        String fontFeatureSettings = tabularFigures ? "tnum" : null;
        return new TextStyle(0L, fontSize, weight, new FontStyleValue(fontStyle), fontfamily, fontFeatureSettings, 0L, 0, lineHeight, 0, 0, 16646033);
    }
}
