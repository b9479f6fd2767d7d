/*
 * A channel factory whose create method returns a new DefaultChannelSource on each call.
 */
package transport;

import channelimpl.DefaultChannelSource;
import channels.ChannelSource;
import factorybase.ChannelFactoryBase;

public class ChannelFactory extends ChannelFactoryBase {

    @Override
    public final ChannelSource create() {
        return new DefaultChannelSource();
    }
}
