/*
 * Date label for a group of trigger-history rows. Equality and hash use only the label, so the
 * subscriber's contains check treats headers with the same text as one.
 */
package co.cysavan.awair.feature.nest.detail.triggerhistory;

public class TriggerHistoryHeader {

	private String label;

	public TriggerHistoryHeader() {
	}

	public String getLabel() {
		return label;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!o.getClass().isInstance(this)) {
			return false;
		}
		TriggerHistoryHeader s = (TriggerHistoryHeader) o;
		if (this.label.equals(s.getLabel())) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return label != null ? label.hashCode() : super.hashCode();
	}

	public TriggerHistoryHeader(String label) {
		this.label = label;
	}
}
