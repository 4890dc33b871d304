package air.com.cellogroup.common.permission;

/**
 * Permission checks and requests for one screen; results come back to that screen.
 */
public interface PermissionHandler {

    boolean hasCameraPermission();

    boolean hasWriteExternalStoragePermission();

    boolean hasReadExternalStoragePermission();

    boolean hasLocationPermission();

    boolean hasPreciseLocationPermission();

    boolean hasBackgroundLocationPermission();

    boolean hasActivityRecognitionPermission();

    boolean hasBluetoothConnectPermission();

    boolean hasNotificationsPermission();

    /**
     * True once the user asked never to be asked again, so only the settings page can grant it.
     */
    boolean isUserDeniedCameraPermissionPermanently();

    boolean isUserDeniedWriteExternalStoragePermissionPermanently();

    boolean isUserDeniedLocationPermissionPermanently();

    /**
     * False where the system has no notifications permission, or the user refused it for good.
     */
    boolean canRequestNotificationsPermission();

    void requestCameraPermission(int code);

    void requestWriteExternalStoragePermission(int code);

    void requestLocationPermission(int code);

    void requestNotificationsPermission(int code);

    /**
     * Opens the app's settings page; the screen's activity result carries code.
     */
    void changePermissionInSettings(int code);
}
