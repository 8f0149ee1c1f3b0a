// Stand-in for the Fontain font library (com.cydero.fontain.Fontain; not served by any reachable
// registry): loads the .ttf files of an assets folder as the default family and applies it.
package com.cydero.fontain;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydero.fontain.enums.Slope;
import com.cydero.fontain.enums.Weight;
import com.cydero.fontain.enums.Width;

import java.io.IOException;

public class Fontain {

    private static FontFamily defaultFontFamily;

    /**
     * Loads every .ttf file in the assets folder; a file whose name contains "Bold" is the bold
     * weight, any other the normal one.
     */
    public static void init(Context context, String folder) {
        FontFamily family = new FontFamily();
        String[] names;
        try {
            names = context.getAssets().list(folder);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot list font assets in " + folder, e);
        }
        boolean found = false;
        for (String name : names) {
            if (name.toLowerCase().endsWith(".ttf")) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), folder + "/" + name);
                family.putFont(name.contains("Bold") ? Weight.BOLD : Weight.NORMAL, new Font(typeface));
                found = true;
            }
        }
        if (!found) {
            throw new IllegalStateException("No .ttf fonts in assets folder " + folder);
        }
        defaultFontFamily = family;
    }

    public static FontFamily getDefaultFontFamily() {
        return defaultFontFamily;
    }

    /** Sets the family's typeface on every TextView in the tree; bold text gets the bold font. */
    public static void applyFontFamilyToViewHierarchy(View view, FontFamily fontFamily) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Typeface current = textView.getTypeface();
            boolean bold = current != null && (current.getStyle() & Typeface.BOLD) != 0;
            Weight weight = bold ? Weight.BOLD : Weight.NORMAL;
            textView.setTypeface(fontFamily.getFont(weight, Width.NORMAL, Slope.NORMAL).getTypeFace());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyFontFamilyToViewHierarchy(group.getChildAt(i), fontFamily);
            }
        }
    }
}
