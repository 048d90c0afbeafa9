package co.cysavan.awair.feature.device.setting.glow;

import co.cysavan.awair.R;

/**
 * Motion powered light choices. Each option pairs its on/off label with the string that explains
 * that choice.
 */
public enum MotionPoweredLightOption {
    ON(R.string.common_on, true, R.string.motion_powered_light_on_explain),
    OFF(R.string.common_off, false, R.string.motion_powered_light_off_explain);

    MotionPoweredLightOption(int titleRes, boolean enabled, int explainRes) {
        this.titleRes = titleRes;
        this.enabled = enabled;
        this.explainRes = explainRes;
    }

    private int titleRes;
    private boolean enabled;
    private int explainRes;

    public int getExplainRes() {
        return explainRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
