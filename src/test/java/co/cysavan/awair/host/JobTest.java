package co.cysavan.awair.host;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/** What a job test starts from: the hosts up for the class, and the app's process booted for each test. */
public abstract class JobTest {

    @BeforeClass
    public static void startHosts() throws Exception {
        Hosts.start();
    }

    @AfterClass
    public static void stopHosts() {
        Hosts.stop();
    }

    @Before
    public void boot() throws Exception {
        AppHost.boot();
    }
}
