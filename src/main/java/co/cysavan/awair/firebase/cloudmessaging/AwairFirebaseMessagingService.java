/*
 * Turns incoming data messages into system notifications for the signed-in user. onMessageReceived
 * reads the payload fields and loads the stored user from preferences. It continues only when
 * DeepLinkUtils accepts the link and the payload's user id matches the stored user. It then shows
 * a text notification, or an image one after downloading the picture, sets the launcher badge and
 * logs the event. Both notification builders share the same channel, title rule, tap intent, wake
 * lock and notification id.
 */
package co.cysavan.awair.firebase.cloudmessaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.deeplink.DeepLinkUtils;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.StringUtil;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AwairFirebaseMessagingService extends FirebaseMessagingService {

  /**
   * A single-entry pattern holding one zero value, passed to every notification built here.
   */
  public static final long[] vibratePattern = { 0L };

  private void updateBadgeCount() {
    // The count is written as 1 rather than incremented, so any number of messages leaves the
    // badge at 1.
    AppPreferences.getInstance(getBaseContext()).putInteger("PREF_BADGE_COUNT", 1);
    me.leolin.shortcutbadger.ShortcutBadger.applyCount(getBaseContext(), 1);
  }

  /**
   * Called when message is received.
   *
   * @param message Object representing the message received from Cloud Messaging.
   */
  @Override
  public void onMessageReceived(RemoteMessage message) {
    // Messages with no data payload are ignored entirely.
    if (message.getData().size() == 0) {
      return;
    }

    String userId = message.getData().get("user_id");
    String userMessage = message.getData().get("message");
    String deepLink = message.getData().get("link");
    // The payload's title value becomes the notification title when present, and the app name is
    // used otherwise.
    String notificationCode = message.getData().get("title");
    String imageUrl = message.getData().get("image_url");

    String userStr = AppPreferences.getInstance(getBaseContext()).getString("PREF_USER");
    AUser user = null;
    try {
      // If the stored user cannot be parsed, user stays null and isCurrentUser rejects the
      // message, so nothing is shown.
      user = AwairApplication.getObjectMapper().readValue(userStr, AUser.class);
    } catch (IOException e) {
      e.printStackTrace();
    }

    if (DeepLinkUtils.isAwairUri(deepLink) && isCurrentUser(user, userId)) {
      if (imageUrl == null) {
        showTextNotification(userMessage, deepLink, notificationCode);
      } else  {
        // The download runs inline before the notification is built, and a null result leaves the
        // notification without a large icon.
        Bitmap image = downloadBitmap(imageUrl);
        showImageNotification(userMessage, deepLink, notificationCode, image);
      }
      updateBadgeCount();
      if(deepLink != null){
        AnalyticsEvents.logReceiveNotification(deepLink);
      }
    }
  }

  /**
   * Fetches and decodes the image at the URL. Any exception is printed and yields null, as does
   * data BitmapFactory cannot decode, and the connection is disconnected in every case once
   * opened.
   */
  public Bitmap downloadBitmap(String url) {
    HttpURLConnection connection = null;
    try {
      URL u = new URL(url);
      connection = (HttpURLConnection) u.openConnection();
      connection.setDoInput(true);
      connection.connect();
      // try-with-resources closes the stream before the finally block disconnects.
      try (InputStream inputStream = connection.getInputStream()) {
        Bitmap myBitmap = BitmapFactory.decodeStream(inputStream);
        return myBitmap;
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
    return null;
  }

  private boolean isCurrentUser(AUser user, String userId) {
    if (user == null) {
      return false;
    }

    if (StringUtil.isNullOrEmpty(userId)) {
      return false;
    }

    // The stored id is compared as text, so user id 42 matches the payload string "42" but not "
    // 42".
    if (user.getUserId() != null && user.getUserId().toString().equals(userId)) {
      return true;
    }

    return false;
  }

  private void showImageNotification(String userMessage, String deepLink,
      String notificationCode, Bitmap bitmap) {
    Uri uri = Uri.parse(deepLink);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.putExtra("from_push_notification", true);
    // With FLAG_UPDATE_CURRENT, an existing matching PendingIntent has its extras replaced by this
    // intent's.
    PendingIntent pendingIntent =
        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    String id = getString(R.string.awair_notification_channel_id);
    CharSequence name = getString(R.string.awair_notification_channel_name);
    int importance = NotificationManager.IMPORTANCE_HIGH;

    // Channels exist only from Android O, and creating one again with the same id on each message
    // does not add a second channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel mChannel;
      mChannel = new NotificationChannel(id, name, importance);
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(mChannel);
      }
    }

    NotificationCompat.Builder builder = new NotificationCompat.Builder(this,id);
    if (notificationCode != null) {
      builder.setContentTitle((CharSequence) notificationCode);
    } else {
      builder.setContentTitle((CharSequence) getResources().getString(R.string.app_name));
    }
    builder.setSmallIcon(R.drawable.status_icon);
    builder.setContentText((CharSequence) userMessage);
    builder.setLargeIcon(bitmap);
    builder.setAutoCancel(true);
    builder.setCategory("alarm");
    // 1 is NotificationCompat.PRIORITY_HIGH, which sets the ranking on versions without channels.
    builder.setPriority(1);
    // All notifications share one group key built from the app name.
    builder.setGroup(getResources().getString(R.string.app_name) + "_" + "alarm");

    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
    bigTextStyle.bigText(userMessage);
    builder.setStyle(bigTextStyle);
    builder.setVibrate(vibratePattern);
    // 1 is Notification.DEFAULT_SOUND, so the default sound plays.
    builder.setDefaults(1);
    builder.setContentIntent(pendingIntent);

    // acquire wake lock
    PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
    if (pm != null) {
      PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK
          | PowerManager.ACQUIRE_CAUSES_WAKEUP, "Awair : " + "AwairFirebaseMessagingService");
      // The lock has a 3000 ms timeout and is released by that timeout, not by code here.
      wakeLock.acquire(3000);
    }

    if (notificationManager != null) {
      // Using id 0 for every notification means each new one replaces the previous one.
      notificationManager.notify(0, builder.build());
    }
  }

  /**
   * Same steps as showImageNotification, without the large icon.
   */
  private void showTextNotification(String userMessage, String deepLink,
      String notificationCode) {
    Uri uri = Uri.parse(deepLink);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.putExtra("from_push_notification", true);
    PendingIntent pendingIntent =
        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    String id = getString(R.string.awair_notification_channel_id);
    CharSequence name = getString(R.string.awair_notification_channel_name);
    int importance = NotificationManager.IMPORTANCE_HIGH;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel mChannel;
      mChannel = new NotificationChannel(id, name, importance);
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(mChannel);
      }
    }

    NotificationCompat.Builder builder = new NotificationCompat.Builder(this,id);
    if (notificationCode != null) {
      builder.setContentTitle((CharSequence) notificationCode);
    } else {
      builder.setContentTitle((CharSequence) getResources().getString(R.string.app_name));
    }
    builder.setSmallIcon(R.drawable.status_icon);
    builder.setContentText((CharSequence) userMessage);
    builder.setAutoCancel(true);
    builder.setCategory("alarm");
    builder.setPriority(1);
    builder.setGroup(getResources().getString(R.string.app_name) + "_" + "alarm");

    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
    bigTextStyle.bigText(userMessage);
    builder.setStyle(bigTextStyle);
    builder.setVibrate(vibratePattern);
    builder.setDefaults(1);
    builder.setContentIntent(pendingIntent);

    // acquire wake lock
    PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
    if (pm != null) {
      PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK
          | PowerManager.ACQUIRE_CAUSES_WAKEUP, "Awair : " + "AwairFirebaseMessagingService");
      wakeLock.acquire(3000);
    }

    if (notificationManager != null) {
      notificationManager.notify(0, builder.build());
    }
  }
}
