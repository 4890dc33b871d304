package air.com.cellogroup.common.util;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the common helpers need from a fragment: its host activity, permission requests and
 * results of started activities.
 */
public interface CommonBaseFragment {

    @Nullable
    Activity getFragmentActivity();

    void fragmentRequestPermissions(@NonNull String[] permissions, int code);

    boolean fragmentShouldShowRequestPermissionRationale(@NonNull String permission);

    void fragmentStartActivityForResult(int requestCode, @NonNull Intent intent);
}
