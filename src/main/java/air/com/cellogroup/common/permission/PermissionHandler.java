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

    boolean isUserDeniedCameraPermissionPermanently();

    boolean isUserDeniedWriteExternalStoragePermissionPermanently();

    boolean isUserDeniedLocationPermissionPermanently();

    boolean canRequestNotificationsPermission();

    void requestCameraPermission(int code);

    void requestWriteExternalStoragePermission(int code);

    void requestLocationPermission(int code);

    void requestNotificationsPermission(int code);

    void changePermissionInSettings(int code);

    // Each asks for the permissions still missing, or opens the app settings when one of them was
    // denied for good.
    void requestLocationPermissionOrGoToSettings(int code);

    void requestActivityRecognitionAndBackgroundLocationPermissionOrGoToSettings(int code);
}
