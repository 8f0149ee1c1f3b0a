package com.cydero.fontain;

public final class R {
    public static final class attr {
        /**
         * @attr name com.cydero.fontain:caps_mode
         */
        public static final int caps_mode = 0x7f010001;
        /**
         * @attr name com.cydero.fontain:font_family
         */
        public static final int font_family = 0x7f010004;
        /**
         * @attr name com.cydero.fontain:font_weight
         */
        public static final int font_weight = 0x7f010005;
        /**
         * @attr name com.cydero.fontain:font_width
         */
        public static final int font_width = 0x7f010006;
    }
    public static final class id {
        public static final int BOLD = 0x7f110026;
        public static final int BOOK = 0x7f110027;
        public static final int EXTRA_BOLD = 0x7f110028;
        public static final int EXTRA_NARROW = 0x7f11002f;
        public static final int EXTRA_WIDE = 0x7f110030;
        public static final int HAIRLINE = 0x7f110029;
        public static final int LIGHT = 0x7f11002a;
        public static final int MEDIUM = 0x7f11002b;
        public static final int NARROW = 0x7f110031;
        public static final int NORMAL = 0x7f11002c;
        public static final int POSTER = 0x7f11002d;
        public static final int SEMI_BOLD = 0x7f11002e;
        public static final int WIDE = 0x7f110032;
        public static final int characters = 0x7f110021;
        /**
         * @id name com.cydero.fontain:fontain_tag_font
         */
        public static final int fontain_tag_font = 0x7f110012;
        /**
         * @id name com.cydero.fontain:fontain_tag_slope
         */
        public static final int fontain_tag_slope = 0x7f110013;
        /**
         * @id name com.cydero.fontain:fontain_tag_weight
         */
        public static final int fontain_tag_weight = 0x7f110014;
        /**
         * @id name com.cydero.fontain:fontain_tag_width
         */
        public static final int fontain_tag_width = 0x7f110015;
        public static final int none = 0x7f110022;
        public static final int sentences = 0x7f110023;
        public static final int title = 0x7f110024;
        public static final int words = 0x7f110025;
    }
    public static final class string {
        /**
         * @string fontain_system_default
         */
        public static final int fontain_system_default = 0x7f0a009e;
    }
    public static final class styleable {
        /** Attributes that can be used with a FontTextView.
           @see #FontTextView_caps_mode
           @see #FontTextView_font_family
           @see #FontTextView_font_weight
           @see #FontTextView_font_width
         */
        public static final int[] FontTextView = {
            0x7f010001, 0x7f010004, 0x7f010005, 0x7f010006
        };
        /**
          <p>This symbol is the offset where the {@link
          com.cydero.fontain.R.attr#caps_mode}
          attribute's value can be found in the {@link #FontTextView} array.
          @attr name com.cydero.fontain:caps_mode
        */
        public static final int FontTextView_caps_mode = 0;
        /**
          <p>This symbol is the offset where the {@link
          com.cydero.fontain.R.attr#font_family}
          attribute's value can be found in the {@link #FontTextView} array.
          @attr name com.cydero.fontain:font_family
        */
        public static final int FontTextView_font_family = 1;
        /**
          <p>This symbol is the offset where the {@link
          com.cydero.fontain.R.attr#font_weight}
          attribute's value can be found in the {@link #FontTextView} array.
          @attr name com.cydero.fontain:font_weight
        */
        public static final int FontTextView_font_weight = 2;
        /**
          <p>This symbol is the offset where the {@link
          com.cydero.fontain.R.attr#font_width}
          attribute's value can be found in the {@link #FontTextView} array.
          @attr name com.cydero.fontain:font_width
        */
        public static final int FontTextView_font_width = 3;
    }
}
