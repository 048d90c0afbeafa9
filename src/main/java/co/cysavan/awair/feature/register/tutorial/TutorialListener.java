package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient;
import co.cysavan.awair.api.model.score.AScore;

/**
 * Callbacks for the tutorial screen. TutorialModule.provideTutorialView receives one when the
 * tutorial view is built.
 */
public interface TutorialListener  {

	/**
	 * Shows score for provided {@link DeviceModel}
	 *
	 * @param deviceType
	 * 		Type of device for which to show score.
	 * @param score
	 * 		Score to show
	 */
	void showScoreWithDevice(DeviceModel deviceType, AScore score);

	/**
	 * Shows ambient for provided {@link co.cysavan.awair.api.model.glowc.display.DisplayAmbient}
	 * options.
	 *
	 * @param ambient
	 * 		Config to show
	 */
	void showAmbient(DisplayAmbient ambient);

	/**
	 * Shows score
	 *
	 * @param score
	 * 		Awair score
	 */
	void showScore(final AScore score);

	void dismiss();
}
