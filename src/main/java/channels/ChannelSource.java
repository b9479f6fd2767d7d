package channels;

/** A source of channels. */
public interface ChannelSource {
}
