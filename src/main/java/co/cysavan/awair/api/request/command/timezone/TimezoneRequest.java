package co.cysavan.awair.api.request.command.timezone;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Request object to set the timezone.
 */
@Keep
@KeepClassMembers
public class TimezoneRequest {
	@JsonProperty("timezone")
	private String timezone;

	/**
	 * Boxed Integer, so an unset offset stays null rather than 0. Nothing links it to timezone;
	 * setting one never updates the other.
	 */
	@JsonProperty("utc_offset")
	private Integer utcOffset;

	/**
	 * Returns the timezone to be set.
	 *
	 * @return the timezone
	 */
	public String getTimezone() {
		return timezone;
	}

	/**
	 * Returns the utc offset of the timezone.
	 *
	 * @return the utc offset of the timezone
	 */
	public Integer getUtcOffset() {
		return utcOffset;
	}

	/**
	 * Sets the timezone to be set.
	 *
	 * @param timezone the timezone to be set
	 */
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	/**
	 * Sets the utc offset of the timezone to be set
	 *
	 * @param utcOffset the utc offset of the timezone
	 */
	public void setUtcOffset(Integer utcOffset) {
		this.utcOffset = utcOffset;
	}
}
