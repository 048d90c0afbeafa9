/*
 * Loads the sleep report settings of each device and turns the response into list rows for the
 * onboarding view. getSleepReportSettings runs the fetch on the io scheduler, delivers results on
 * the main thread and stops at activity DESTROY. SleepReportSettingsSubscriber calls back into the
 * three row builders here. The loading and error lists both start with a header, but a null or
 * empty response yields no rows at all.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.model.sleepreport.ADeviceSleepReportSetting;
import co.cysavan.awair.api.response.sleepreport.SleepReportSettingsResponse;
import co.cysavan.awair.sleepreport.SleepReportSettingsFetcher;
import co.cysavan.awair.feature.device.sleepreport.onboard.adapter.OnboardItemType;
import co.cysavan.awair.feature.device.sleepreport.onboard.adapter.SleepReportOnboardItem;
import co.cysavan.awair.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class SleepReportOnboardPresenterImpl implements SleepReportOnboardPresenter {

    /**
     * Package-private so that SleepReportSettingsSubscriber can push rows to the view.
     */
    final SleepReportOnboardView view;
    private final SleepReportSettingsFetcher apiService;
    private final rx.Observable<ActivityEvent> lifecycleSubject;

    public SleepReportOnboardPresenterImpl(SleepReportOnboardView view, rx.Observable<ActivityEvent> lifecycleProvider, SleepReportSettingsFetcher apiService) {
        this.view = view;
        this.lifecycleSubject = lifecycleProvider;
        this.apiService = apiService;
    }

    @Override
    public void getSleepReportSettings() {
        // bindUntilEvent ends the subscription on DESTROY, so no rows reach a destroyed activity.
        apiService.getSleepReportSettings()
                .compose(RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new SleepReportSettingsSubscriber(this));
    }

    /**
     * A header plus one loading row, shown when the subscription starts.
     */
    final List<SleepReportOnboardItem> createLoadingItems() {
        List<SleepReportOnboardItem> items = new ArrayList<>();
        items.add(new SleepReportOnboardItem(OnboardItemType.HEADER));
        items.add(new SleepReportOnboardItem(OnboardItemType.LOADING));
        return items;
    }

    final List<SleepReportOnboardItem> createSettingItems(SleepReportSettingsResponse response) {
        List<SleepReportOnboardItem> items = new ArrayList<>();
        // Unlike createEmptyItems, this gives an empty list with no header.
        if (response == null || ListUtil.isEmpty(response.getData())) {
            return items;
        }
        items.add(new SleepReportOnboardItem(OnboardItemType.HEADER));
        for (ADeviceSleepReportSetting setting : response.getData()) {
            // A missing setting counts as not subscribed. For example, three devices give four
            // rows: the header, then three device rows in response order.
            boolean isSubscribedFlag = setting.getSleepReportSetting() != null ? setting.getSleepReportSetting().getEnabled() : false;
            items.add(new SleepReportOnboardItem(OnboardItemType.DEVICE, setting.getDeviceType(), setting.getDeviceId(), setting.getDeviceName(), setting.getLocationName(),
                    isSubscribedFlag));
        }
        return items;
    }

    /**
     * A header only, used when the request fails.
     */
    final List<SleepReportOnboardItem> createEmptyItems() {
        List<SleepReportOnboardItem> items = new ArrayList<>();
        items.add(new SleepReportOnboardItem(OnboardItemType.HEADER));
        return items;
    }

}
