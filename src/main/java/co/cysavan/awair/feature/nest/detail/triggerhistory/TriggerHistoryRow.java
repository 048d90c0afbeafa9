/*
 * A list item that holds either a history with a null header or a header with a null history. Its
 * position is the index of its section's header row, used for the sticky layout.
 */
package co.cysavan.awair.feature.nest.detail.triggerhistory;

import co.cysavan.awair.api.model.nest.ANestTriggerHistory;

public class TriggerHistoryRow {

	private ANestTriggerHistory history;
	private TriggerHistoryHeader header;
	private int position;

	public TriggerHistoryRow() {
	}

	public TriggerHistoryHeader getHeader() {
		return header;
	}

	public ANestTriggerHistory getHistory() {
		return history;
	}

	public int getPosition() {
		return position;
	}

	public TriggerHistoryRow(ANestTriggerHistory history, TriggerHistoryHeader header, int position) {
		this.history = history;
		this.header = header;
		this.position = position;
	}
}
