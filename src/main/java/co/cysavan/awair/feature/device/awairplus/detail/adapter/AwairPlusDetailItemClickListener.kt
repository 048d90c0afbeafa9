/*
 * Callback through which description and support rows report the link of a tapped row.
 */
package co.cysavan.awair.feature.device.awairplus.detail.adapter

interface AwairPlusDetailItemClickListener{
    fun onLinkClick(link:String)
}
