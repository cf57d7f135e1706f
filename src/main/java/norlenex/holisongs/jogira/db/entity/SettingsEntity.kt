/*
 * One Room row of settings, carried in ResponseModel and saved by the splash screen. Every field
 * has a default, so building it with no arguments gives id 0, null strings and show_ads false;
 * show_ads is stored as a 0 or 1 INTEGER.
 */
package norlenex.holisongs.jogira.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings_db")
data class SettingsEntity(
    @PrimaryKey val id: Int = 0,
    val banner_id: String? = null,
    val rewarded_id: String? = null,
    val interstitial_id: String? = null,
    val interstitial_1: String? = null,
    val interstitial_2: String? = null,
    val interstitial_3: String? = null,
    val interstitial_4: String? = null,
    val interstitial_5: String? = null,
    val interstitial_6: String? = null,
    val interstitial_7: String? = null,
    val applovin_sdk_key: String? = null,
    val admob_app_id: String? = null,
    val one_signal_id: String? = null,
    val privacy_policy: String? = null,
    val show_ads: Boolean = false,
)
