package com.quanerex.app.data.manager

/**
 * Has a single operation, which returns nothing and takes no listener.
 */
interface ClearDataManager {
    /**
     * A method to clean language related data such as
     * legal page titles, cities, zones and so on. This data is language related and it
     * should be cleared in case a user is changing the app's language
     */
    fun clearLanguageRelatedData()
}
