package co.cysavan.awair.host;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** The hosts (API stand-in, mosquitto) up for the test class. */
public abstract class HostsTest {

    @BeforeClass
    public static void startHosts() throws Exception {
        Hosts.start();
    }

    @AfterClass
    public static void stopHosts() {
        Hosts.stop();
    }
}
