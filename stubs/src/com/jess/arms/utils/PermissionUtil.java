/* Stand-in for MVPArms (com.jess.arms): asks RxPermissions for the permissions not granted yet and reports
 * the outcome to a RequestPermission; errors go to the app's RxErrorHandler. */
package com.jess.arms.utils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        /** All the permissions are granted. */
        void onRequestPermissionSuccess();

        /** These permissions were refused. */
        void onRequestPermissionFailure(List<String> permissions);

        /** These permissions were refused for good ("don't ask again"): only the system settings can grant them. */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(final RequestPermission requestPermission, final RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return;
        }
        final List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.request(needRequest.toArray(new String[0]))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            requestPermission.onRequestPermissionSuccess();
                            return;
                        }
                        List<String> refused = new ArrayList<>();
                        for (String permission : needRequest) {
                            if (!rxPermissions.isGranted(permission)) {
                                refused.add(permission);
                            }
                        }
                        requestPermission.onRequestPermissionFailure(refused);
                    }
                });
    }
}
