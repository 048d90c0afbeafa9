package co.cysavan.awair.feature.device.awairplus.detail.model

/**
 * Holds one support row's text and the link reported on tap.
 */
data class AwairPlusSupportItemModel(val support: String,
                                     val supportLink: String)
