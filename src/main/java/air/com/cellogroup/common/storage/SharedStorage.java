/*
 * Each getter and setter pair binds one preference key, or one folder and file pair, to a
 * StorageManager call. Single objects go through setPrefCustom and getPrefCustom with their class.
 * Lists and larger objects go through saveObject and retrieveObject. Locations and location
 * layouts are two files in one folder, and favorites get one file per customer. saveGuestUser
 * writes two keys in one call, while clearGuestUser empties only the guest key.
 */
package air.com.cellogroup.common.storage;

import air.com.cellogroup.common.data.entity.Account;
import air.com.cellogroup.common.data.entity.AppCredentials;
import air.com.cellogroup.common.data.entity.Country;
import air.com.cellogroup.common.data.entity.FavoriteLocations;
import air.com.cellogroup.common.data.entity.LocationLayouts;
import air.com.cellogroup.common.data.entity.Locations;
import air.com.cellogroup.common.data.entity.PushTokenDetails;
import air.com.cellogroup.common.guest.GuestUser;
import air.com.cellogroup.common.storage.storagemanager.StorageManager;
import air.com.cellogroup.common.userlocation.GeoLocation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * What the shared managers keep on the device: app credentials, push token, accounts, the user,
 * locations, favorites and location layouts. Small values live in preferences, lists in files.
 * The user country is the one of the last saved guest user. The key, folder and file names are
 * persisted; renaming one orphans data saved under it.
 */
public class SharedStorage {

    /**
     * Each key holds one object written through setPrefCustom, except the phone number, which is
     * stored as a plain preference string.
     */
    private static final String APP_CREDENTIALS_KEY = "AppCredentials";
    private static final String PUSH_TOKEN_KEY = "PushToken";
    private static final String CURRENT_ACCOUNT_KEY = "CurrentAccount";
    private static final String USER_PHONE_NUMBER_KEY = "UserPhoneNumber";
    private static final String USER_COUNTRY_KEY = "UserCountry";
    private static final String GUEST_USER_KEY = "GuestUser";
    private static final String LAST_LOCATION_USED_FOR_LAYOUTS_KEY = "LastLocationUsedForLayouts";

    /**
     * The folder and the file share the name "Accounts", so the list sits at Accounts/Accounts
     * relative to the storage root.
     */
    private static final String ACCOUNTS_FOLDER = "Accounts";
    private static final String ACCOUNTS_FILE = "Accounts";
    /**
     * LOCATIONS_FOLDER also holds the LOCATION_LAYOUTS_FILE below, so the locations and the
     * layouts are two files side by side.
     */
    private static final String LOCATIONS_FOLDER = "Locations";
    private static final String LOCATIONS_FILE = "Locations";
    private static final String LOCATION_LAYOUTS_FILE = "LocationLayouts";
    /**
     * This folder holds one file per customer, named by the customer id in decimal; for example,
     * customer 42 reads and writes the file "42".
     */
    private static final String FAVORITE_LOCATIONS_FOLDER = "FavoriteLocations";

    /**
     * The field is protected so that subclasses can keep their own data through the same manager.
     */
    protected final StorageManager storageManager;

    public SharedStorage(@NonNull StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    @Nullable
    public AppCredentials getApplicationCredentials() {
        return storageManager.getPrefCustom(APP_CREDENTIALS_KEY, AppCredentials.class);
    }

    public void setApplicationCredentials(@Nullable AppCredentials credentials) {
        storageManager.setPrefCustom(APP_CREDENTIALS_KEY, credentials);
    }

    /**
     * Clearing is a null write through setApplicationCredentials, the same path as storing.
     */
    public void clearAppCredentials() {
        setApplicationCredentials(null);
    }

    @Nullable
    public PushTokenDetails getPushToken() {
        return storageManager.getPrefCustom(PUSH_TOKEN_KEY, PushTokenDetails.class);
    }

    public void savePushToken(@Nullable PushTokenDetails pushTokenDetails) {
        storageManager.setPrefCustom(PUSH_TOKEN_KEY, pushTokenDetails);
    }

    @Nullable
    public List<Account> getAccounts() {
        // The anonymous TypeToken subclass keeps the generic ArrayList<Account> type at runtime,
        // which a plain class literal would lose to erasure, so the file is read back as a list of
        // Account.
        return storageManager.retrieveObject(ACCOUNTS_FOLDER, ACCOUNTS_FILE, new TypeToken<ArrayList<Account>>() {}.getType());
    }

    public void setAccounts(@Nullable List<Account> accounts) {
        // A null list deletes the file instead of writing null into it.
        if (accounts == null) {
            storageManager.deleteFile(ACCOUNTS_FOLDER, ACCOUNTS_FILE);
        } else {
            storageManager.saveObject(ACCOUNTS_FOLDER, ACCOUNTS_FILE, accounts);
        }
    }

    @Nullable
    public Account getCurrentAccount() {
        return storageManager.getPrefCustom(CURRENT_ACCOUNT_KEY, Account.class);
    }

    public void setCurrentAccount(@Nullable Account account) {
        storageManager.setPrefCustom(CURRENT_ACCOUNT_KEY, account);
    }

    @Nullable
    public String getUserPhoneNumber() {
        return storageManager.getPrefString(USER_PHONE_NUMBER_KEY, null);
    }

    public void setUserPhoneNumber(@Nullable String phoneNumber) {
        storageManager.setPrefString(USER_PHONE_NUMBER_KEY, phoneNumber);
    }

    @Nullable
    public Country getUserCountry() {
        return storageManager.getPrefCustom(USER_COUNTRY_KEY, Country.class);
    }

    public void saveGuestUser(@NonNull GuestUser guestUser) {
        storageManager.setPrefCustom(GUEST_USER_KEY, guestUser);
        // The country is written under its own key in the same call. clearGuestUser below removes
        // only the guest key, so the country outlives a cleared guest.
        storageManager.setPrefCustom(USER_COUNTRY_KEY, guestUser.getCountry());
    }

    @Nullable
    public GuestUser getGuestUser() {
        return storageManager.getPrefCustom(GUEST_USER_KEY, GuestUser.class);
    }

    public void clearGuestUser() {
        storageManager.setPrefCustom(GUEST_USER_KEY, null);
    }

    @Nullable
    public Locations getLocations() {
        return storageManager.retrieveObject(LOCATIONS_FOLDER, LOCATIONS_FILE, Locations.class);
    }

    public void setLocations(@Nullable Locations locations) {
        // Unlike setAccounts, a null here is handed straight to saveObject rather than deleting
        // the file; deleteLocationsFile is the call that removes it.
        storageManager.saveObject(LOCATIONS_FOLDER, LOCATIONS_FILE, locations);
    }

    public long getLocationsLastUpdateTime() {
        Long time = storageManager.getFileLastUpdateTime(LOCATIONS_FOLDER, LOCATIONS_FILE);
        // A null time becomes 0L. A caller that subtracts it from the current time therefore sees
        // the largest possible age.
        return time != null ? time : 0L;
    }

    public void deleteLocationsFile() {
        storageManager.deleteFile(LOCATIONS_FOLDER, LOCATIONS_FILE);
    }

    @Nullable
    public FavoriteLocations getFavoriteLocations(long customerId) {
        // String.valueOf turns the id into the file name, so each customer has a separate
        // favorites file that readers and writers must address by the same id.
        return storageManager.retrieveObject(FAVORITE_LOCATIONS_FOLDER, String.valueOf(customerId), FavoriteLocations.class);
    }

    /**
     * This setter requires a non-null value, unlike the other setters here.
     */
    public void setFavoriteLocations(long customerId, @NonNull FavoriteLocations favoriteLocations) {
        storageManager.saveObject(FAVORITE_LOCATIONS_FOLDER, String.valueOf(customerId), favoriteLocations);
    }

    @Nullable
    public LocationLayouts getLatestLocationLayouts() {
        return storageManager.retrieveObject(LOCATIONS_FOLDER, LOCATION_LAYOUTS_FILE, LocationLayouts.class);
    }

    public void setLatestLocationLayouts(@Nullable LocationLayouts locationLayouts) {
        storageManager.saveObject(LOCATIONS_FOLDER, LOCATION_LAYOUTS_FILE, locationLayouts);
    }

    @Nullable
    public Long getLocationLayoutsUpdateTime() {
        // Unlike getLocationsLastUpdateTime, a null time is passed through to the caller
        // unchanged.
        return storageManager.getFileLastUpdateTime(LOCATIONS_FOLDER, LOCATION_LAYOUTS_FILE);
    }

    @Nullable
    public GeoLocation getLastLocationUsedForLayouts() {
        // The location is kept in preferences while the layouts sit in a file. The two are written
        // by separate calls, so a caller must set both to keep them paired.
        return storageManager.getPrefCustom(LAST_LOCATION_USED_FOR_LAYOUTS_KEY, GeoLocation.class);
    }

    public void setLastLocationUsedForLayouts(@Nullable GeoLocation location) {
        storageManager.setPrefCustom(LAST_LOCATION_USED_FOR_LAYOUTS_KEY, location);
    }
}
