/*
 * Subclasses implement the single method, create, to return a ChannelSource.
 */
package factorybase;

import channels.ChannelSource;

/** Makes channel sources. */
public abstract class ChannelFactoryBase {
    public abstract ChannelSource create();
}
