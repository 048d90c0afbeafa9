package co.cysavan.awair.json;

import co.cysavan.awair.api.model.glowc.AGlowCDisplay;
import co.cysavan.awair.api.model.iotstate.trigger.ATrigger;
import co.cysavan.awair.api.request.command.tutorial.TutorialRequest;
import co.cysavan.awair.api.request.device.PatchDeviceRequest;
import co.cysavan.awair.api.request.user.PatchUserRequest;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;

/**
 * Builds the app's one ObjectMapper (see JsonParserModule).
 */
public final class JsonMappers {

    /**
     * Unknown keys in a response are skipped. Every request class marked with @JsonFilter gets its
     * filter here, under the id its annotation names; without it the class cannot be written.
     */
    public static ObjectMapper createObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        SimpleFilterProvider filters = new SimpleFilterProvider();
        filters.addFilter("patchUserFilter", new PatchUserRequest.PatchUserPropertyFilter());
        filters.addFilter("patchDeviceFilter", new PatchDeviceRequest.PatchDeviceFilter());
        filters.addFilter("tutorialFilter", new TutorialRequest.TutorialTempUnitFilter());
        filters.addFilter("aTriggerFilter", new ATrigger.Companion.TriggerPropertyFilter());
        filters.addFilter("glowCDisplayFilter", new AGlowCDisplay.Companion.DisplayFilter());
        mapper.setFilterProvider(filters);
        return mapper;
    }
}
