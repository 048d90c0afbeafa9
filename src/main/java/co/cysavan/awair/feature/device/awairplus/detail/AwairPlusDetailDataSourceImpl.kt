/*
 * Builds the models for a device detail screen. The two list builders pair parallel string lists
 * by index into description and support items. The shortcut methods return a fixed catalog of
 * shortcut models, either whole or narrowed to one device type. The constructor takes the view and
 * lifecycle that AwairPlusDetailModule supplies.
 */
package co.cysavan.awair.feature.device.awairplus.detail

import com.trello.rxlifecycle.ActivityEvent
import co.cysavan.awair.R
import co.cysavan.awair.feature.device.awairplus.adapter.AwairPlusDeviceType
import co.cysavan.awair.feature.device.awairplus.detail.model.AwairPlusDescriptionItemModel
import co.cysavan.awair.feature.device.awairplus.detail.model.AwairPlusShortcutItemModel
import co.cysavan.awair.feature.device.awairplus.detail.model.AwairPlusSupportItemModel
import rx.Observable
import java.util.ArrayList

class AwairPlusDetailDataSourceImpl constructor(
  private val view: AwairPlusDetailView,
  private val lifecycle: Observable<ActivityEvent>
) : AwairPlusDetailDataSource {

  override fun getDetailItems(
    detail: List<String>,
    detailDescription: List<String>,
    detailMore: List<String>,
    detailLinks: List<String>
  ): List<AwairPlusDescriptionItemModel> {
    // Item i combines detail[i] with the entry at i in each of the other three lists, so detail
    // sets the count. Extra entries in the other lists are ignored, and a list shorter than detail
    // throws IndexOutOfBoundsException. For example, three titles with three descriptions, mores
    // and links give three items, and an empty detail gives an empty list.
    val items = ArrayList<AwairPlusDescriptionItemModel>()

    for (i in 0 until detail.size)
      items.add(AwairPlusDescriptionItemModel(detail[i], detailDescription[i], detailMore[i], detailLinks[i]))

    return items
  }

  override fun getSupportItems(detailSupport: List<String>, detailSupportLinks: List<String>): List<AwairPlusSupportItemModel> {
    // Uses the same index pairing as getDetailItems: detailSupport sets the count, and
    // detailSupportLinks needs at least that many entries. Two support labels and two links yield
    // two items.
    val items = ArrayList<AwairPlusSupportItemModel>()

    for (i in 0 until detailSupport.size)
      items.add(AwairPlusSupportItemModel(detailSupport[i], detailSupportLinks[i]))

    return items
  }

  override fun getShortcuts(): List<AwairPlusShortcutItemModel> {
    // Returns a new list of 25 entries, one for each shortcut icon from 1 to 25 in order. Each
    // entry takes an icon drawable, a hex color string, a code string and a description.
    // Descriptions repeat across entries that differ in icon, color and code, so entries can only
    // be told apart by those other arguments.
    return listOf(
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon1, "#5abd76", "NPcgNfEY", "Circulate the air when CO₂ is high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon2, "#0099ff", "FBkibJdm", "Get notified when Awair notices a rise in Carbon Dioxide (CO₂)"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon3, "#222222", "SmMeWqjC", "Get a colorful light notification when Carbon Dioxide (CO₂) level rises!"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon4, "#23448b", "AGdMne69", "Create a Google Spreadsheet to log rising dust levels!"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon5, "#73d44c", "gk8naPsv", "When Awair notices a drop in humidity WeMo Switch will turn on a humidifier"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon6, "#0f7965", "EtH3B7wY", "Get a Slack alert when temperature rises"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon7, "#23448b", "CkDEGBHZ", "Get an email when Awair detects an increase in your air's VOC levels"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon8, "#041e41", "xvwch6MX", "Vacuum when the Dust levels are high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon9, "#323949", "iJhFjSGZ", "Vacuum when the Dust levels are high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon10, "#434f5c", "ySWLvQ4c", "Vacuum when the Dust levels are high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon11, "#0fadf7", "zvEJXuLY", "Vacuum when the Dust levels are high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon12, "#64a70b", "BYAmj7hF", "Vacuum when the Dust levels are high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon13, "#0fadf7", "w87zpyPr", "Filter the air when Dust levels are high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon14, "#007dc5", "G9Si5KVg", "Filter the air when Dust levels are high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon15, "#5abd76", "mwNhscFS", "Circulate air when VOCs are high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon16, "#00b9f1", "SJDsqmrw", "Circulate the air when VOCs are high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon17, "#73d44c", "HviMqZBe", "Filter the air when Dust levels are high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon18, "#007dc5", "dywQB8V4", "Filter the air when Dust levels are high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon19, "#007dc5", "DixrvK8Q", "Filter the air when Dust levels are high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon20, "#ef791b", "aN627vtU", "Circulate the air when VOCs are high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon21, "#ee3324", "Z6zrSP3Y", "Circulate air when VOCs are high"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon22, "#23448b", "CenH5RzG", "Create a Google Spreadsheet to log rising dust levels!"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon23, "#23448b", "X94rkagB", "Send an email alert to specific people when there's a rise in VOC levels"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon24, "#222222", "jiqxg3Ge", "Blink Hue when Carbon Dioxide (CO₂) level rises!"),
      AwairPlusShortcutItemModel(R.drawable.shortcut_icon25, "#0f7965", "3GaxhE2B", "Get a Slack alert when temperature rises")
    )
  }

  override fun getShortcutsFor(type: AwairPlusDeviceType): List<AwairPlusShortcutItemModel> {
    // Each branch builds its own entries with the same arguments as the catalog instead of reusing
    // them, so changing an entry in getShortcuts needs the same change in the matching branch
    // here.
    return when (type) {
      // ECOBEE gets catalog icons 1 and 15, which share one color.
      AwairPlusDeviceType.ECOBEE -> listOf(
        AwairPlusShortcutItemModel(R.drawable.shortcut_icon1, "#5abd76", "NPcgNfEY", "Circulate the air when CO₂ is high"),
        AwairPlusShortcutItemModel(R.drawable.shortcut_icon15, "#5abd76", "mwNhscFS", "Circulate air when VOCs are high")
      )
      // BLUEAIR gets icons 14, 18 and 19, which all share one color and one description.
      AwairPlusDeviceType.BLUEAIR -> listOf(
        AwairPlusShortcutItemModel(R.drawable.shortcut_icon14, "#007dc5", "G9Si5KVg", "Filter the air when Dust levels are high"),
        AwairPlusShortcutItemModel(R.drawable.shortcut_icon18, "#007dc5", "dywQB8V4", "Filter the air when Dust levels are high"),
        AwairPlusShortcutItemModel(R.drawable.shortcut_icon19, "#007dc5", "DixrvK8Q", "Filter the air when Dust levels are high")
      )
      // WEMO gets icons 5 and 17.
      AwairPlusDeviceType.WEMO -> listOf(
        AwairPlusShortcutItemModel(R.drawable.shortcut_icon5, "#73d44c", "gk8naPsv", "When Awair notices a drop in humidity WeMo Switch will turn on a humidifier"),
        AwairPlusShortcutItemModel(R.drawable.shortcut_icon17, "#73d44c", "HviMqZBe", "Filter the air when Dust levels are high")
      )
      // HONEYWELLHOME gets icon 21 only.
      AwairPlusDeviceType.HONEYWELLHOME -> listOf(
        AwairPlusShortcutItemModel(R.drawable.shortcut_icon21, "#ee3324", "Z6zrSP3Y", "Circulate air when VOCs are high")
      )
      // IROBOT gets icon 12 only, one of five catalog entries that share this description.
      AwairPlusDeviceType.IROBOT -> listOf(
        AwairPlusShortcutItemModel(R.drawable.shortcut_icon12, "#64a70b", "BYAmj7hF", "Vacuum when the Dust levels are high")
      )
      else -> this.getShortcuts()
    }
  }
}
