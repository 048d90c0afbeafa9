/*
 * Contract for turning parallel string lists into detail and support item models, and for listing
 * shortcut models, either all of them or those for one device type. AwairPlusDetailDataSourceImpl
 * implements it, supplied through AwairPlusDetailModule.
 */
package co.cysavan.awair.feature.device.awairplus.detail

import co.cysavan.awair.feature.device.awairplus.adapter.AwairPlusDeviceType
import co.cysavan.awair.feature.device.awairplus.detail.model.AwairPlusDescriptionItemModel
import co.cysavan.awair.feature.device.awairplus.detail.model.AwairPlusShortcutItemModel
import co.cysavan.awair.feature.device.awairplus.detail.model.AwairPlusSupportItemModel

interface AwairPlusDetailDataSource {
  fun getDetailItems(
    detail: List<String>,
    detailDescription: List<String>,
    detailMore: List<String>,
    detailLinks: List<String>
  ): List<AwairPlusDescriptionItemModel>

  fun getSupportItems(detailSupport: List<String>, detailSupportLinks: List<String>): List<AwairPlusSupportItemModel>

  fun getShortcuts(): List<AwairPlusShortcutItemModel>
  fun getShortcutsFor(type: AwairPlusDeviceType): List<AwairPlusShortcutItemModel>
}
