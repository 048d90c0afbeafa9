/*
 * Maps a category to a canonical English key or to a numeric index, and maps indices back to keys;
 * the category may be given as the English key or its Korean or Japanese label. Input is
 * lowercased first, so "Sleep" and "SLEEP" both match. Null, empty and unknown input all fall back
 * to general. There are two index schemes: a 1-based one shared by categoryToIndex and
 * indexToCategory, and a 0-based one in categoryToIndexForModel with a different order that also
 * depends on the device model.
 */
package co.cysavan.awair.util;

import co.cysavan.awair.api.DeviceModel;

public final class CategoryUtil {

    /**
     * For example "睡眠" returns "sleep", while an unlisted word such as "office" returns "general".
     */
    public static String normalizeCategory(String category) {
        if (StringUtil.isNullOrEmpty(category)) {
            return "general";
        }

        String lowerCase = category.toLowerCase();
        String result;
        switch (lowerCase) {
            case "general":
            case "일반건강":
            case "一般":
                result = "general";
                break;
            case "productivity":
            case "집중력":
            case "プロダクティビティ":
                result = "productivity";
                break;
            case "sleep":
            case "숙면":
            case "睡眠":
                result = "sleep";
                break;
            case "allergy":
            case "알러지":
            case "アレルギー":
                result = "allergy";
                break;
            case "baby":
            case "육아":
            case "ベビー":
                result = "baby";
                break;
            default:
                result = "general";
        }

        return result;
    }

    /**
     * Uses a 1-based index in the order general, productivity, sleep, allergy, baby, which
     * indexToCategory inverts; for example "allergy" gives 4, and 4 gives back "allergy".
     */
    public static int categoryToIndex(String category) {
        if (StringUtil.isNullOrEmpty(category)) {
            return 1;
        }

        String lowerCase = category.toLowerCase();
        int result;
        switch (lowerCase) {
            case "general":
            case "일반건강":
            case "一般":
                result = 1;
                break;
            case "productivity":
            case "집중력":
            case "プロダクティビティ":
                result = 2;
                break;
            case "sleep":
            case "숙면":
            case "睡眠":
                result = 3;
                break;
            case "allergy":
            case "알러지":
            case "アレルギー":
                result = 4;
                break;
            case "baby":
            case "육아":
            case "ベビー":
                result = 5;
                break;
            default:
                result = 1;
        }

        return result;
    }

    /**
     * Any index outside 1 to 5 maps to general, including 0, which categoryToIndexForModel can
     * return.
     */
    public static String indexToCategory(int index) {
        String result;
        switch (index) {
            case 1:
                result = "general";
                break;
            case 2:
                result = "productivity";
                break;
            case 3:
                result = "sleep";
                break;
            case 4:
                result = "allergy";
                break;
            case 5:
                result = "baby";
                break;
            default:
                result = "general";
        }

        return result;
    }

    /**
     * Uses a 0-based index in the order general, allergy, sleep, productivity, baby, so it cannot
     * be swapped with categoryToIndex: "sleep" gives 2 here but 3 there.
     */
    public static int categoryToIndexForModel(String category, DeviceModel model) {
        int result;

        if (StringUtil.isNullOrEmpty(category)) {
            return 0;
        }

        String lowerCase = category.toLowerCase();

        switch (lowerCase) {
            case "general":
            case "일반건강":
            case "一般":
                result = 0;
                break;
            case "allergy":
            case "알러지":
            case "アレルギー":
                result = 1;
                break;
            case "sleep":
            case "숙면":
            case "睡眠":
                result =  2;
                break;
            case "productivity":
            case "집중력":
            case "プロダクティビティ":
                result = 3;
                break;
            case "baby":
            case "육아":
            case "ベビー":
                // For the mint model, baby shares index 2 with sleep, so that result cannot be
                // mapped back to a single category. Any other model, including null, gets 4.
                if(DeviceModel.AWAIR_MINT == model) {
                    result = 2;
                } else {
                    result = 4;
                }
                break;
            default:
                result = 0;
        }

        return result;
    }
}
