package edgetoedge;

/**
 * A system bar's colour in light and in dark mode.
 */
public final class BarStyle
{
    public final int lightColor;
    public final int darkColor;
    public final DarkModeDetector detector;

    public BarStyle(int lightColor, int darkColor, DarkModeDetector detector) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.detector = detector;
    }

    /**
     * Picks darkColor when dark is true, else lightColor.
     */
    public int color(boolean dark) {
        return dark ? darkColor : lightColor;
    }
}
