/*
 * Decides whether a fetched notice reaches the view. Both timestamps must be valid, and the
 * current time must fall between them. A "notice" mode goes to showLocation, and a "confirm" mode
 * goes to showLocationDetails with a button, but only while no OTA update is running.
 */
package co.cysavan.awair.feature.overview;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.api.response.notice.NoticeResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.TimestampUtil;

class NoticeObserver extends ApiErrorSubscriber<NoticeResponse> {
  final OverviewPresenter2 presenter;

  NoticeObserver(OverviewPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(NoticeResponse noticeResponse) {
    super.onNext(noticeResponse);
    if (noticeResponse != null) {
      String from = noticeResponse.getFrom();
      String to = noticeResponse.getTo();
      // If either timestamp is invalid, nothing happens at all, and the spinner is left as it was.
      if (TimestampUtil.isValidTimestamp(from) && TimestampUtil.isValidTimestamp(to)) {
        // Window test: from must already be past and to not yet past. With from yesterday and to
        // tomorrow, the notice is shown. With to yesterday, the else branch runs.
        if (TimestampUtil.isPast(from) && !TimestampUtil.isPast(to)) {
          // Any other mode, or a confirm notice during an OTA update, falls through with no view
          // call.
          if ("notice".equals(noticeResponse.getMode())) {
            presenter.view.showLocation(
                noticeResponse.getTitle(), noticeResponse.getDescription(), noticeResponse.getImage());
          } else if ("confirm".equals(noticeResponse.getMode())
              && !AwairApplication.isOtaUpdating()) {
            presenter.view.showLocationDetails(
                noticeResponse.getTitle(),
                noticeResponse.getDescription(),
                noticeResponse.getImage(),
                noticeResponse.getButton());
          }
        } else {
          presenter.view.hideSpinner();
        }
      }
    }
  }
}
