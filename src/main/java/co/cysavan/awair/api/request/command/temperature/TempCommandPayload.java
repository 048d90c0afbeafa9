package co.cysavan.awair.api.request.command.temperature;

import co.cysavan.awair.api.request.command.CommandPayload;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Command payload that sets the temperature unit.
 */
@Keep
@KeepClassMembers
public class TempCommandPayload extends CommandPayload {
	/**
	 * Written under "temp_unit", the same key TutorialRequest uses for its unit.
	 */
	@JsonProperty("temp_unit")
	private String tempUnit;

	/**
	 * Constructs the custom {@link CommandPayload} for setting temperature units.
	 * @param tempUnit the desired temperature unit to be set
	 */
	public TempCommandPayload(String tempUnit) {
		// The value is stored as given; a null or unrecognised unit is not rejected here.
		this.tempUnit = tempUnit;
	}

	/**
	 * Returns the temperature unit payload.
	 * @return the temperature unit
	 */
	public String getTempUnit() {
		return tempUnit;
	}

	/**
	 * Sets the desired temperature unit.
	 * @param tempUnit the temperature unit to be set
	 */
	public void setTempUnit(String tempUnit) {
		this.tempUnit = tempUnit;
	}
}
