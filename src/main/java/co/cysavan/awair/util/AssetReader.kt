package co.cysavan.awair.util

import android.content.Context
import java.io.IOException

/**
 * Reads text files bundled in the app's assets.
 */
class AssetReader {
    companion object {
        /**
         * The whole asset as a string, or null (the error printed) when it cannot be read.
         */
        fun loadJsonFromAsset(fileName: String, context: Context): String? {
            return try {
                context.assets.open(fileName).bufferedReader().use { it.readText() }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }
}
