/*
 * Posts and cancels system notifications. The two create variants that take a Context build a
 * notification that opens the given activity intent through a PendingIntent when tapped, and the
 * stack variant also groups it under a tag and allows no intent. The three-argument create posts a
 * plain notification from the application context under the fixed id 0. The cancel methods go
 * through NotificationManagerCompat on the application context from Util.getApp().
 */
package com.calmemex.commonsdk.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

/**
 * <pre>
 *     desc   : 通知相关工具类
 * </pre>
 */
public class NotificationUtils {

    /**
     * Throws even when reached through reflection, so the class is only used through its static
     * methods.
     */
    private NotificationUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void create(Context context, int what, Intent targetIntent, int icon, String title, String msg) {
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the request code, so with FLAG_UPDATE_CURRENT only a post with
        // the same id and a matching intent shares one PendingIntent and replaces its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(Util.getApp(),
                what,
                targetIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(msg)
                .setSmallIcon(icon)
                .setAutoCancel(true)
                .build();
        // Posting again with the same id replaces the shown notification; setAutoCancel removes it
        // when the user taps it.
        manager.notify(what, notification);
    }

    public static void createStackNotification(Context context, int what, String stackTag, Intent targetIntent, int icon, String title, String msg) {
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent = null;
        // A null targetIntent leaves the notification with no tap action.
        if (targetIntent != null) {
            pendingIntent = PendingIntent.getActivity(Util.getApp(),
                    what,
                    targetIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Notifications sharing stackTag are bundled as one group by the system; each still needs
        // its own id, or a later post replaces it.
        Notification notification = new NotificationCompat.Builder(context)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(msg)
                .setSmallIcon(icon)
                .setGroup(stackTag)
                .setAutoCancel(true)
                .build();
        manager.notify(what, notification);
    }

    /**
     * @param icon   图标样式
     * @param title  标题
     * @param string 内容
     */
    public static void create(int icon, String title, String string) {
        NotificationManager manager = (NotificationManager) Util.getApp().getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(Util.getApp())
                .setContentTitle(title)
                .setContentText(string)
                .setSmallIcon(icon)
                .setAutoCancel(true);
        // Create new Android notification and set all parameters
        Notification notification = builder.build();
        // The fixed id 0 means each call replaces the last one posted here, and also any posted by
        // the other methods with id 0.
        manager.notify(0, notification);
    }

    /**
     * 取消推送
     *
     * @param tag Used to lookup the notification.
     */
    public static void cancel(@Nullable String tag, int id) {
        // Posts in this class never set a tag, so they match only a null tag here.
        NotificationManagerCompat.from(Util.getApp()).cancel(tag, id);
    }

    /**
     * 取消推送
     */
    public static void cancel(int id) {
        NotificationManagerCompat.from(Util.getApp()).cancel(id);
    }

    /**
     * 取消所有的通知
     */
    public static void cancelAll() {
        NotificationManagerCompat.from(Util.getApp()).cancelAll();
    }

}
