/*
 * Binds one page of notifications: the JSON "data" array becomes a list of ANotification, and
 * "pagination" becomes an APagination object kept beside the list, so the caller gets both from
 * one response.
 */
package co.cysavan.awair.api.response.notification;

import co.cysavan.awair.api.model.ANotification;
import co.cysavan.awair.api.model.APagination;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class NotificationListResponse {
    @JsonProperty("data")
    private List<ANotification> notifications;
    @JsonProperty("pagination")
    private APagination pagination;

    public List<ANotification> getNotifications() {
        return notifications;
    }

    public APagination getPagination() {
        return pagination;
    }

    public void setNotifications(List<ANotification> notifications) {
        this.notifications = notifications;
    }

    public void setPagination(APagination pagination) {
        this.pagination = pagination;
    }
}
