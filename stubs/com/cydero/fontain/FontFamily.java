// Stand-in for the Fontain font library's font family (not served by any reachable registry):
// the fonts loaded from one assets folder, by weight.
package com.cydero.fontain;

import com.cydero.fontain.enums.Slope;
import com.cydero.fontain.enums.Weight;
import com.cydero.fontain.enums.Width;

import java.util.EnumMap;
import java.util.Map;

public class FontFamily {

    private final Map<Weight, Font> fonts = new EnumMap<>(Weight.class);

    void putFont(Weight weight, Font font) {
        fonts.put(weight, font);
    }

    /** The font of that weight, or the normal one when the family has no such weight. */
    public Font getFont(Weight weight, Width width, Slope slope) {
        Font font = fonts.get(weight);
        return font != null ? font : fonts.get(Weight.NORMAL);
    }
}
