/*
 * Wraps one formatted date string for a section header; equality and hash come from that string,
 * so two headers for the same date are treated as one in list lookups.
 */
package co.cysavan.awair.feature.device.notification.adapter;

public class DateHeader {

    private String date;

    public DateHeader(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!obj.getClass().isInstance(this)) return false;

        DateHeader item = (DateHeader) obj;
        return date.equals(item.getDate());
    }

    @Override
    public int hashCode() {
        return date != null ? date.hashCode() : super.hashCode();
    }
}
