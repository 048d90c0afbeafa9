/*
 * Paints the gender picker for each selection value. null deselects both containers and gives both
 * icons the unselected tint; true selects the male container and tints its icon with the azure
 * color; false does the same for female. Both sides are set on every value, so the previous choice
 * is cleared without being tracked.
 */
package co.cysavan.awair.feature.account.gender;

import androidx.core.content.ContextCompat;

import android.graphics.Color;

import co.cysavan.awair.R;
import co.cysavan.awair.subscriber.LoggingSubscriber;

class GenderStateObserver extends LoggingSubscriber<Boolean> {
	final AccountSettingGenderActivity activity;

	GenderStateObserver(AccountSettingGenderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNext(Boolean isMale) {
		super.onNext(isMale);
		if (isMale == null) {
			activity.maleContainer.setSelected(false);
			activity.femaleContainer.setSelected(false);

			activity.maleImage.setColorFilter(Color.parseColor("#D8D8D8"));
			activity.femaleImage.setColorFilter(Color.parseColor("#D8D8D8"));
		} else if (isMale) {
			activity.maleContainer.setSelected(true);
			activity.femaleContainer.setSelected(false);

			activity.maleImage.setColorFilter(ContextCompat.getColor(activity.getApplicationContext(), R.color.awair_azure));

			activity.femaleImage.setColorFilter(Color.parseColor("#D8D8D8"));
		} else {
			activity.maleContainer.setSelected(false);
			activity.femaleContainer.setSelected(true);

			activity.maleImage.setColorFilter(Color.parseColor("#D8D8D8"));
			activity.femaleImage.setColorFilter(ContextCompat.getColor(activity.getApplicationContext(), R.color.awair_azure));
		}
	}
}
