/*
 * Holds one API client built from the given configuration. It can pair preference-backed and
 * persistence-backed storage into a StorageManager for a caller-supplied context. Interceptors set
 * later go to that same client.
 */
package air.com.cellogroup.common

import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.interceptor.ApiInterceptor
import air.com.cellogroup.common.server.interceptor.ChangeableBaseUrlInterceptor
import air.com.cellogroup.common.server.urls.ApiConfiguration
import air.com.cellogroup.common.storage.PersistenceManager
import air.com.cellogroup.common.storage.PrefsManager
import air.com.cellogroup.common.storage.storagemanager.StorageManager
import air.com.cellogroup.common.storage.storagemanager.StorageManagerImpl

import android.content.Context

/**
 * Each instance builds its own QuanerexApi; urlInterceptor is optional and only passed through to
 * it.
 */
class QuanerexCommon(configuration: ApiConfiguration, urlInterceptor: ChangeableBaseUrlInterceptor? = null) {

  val api = QuanerexApi(configuration, urlInterceptor)

  /**
   * Each call creates new PrefsManager and PersistenceManager objects from the given context and
   * preference name, so repeated calls never return the same StorageManagerImpl.
   */
  fun createStorageManager(context: Context, prefName: String): StorageManager {
    val prefsManager = PrefsManager(context, prefName)
    val persistenceManager = PersistenceManager(context)
    return StorageManagerImpl(persistenceManager, prefsManager)
  }

  /**
   * Forwards to the api built at construction; another QuanerexCommon instance has its own api and
   * is not changed.
   */
  fun setApiInterceptor(interceptor: ApiInterceptor) {
    api.setApiInterceptor(interceptor)
  }
}
