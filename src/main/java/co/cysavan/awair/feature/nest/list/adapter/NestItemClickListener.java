/*
 * Receives the model of a thermostat row that the user tapped.
 */
package co.cysavan.awair.feature.nest.list.adapter;

public interface NestItemClickListener {

    void onItemClick(NestItemModel nestItemModel);
}
