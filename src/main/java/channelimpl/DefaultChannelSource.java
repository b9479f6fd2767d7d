package channelimpl;

import channels.ChannelSource;

/** The default channel source. */
public final class DefaultChannelSource implements ChannelSource {
}
