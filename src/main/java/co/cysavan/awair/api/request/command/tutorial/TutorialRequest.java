/*
 * Builds the tutorial payload and decides whether its "temp_unit" key is written. The builder
 * records in ignoreTempUnit whether withTempUnit was called, and TutorialTempUnitFilter reads that
 * flag during Jackson serialization to drop "temp_unit" when it was not. The filter takes effect
 * only if the ObjectMapper registers it under the id "tutorialFilter" from the class annotation.
 */
package co.cysavan.awair.api.request.command.tutorial;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.PropertyWriter;
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The request payload of the {@link CommandTutorialRequest}
 * that configures the tutorial mode.
 */
@JsonFilter("tutorialFilter")
@Keep
@KeepClassMembers
public class TutorialRequest {
	@JsonProperty("mode")
	private String mode;

	@JsonProperty("temp_unit")
	private String tempUnit;

	/**
	 * Not serialized itself; the public no-arg constructor leaves it false, so objects made that
	 * way write "temp_unit" through the filter, even when it is null.
	 */
	@JsonIgnore
	private boolean ignoreTempUnit;

	public String getMode() {
		return mode;
	}

	public String getTempUnit() {
		return tempUnit;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setTempUnit(String tempUnit) {
		this.tempUnit = tempUnit;
	}

	public TutorialRequest() { }

	private TutorialRequest(String mode, String tempUnit, boolean ignoreTempUnit) {
		this.mode = mode;
		this.tempUnit = tempUnit;
		this.ignoreTempUnit = ignoreTempUnit;
	}

	/**
	 * The builder class used to build {@link TutorialRequest}.
	 */
	public static class TutorialRequestBuilder {
		private String mode;
		private String tempUnit;
		/**
		 * Defaults to true, so a build without withTempUnit omits "temp_unit"; for example
		 * withMode("m").build() serializes as {"mode":"m"}.
		 */
		private boolean ignoreTempUnit = true;


		public TutorialRequestBuilder withMode(String mode) {
			this.mode = mode;
			return this;
		}

		public TutorialRequestBuilder withTempUnit(String tempUnit) {
			this.tempUnit = tempUnit;
			// Cleared even when tempUnit is null, so withTempUnit(null) still writes a null
			// "temp_unit" under default inclusion.
			this.ignoreTempUnit = false;
			return this;
		}

		public TutorialRequest build() {
			return new TutorialRequest(mode, tempUnit, ignoreTempUnit);
		}
	}

	/**
	 * Filter that omits the {@code temp_unit} field of a {@link TutorialRequest}
	 * unless a temperature unit was set through {@code withTempUnit} of the builder.
	 */
	public static class TutorialTempUnitFilter extends SimpleBeanPropertyFilter {
		private boolean shouldOmitTempUnit(Object pojo, PropertyWriter writer) {
			return "temp_unit".equals(writer.getName()) && ((TutorialRequest) pojo).ignoreTempUnit;
		}

		@Override
		public void serializeAsField(
			Object pojo, JsonGenerator gen, SerializerProvider prov, PropertyWriter writer
		) throws Exception {
			// Other bean types fall through to default writing, which also keeps the cast in
			// shouldOmitTempUnit from failing.
			if (pojo instanceof TutorialRequest) {
				if (shouldOmitTempUnit(pojo, writer)) {
					writer.serializeAsOmittedField(pojo, gen, prov);
					return;
				}
			}

			super.serializeAsField(pojo, gen, prov, writer);
		}

		/**
		 * Both include overrides accept every property, so only the temp_unit check above can drop
		 * a field.
		 */
		@Override
		protected boolean include(BeanPropertyWriter writer) {
			return true;
		}

		@Override
		protected boolean include(PropertyWriter writer) {
			return true;
		}
	}
}
