/*
 * Space-type entry that adds an icon resource id to the key and title kept by BaseSpaceRoomType.
 * The keep annotations stop ProGuard from removing or renaming the class and its members.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.models;

import android.os.Parcelable;

import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class SpaceType extends BaseSpaceRoomType implements Parcelable {
	/**
	 * Holds 0 until setIconResId is called.
	 */
	private int iconResId;

	public SpaceType(String key, String title) {
		super(key, title);
	}

	public int getIconResId() {
		return iconResId;
	}

	public void setIconResId(int iconResId) {
		this.iconResId = iconResId;
	}
}
