/*
 * Holds one description row's title, body and extra text, plus the link reported when the row is
 * tapped.
 */
package co.cysavan.awair.feature.device.awairplus.detail.model

data class AwairPlusDescriptionItemModel(val descriptionTitle: String,
                                         val description: String,
                                         val descriptionMore:String,
                                         val link:String)
