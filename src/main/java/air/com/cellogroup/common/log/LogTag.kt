/*
 * Holds the tag names as compile-time string constants in a companion object, so they are read as
 * LogTag.Login without creating an instance. Each value spells its own constant name, except
 * LocationManager, whose value is UserLocationManager. A tag passed to CPLogger.log is written in
 * brackets right after the time.
 */
package air.com.cellogroup.common.log

class LogTag {
    companion object {
        const val General = "General"
        const val Request = "Request"
        const val Response = "Response"
        const val Main = "Main"
        const val StarterResearch = "StarterResearch"
        const val Starter = "Starter"
        const val ParkingSessions = "ParkingSessions"
        const val ParkingTermination = "ParkingTermination"
        const val ParkingTerminationNoLocation = "ParkingTerminationNoLocation"
        const val LocationManager = "UserLocationManager"
        const val Registration = "Registration"
        const val Tariffs = "Tariffs"
        const val CreatePassword = "CreatePassword"
        const val Login = "Login"
        const val Download = "Download"
        const val Invoices = "Invoices"
        const val Web = "Web"
        const val BluetoothSelection = "BluetoothSelection"
        const val Main_OnStreetParking = "Main_OnStreetParking"
        const val GeneralError = "GeneralError"
        const val MyCars = "MyCars"
        const val Main_OffStreetParking = "Main_OffStreetParking"
        const val Scooters = "Scooters"
        const val SettingsGeneral = "SettingsGeneral"
        const val TransactionHistory = "TransactionHistory"
        const val SettingsAdvanced = "SettingsAdvanced"
        const val Permissions = "Permissions"
        const val UpdateCreditCard = "UpdateCreditCard"
        const val SendLog = "SendLog"
    }
}
