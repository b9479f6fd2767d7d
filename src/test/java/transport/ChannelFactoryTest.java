/*
 * Checks that ChannelFactory.create returns a non-null and distinct object on every call.
 */
package transport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class ChannelFactoryTest {
    @Test
    public void createGivesANewSourceEachCall() {
        ChannelFactory factory = new ChannelFactory();

        assertNotNull(factory.create());
        assertNotSame(factory.create(), factory.create());
    }
}
