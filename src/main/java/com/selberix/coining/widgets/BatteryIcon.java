/*
 * An ImageView that shows one of three battery drawables, chosen by a charge percentage.
 */
package com.selberix.coining.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.selberix.coining.R;

public class BatteryIcon extends ImageView {
    public BatteryIcon(Context context) {
        super(context);
    }

    public BatteryIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPercentage(int percentage) {
        if (percentage < 0 || percentage > 100) {
            throw new IllegalArgumentException("percentage should be in range of 0 to 100");
        }

        // Bands: 0 to 29 shows ic_battery_30, 30 to 59 shows ic_battery_60, and 60 to 100 shows
        // ic_battery_full, so 45 shows ic_battery_60. A value outside 0 to 100 has already thrown
        // above.
        if (percentage < 30) {
            setImageResource(R.drawable.ic_battery_30);
        } else if (percentage < 60) {
            setImageResource(R.drawable.ic_battery_60);
        } else {
            setImageResource(R.drawable.ic_battery_full);
        }
    }
}
