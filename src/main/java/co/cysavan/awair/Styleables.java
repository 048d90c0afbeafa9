package co.cysavan.awair;

/**
 * The attribute arrays of the app's custom views (res/values/attrs.xml). The views read the
 * attributes by index, so the attributes of each declare-styleable are named so that their index
 * equals the position the view reads (see attrs.xml).
 */
public final class Styleables {

    public static final int[] AwairTextView = R.styleable.AwairTextView;
    public static final int[] AwairToolbar = R.styleable.AwairToolbar;
    public static final int[] CircleIndicator = R.styleable.CircleIndicator;
    public static final int[] CircleSeekBar = R.styleable.CircleSeekBar;
    public static final int[] CircleView = R.styleable.CircleView;
    public static final int[] RangeSeekBar = R.styleable.RangeSeekBar;
    public static final int[] ScoreView = R.styleable.ScoreView;

    private Styleables() {
    }
}
