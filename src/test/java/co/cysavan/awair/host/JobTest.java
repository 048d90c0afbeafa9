package co.cysavan.awair.host;

import org.junit.Before;

/** What a job test starts from: the hosts up for the class, and the app's process booted for each test. */
public abstract class JobTest extends HostsTest {

    @Before
    public void boot() throws Exception {
        AppHost.boot();
    }
}
