/*
 * Process-wide holder for a TLS SSLContext whose trust comes from a BKS key store bundled as a raw
 * resource. getInstance lazily creates the single instance. init records the Context and then runs
 * initSsl, which loads the store, builds trust managers from it, and initialises the context.
 * sslContext stays null until initSsl has run.
 */
package co.cysavan.awair.data;

import android.content.Context;

import co.cysavan.awair.R;
import co.cysavan.awair.util.TitleUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.HashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SslContextHolder extends BaseSession {
    private static final String TAG = TitleUtil.buildTitle(SslContextHolder.class.getSimpleName());

    private Context context;
    /**
     * Without volatile, another thread could see the reference before the constructor's writes,
     * which would break the double-checked locking in getInstance.
     */
    private static volatile SslContextHolder instance = null;
    private SSLContext sslContext;
    private HashMap<Integer, SSLSocketFactory> socketFactories = new HashMap<>();

    char[] keyStorePassword = "KEYSTORE_PASSWORD".toCharArray();


    private SslContextHolder() {
    }

    public static SslContextHolder getInstance() {
        // if already inited, no need to get lock everytime
        if (instance == null) {
            synchronized (SslContextHolder.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new SslContextHolder();
                }
            }
        }

        return instance;
    }

    public void initSsl(final Context context) {

        SSLContext sslcontext = null;
        try {

            KeyStore keyStore = KeyStore.getInstance("BKS");
            // try-with-resources closes the raw resource stream even when load throws.
            try (InputStream keyStoreStream = context.getResources().openRawResource(R.raw.awair)) {
                keyStore.load(keyStoreStream, keyStorePassword);
            }

            // The trust managers accept only the certificates held in the loaded key store.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            tmf.init(keyStore);

            sslcontext = SSLContext.getInstance("TLS");

            // Null key managers mean no client certificate is presented; null randomness means the
            // default SecureRandom is used.
            sslcontext.init(null, tmf.getTrustManagers(), null);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } finally {
            // stored whether or not initialisation succeeded
            this.sslContext = sslcontext;
        }
    }

    public void init(final Context context) {
        this.context = context;

        initSsl(context);
    }

}
