package zuo.ye.hezi;

/**
 * ClockView's XML attributes, in the index order its constructor reads them (ids ascending).
 */
public final class ClockAttrs {
    /**
     * Positions here are the indexes ClockView reads, and obtainStyledAttributes needs the ids in
     * ascending order, so reordering breaks both.
     */
    public static final int[] ATTRS = {
            R.attr.clockFaceColor,
            R.attr.clockCenterRadius,
            R.attr.clockBorderColor,
            R.attr.clockCompact,
            R.attr.clockTextSize,
            R.attr.clockSecondColor,
            R.attr.clockTextColor
    };
}
