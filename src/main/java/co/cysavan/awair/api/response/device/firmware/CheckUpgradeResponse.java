/*
 * Binds a firmware upgrade check to the target version string and an upgrade flag.
 */
package co.cysavan.awair.api.response.device.firmware;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CheckUpgradeResponse {
    @JsonProperty("target_version")
    private String targetVersion;

    /**
     * The flag is a boxed Boolean, so it stays null when "upgrade_available" is missing. Callers
     * that unbox it without a null check get a NullPointerException.
     */
    @JsonProperty("upgrade_available")
    private Boolean upgradeAvailable;


    public String getTargetVersion() {
        return targetVersion;
    }

    public Boolean getUpgradeAvailable() {
        return upgradeAvailable;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    public void setUpgradeAvailable(Boolean upgradeAvailable) {
        this.upgradeAvailable = upgradeAvailable;
    }
}
