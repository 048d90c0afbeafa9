/*
 * Holds one sound command with its optional parameters; callers pass all five values to the
 * constructor, and Jackson writes each under its annotated key.
 */
package co.cysavan.awair.api.request.command.sound;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The {@code payload} field of {@link CommandSoundRequest} that specifies which sound feature
 * to set and the parameters needed to set the sound feature.
 */
@Keep
@KeepClassMembers
public class SoundRequest {
	/**
	 * The command string is written under the JSON key "payload", not "command", so the outer
	 * CommandSoundRequest body nests a second "payload" key.
	 */
	@JsonProperty("payload")
	private String command;

	@JsonProperty("path")
	private String path;

	/**
	 * Boxed Integer, so callers can pass null where no volume applies; a primitive would default
	 * to 0.
	 */
	@JsonProperty("volume")
	private Integer volume;

	/**
	 * These hyphenated keys differ from the field names, so renaming the fields alone leaves the
	 * JSON unchanged.
	 */
	@JsonProperty("set-noti-sound")
	private String notiSound;

	@JsonProperty("set-button-sound")
	private String buttonSound;

	public SoundRequest(String command, String path, Integer volume, String notiSound, String buttonSound) {
		this.command = command;
		this.path = path;
		this.volume = volume;
		this.notiSound = notiSound;
		this.buttonSound = buttonSound;
	}

	public String getButtonSound() {
		return buttonSound;
	}

	public String getCommand() {
		return command;
	}

	public String getNotiSound() {
		return notiSound;
	}

	public String getPath() {
		return path;
	}

	public Integer getVolume() {
		return volume;
	}

	public void setButtonSound(String buttonSound) {
		this.buttonSound = buttonSound;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public void setNotiSound(String notiSound) {
		this.notiSound = notiSound;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setVolume(Integer volume) {
		this.volume = volume;
	}
}
