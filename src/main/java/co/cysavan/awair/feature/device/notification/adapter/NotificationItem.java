/*
 * One row of the notification list; the presenter sets exactly one of header, notification or
 * cursor on each row, and the adapter picks the row type from which is present (header first, then
 * a non-empty cursor, otherwise notification). position holds the adapter index of the header that
 * starts the row's section.
 */
package co.cysavan.awair.feature.device.notification.adapter;

import co.cysavan.awair.api.model.ANotification;

public class NotificationItem {

    private DateHeader header;
    private ANotification notification;
    private int position;
    private String cursor;

    public DateHeader getHeader() {
        return header;
    }

    public String getCursor() {
        return cursor;
    }

    public ANotification getNotification() {
        return notification;
    }

    public int getPosition() {
        return position;
    }

    public boolean hasHeader() {
        return header != null;
    }

    public void setHeader(DateHeader header) {
        this.header = header;
    }

    public void setNotification(ANotification notification) {
        this.notification = notification;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
}
