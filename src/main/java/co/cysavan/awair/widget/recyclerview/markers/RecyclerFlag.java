/*
 * Declares an empty marker interface with no members, so implementing it adds no methods.
 */
package co.cysavan.awair.widget.recyclerview.markers;

public interface RecyclerFlag {
}
