package air.com.cellogroup.common.web;

import androidx.annotation.NonNull;

/**
 * A web page whose URL the server gives for its key.
 */
public interface IWebPageType {

    @NonNull
    String getKey();
}
