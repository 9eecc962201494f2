package com.welrovik.instagrids.common.delegates

import com.google.gson.Gson
import com.welrovik.instagrids.common.prefs.IGSettings
import com.welrovik.instagrids.common.repositories.ConfigRepository
import com.welrovik.instagrids.net.config.models.SubscriptionConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns the config cached in preferences once a sync has been recorded; the network is asked
 * until one succeeds.
 */
class ConfigDelegate(
    private val igSettings: IGSettings,
    private val configRepository: ConfigRepository,
) {

    suspend fun getConfig(): SubscriptionConfig = withContext(Dispatchers.IO) {
        if (igSettings.isConfigSynced) {
            Gson().fromJson(igSettings.getConfig(), SubscriptionConfig::class.java)
        } else {
            val config = try {
                configRepository.getConfig()
            } catch (e: Exception) {
                e.printStackTrace()
                // Not stored, so the next call asks the server again.
                return@withContext configRepository.getDefaultConfig()
            }
            val configJson = Gson().toJson(config)
            // The JSON is stored before the flag is set, so a reader that sees the flag also finds
            // the JSON.
            igSettings.setConfig(configJson)
            igSettings.setConfigSynced(true)
            config
        }
    }

    companion object {
        private val lock = Any()
    }

}
