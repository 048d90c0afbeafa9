package co.cysavan.awair.host;

import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONObject;

/**
 * Firebase's servers, which aren't rebuilt: what they do through Play services when they issue
 * the app's push token. The token lands in Firebase's own token store (key "|T|" + sender id +
 * "|*"), where FirebaseInstanceId.getToken() reads it.
 */
public final class FirebaseHost {

    private FirebaseHost() {
    }

    public static void issueToken(String fcmToken) throws Exception {
        String senderId = FirebaseApp.getInstance().getOptions().getGcmSenderId();
        JSONObject entry = new JSONObject().put("token", fcmToken).put("appVersion", "1")
                .put("timestamp", System.currentTimeMillis());
        store().edit().putString("|T|" + senderId + "|*", entry.toString()).commit();
    }

    /** Forgets what Firebase issued, as on a device it has issued nothing to yet (its store outlives a test). */
    public static void forgetToken() throws Exception {
        store().edit().clear().commit();
    }

    /** The SharedPreferences FirebaseInstanceId's token store keeps. */
    private static SharedPreferences store() throws Exception {
        FirebaseInstanceId.getInstance();
        for (Field holder : FirebaseInstanceId.class.getDeclaredFields()) {
            if (!Modifier.isStatic(holder.getModifiers()) || holder.getType().isPrimitive()) {
                continue;
            }
            holder.setAccessible(true);
            Object store = holder.get(null);
            for (Field field : store == null ? new Field[0] : store.getClass().getDeclaredFields()) {
                if (field.getType() == SharedPreferences.class) {
                    field.setAccessible(true);
                    return (SharedPreferences) field.get(store);
                }
            }
        }
        throw new IllegalStateException("no token store in FirebaseInstanceId");
    }
}
