package edgetoedge;

import android.graphics.Color;

/**
 * Scrims behind the navigation bar, light and dark.
 */
public final class ScrimColors
{
    /**
     * 0xe6 of 0xFF, about 90% opaque white.
     */
    public static final int LIGHT_SCRIM = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    /**
     * 0x80 of 0xFF, half opaque near-black.
     */
    public static final int DARK_SCRIM = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private ScrimColors() {}
}
