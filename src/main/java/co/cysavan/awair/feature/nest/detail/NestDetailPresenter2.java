/*
 * Drives the Nest detail screen by building an RxJava chain from an injected repository in each
 * action method. Each chain is bound to the activity lifecycle so it ends on DESTROY, runs its
 * work on the io scheduler and delivers results on the Android main thread to one of the package's
 * subscriber classes. Those subscribers call back through the view field. createRule and
 * deleteRule chain two requests with flatMap. The string helpers are used by
 * TriggerHistorySubscriber to group histories by local date.
 */
package co.cysavan.awair.feature.nest.detail;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.request.RuleDataRequest;
import co.cysavan.awair.nest.NestTriggerHistoryFetcher;
import co.cysavan.awair.nest.event.NestEventDeleter;
import co.cysavan.awair.nest.event.NestFanEventPoster;
import co.cysavan.awair.nest.rule.NestRuleCreator;
import co.cysavan.awair.nest.rule.NestRuleDeleter;
import co.cysavan.awair.nest.rule.NestRuleUpdater;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import rx.Observable;

public class NestDetailPresenter2 implements NestDetailPresenter {

	private Observable<ActivityEvent> lifecycle;
	private NestTriggerHistoryFetcher triggerHistoryRepository;
	private NestEventDeleter eventRepository;
	private NestRuleCreator ruleRepository;
	private NestRuleUpdater ruleDataRepository;
	private NestRuleDeleter scheduleRepository;
	private NestFanEventPoster nestRepository;
	/**
	 * Package-private so the subscriber classes in this package can call back into the view.
	 */
	NestDetailView view;

	public NestDetailPresenter2(NestDetailView view, Observable<ActivityEvent> lifecycle, NestFanEventPoster nestRepository, NestEventDeleter eventRepository, NestRuleCreator ruleRepository, NestRuleUpdater ruleDataRepository, NestRuleDeleter scheduleRepository, NestTriggerHistoryFetcher triggerHistoryRepository) {
		this.view = view;
		this.lifecycle = lifecycle;
		this.nestRepository = nestRepository;
		this.eventRepository = eventRepository;
		this.ruleRepository = ruleRepository;
		this.ruleDataRepository = ruleDataRepository;
		this.scheduleRepository = scheduleRepository;
		this.triggerHistoryRepository = triggerHistoryRepository;
	}

	@Override public void deleteEvent(String deviceId, String nestId) {
		// subscribeOn moves the request to the io scheduler wherever it sits in the chain, while
		// observeOn delivers the subscriber's callbacks on the main thread so they can touch the
		// view.
		eventRepository.deleteEvent(deviceId, nestId)
			.compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
			.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
			.subscribeOn(rx.schedulers.Schedulers.io())
			.subscribe(new DeleteEventSubscriber(this));
	}

	@Override public void getNestTriggerHistories(String id, String nestId) {
		triggerHistoryRepository.getNestTriggerHistory(id, nestId)
			.compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
			.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
			.subscribeOn(rx.schedulers.Schedulers.io())
			.subscribe(new TriggerHistorySubscriber(this));
	}

	final String extractDay(String datetime) {
		// For "2016-03-07T..." the dash at index 7 is found, so characters 8 and 9, "07", are
		// returned.
		int startIndex = datetime.indexOf("-", 6) + 1; // searching from 6 skips the "-" after the year
		return datetime.substring(startIndex, startIndex + 2);
	}

	final String extractDate(String datetime) {
		// Returns everything before "T", e.g. "2016-03-07". A string without "T" makes indexOf
		// return -1, so substring throws.
		return datetime.substring(0, datetime.indexOf("T"));
	}

	final boolean isToday(String day) {
		// Compares only the zero-padded day of month against today's, so "07" matches on the 7th.
		return day.equals(String.format(Locale.getDefault(), "%02d", Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
	}

	@Override public void createRule(String id, String nestId, RuleDataRequest dataRequest) {
		// The rule is posted only after the fan-on event emits, and an error in either step ends
		// the chain in the subscriber's onError.
		nestRepository.postFanOnEvent(id, nestId)
			.compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
			.flatMap(o -> ruleRepository.postRule(id, nestId, dataRequest))
			.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
			.subscribeOn(rx.schedulers.Schedulers.io())
			.subscribe(new RuleUpdateSubscriber(this));
	}

	@Override public void updateRule(String id, String ruleId, String nestId, RuleDataRequest dataRequest) {
		ruleDataRepository.updateRule(id, ruleId, nestId, dataRequest)
			.compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
			.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
			.subscribeOn(rx.schedulers.Schedulers.io())
			.subscribe(new RuleCreateSubscriber(this));
	}

	@Override public void deleteRule(String deviceId, String nestUserId, String ruleId) {
		// Deletes the user's event first, then the rule by id, so the subscriber's onNext runs
		// only once the rule delete emits.
		eventRepository.deleteEvent(deviceId, nestUserId)
			.compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
			.flatMap(o -> scheduleRepository.deleteRule(ruleId))
			.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
			.subscribeOn(rx.schedulers.Schedulers.io())
			.subscribe(new DeleteRefreshSubscriber(this));
	}

	final String toLocalTime(String datetime) {
		// The output uses the same pattern, so callers can keep slicing it by "T", "-" and ":".
		SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
		String localTimestamp = "";
		try {
			long timestamp = sourceFormat.parse(datetime).getTime();

			// The offset at that instant includes daylight saving, so the shift can differ across
			// the year.
			long offsetLong = TimeZone.getDefault().getOffset(timestamp);
			timestamp = timestamp + offsetLong;
			Date outDate = new Date();
			outDate.setTime(timestamp);
			localTimestamp = sourceFormat.format(outDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Stays an empty string when parsing fails, after the stack trace is printed.
		return localTimestamp;
	}
}
