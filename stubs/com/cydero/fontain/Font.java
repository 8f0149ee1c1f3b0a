// Stand-in for the Fontain font library's font (not served by any reachable registry): one
// loaded font file.
package com.cydero.fontain;

import android.graphics.Typeface;

public class Font {

    private final Typeface typeface;

    Font(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeFace() {
        return typeface;
    }
}
